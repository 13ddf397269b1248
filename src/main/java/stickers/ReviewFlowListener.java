package stickers;

import android.util.Log;

import c6.d_2;
import c6.g_2;

import com.zentenia.dcstickers.StickerPackDetailsActivity;

/** Keeps a requested review info in reviewManager. */
public class ReviewFlowListener implements d_2 {
    private final StickerPackDetailsActivity activity;

    public ReviewFlowListener(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<?> task) {
        if (task.isSuccessful()) {
            activity.reviewManager = (h7.b_2) task.getResult();
        } else {
            Log.w("INAPPREVIEW", "In-app review request failed", task.getException());
        }
    }
}
