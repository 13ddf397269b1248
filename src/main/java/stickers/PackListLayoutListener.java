/*
 * Divides the inner width of the list's first row by the preview image size on each global layout
 * and gives the quotient to the adapter as its preview limit.
 */
package stickers;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zentenia.dcstickers.R;
import com.zentenia.dcstickers.StickerPackListActivity;

/** Tells the list adapter how many previews fit a row. */
public class PackListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StickerPackListActivity activity;

    public PackListLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        View row = activity.packList.getChildAt(0);
        // With no row laid out yet nothing changes; e.g. a 400 px row, 20 px padding per side and
        // 72 px previews give 360 / 72 = 5.
        if (row != null) {
            int previewSize = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
            activity.adapter.setMaxPreviews((row.getWidth() - row.getPaddingLeft() - row.getPaddingRight()) / previewSize);
        }
    }
}
