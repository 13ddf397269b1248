/*
 * Builds content Uris for sticker asset files served under one fixed provider authority.
 */
package stickers;

import android.net.Uri;

/** Uris of StickerContentProvider's files. */
public final class StickerUriHelper {
    public static final String AUTHORITY = "com.zentenia.dcstickers.stickercontentprovider";

    public static Uri getStickerAssetUri(String identifier, String file) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(identifier).appendPath(file).build();
    }
}
