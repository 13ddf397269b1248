/*
 * Reads every sticker pack described in the contents.json asset, then starts exactly one screen
 * and finishes itself. With a single pack it opens that pack's details without an up button; with
 * any other count it opens the list holding all packs. loadStickerPacks is static so tests can
 * call it too; it also sizes each pack by opening its asset files.
 */
package com.zentenia.dcstickers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import stickers.StickerPack;

/** Launcher: loads the packs and opens the pack list, or a single pack's details. */
public class EntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A load failure propagates out of onCreate as IllegalStateException.
        ArrayList<StickerPack> packs = loadStickerPacks(this);
        // Zero packs also lands on the list screen, with an empty list.
        startActivity(packs.size() == 1
                ? new Intent(this, StickerPackDetailsActivity.class).putExtra("show_up_button", false).putExtra("sticker_pack", packs.get(0))
                : new Intent(this, StickerPackListActivity.class).putParcelableArrayListExtra("sticker_pack_list", packs));
        finish();
    }

    /** The packs in assets/contents.json; a pack's size is the sum of its files' sizes. */
    public static ArrayList<StickerPack> loadStickerPacks(Context context) {
        ArrayList<StickerPack> packs = new ArrayList<>();
        try (InputStream in = context.getAssets().open("contents.json")) {
            JSONArray packsJson = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("sticker_packs");
            for (int i = 0; i < packsJson.length(); i++) {
                JSONObject json = packsJson.getJSONObject(i);
                JSONArray stickersJson = json.getJSONArray("stickers");
                List<String> stickers = new ArrayList<>();
                for (int j = 0; j < stickersJson.length(); j++) {
                    stickers.add(stickersJson.getString(j));
                }
                StickerPack pack = new StickerPack(json.getString("identifier"), json.getString("name"), json.getString("author"),
                        json.getString("tray_image_file"), stickers);
                // A copy, so adding the tray file leaves pack.stickers unchanged; e.g. three
                // 400-byte stickers and a 300-byte tray give totalSize 1500.
                List<String> files = new ArrayList<>(stickers);
                files.add(pack.trayImageFile);
                for (String file : files) {
                    // openFd only works for assets stored uncompressed; a compressed or missing
                    // file throws and fails the whole load.
                    try (AssetFileDescriptor fd = context.getAssets().openFd(pack.identifier + "/" + file)) {
                        pack.totalSize += fd.getLength();
                    }
                }
                packs.add(pack);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the sticker packs", e);
        }
        return packs;
    }
}
