/*
 * Completion callback that stores a successful task's result in the details activity's reviewInfo
 * field; on failure it only logs a warning with the exception and leaves reviewInfo as it was.
 */
package stickers;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zentenia.dcstickers.StickerPackDetailsActivity;

/** Keeps a requested review info in reviewInfo. */
public class ReviewFlowListener implements OnCompleteListener<h7.b_2> {
    private final StickerPackDetailsActivity activity;

    public ReviewFlowListener(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<h7.b_2> task) {
        if (task.isSuccessful()) {
            activity.reviewInfo = task.getResult();
        } else {
            Log.w("INAPPREVIEW", "In-app review request failed", task.getException());
        }
    }
}
