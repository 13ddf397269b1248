/*
 * Adapter of the pack list. Each row shows name, author, formatted total size, the added marker
 * and up to maxPreviews sticker previews, and a tap opens StickerPackDetailsActivity for that pack
 * with an up button. maxPreviews starts at 0, so rows show no previews until
 * PackListLayoutListener measures a row and calls setMaxPreviews.
 */
package stickers;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.dcstickers.R;
import com.zentenia.dcstickers.StickerPackDetailsActivity;

import java.util.List;

/** Pack list rows; a tap opens the pack. */
public class StickerPackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and replaceable; whoever changes it must notify the adapter, or rows keep showing the
     * old packs.
     */
    public List<StickerPack> packs;
    private int maxPreviews;

    public StickerPackListAdapter(List<StickerPack> packs) {
        this.packs = packs;
    }

    public void setMaxPreviews(int maxPreviews) {
        // Rebinding all rows only on a real change avoids a full rebind on every global layout
        // pass that calls this.
        if (this.maxPreviews != maxPreviews) {
            this.maxPreviews = maxPreviews;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerPack pack = packs.get(position);
        View row = holder.itemView;
        Context context = row.getContext();
        ((TextView) row.findViewById(R.id.sticker_pack_title)).setText(pack.name);
        ((TextView) row.findViewById(R.id.sticker_pack_publisher)).setText(pack.author);
        ((TextView) row.findViewById(R.id.sticker_pack_filesize)).setText(Formatter.formatShortFileSize(context, pack.totalSize));
        row.findViewById(R.id.sticker_pack_added).setVisibility(pack.addedToWhatsApp ? View.VISIBLE : View.GONE);
        LinearLayout previews = row.findViewById(R.id.sticker_pack_previews);
        // Rows are recycled, so the previous pack's previews are removed first.
        previews.removeAllViews();
        int previewSize = context.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        // E.g. maxPreviews 5 with a 3-sticker pack gives 3 previews.
        for (int i = 0; i < Math.min(maxPreviews, pack.stickers.size()); i++) {
            ImageView preview = new ImageView(context);
            preview.setImageURI(StickerUriHelper.getStickerAssetUri(pack.identifier, pack.stickers.get(i)));
            previews.addView(preview, previewSize, previewSize);
        }
        // show_up_button is true here, unlike EntryActivity's single-pack launch, which passes
        // false.
        row.setOnClickListener(view -> context.startActivity(new Intent(context, StickerPackDetailsActivity.class)
                .putExtra("show_up_button", true).putExtra("sticker_pack", pack)));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }
}
