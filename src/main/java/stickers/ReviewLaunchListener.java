/*
 * Stateless completion callback that only logs a debug line, whether the task succeeded or failed,
 * so INSTANCE can be shared by every caller.
 */
package stickers;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The app's listener for the finished review launch. */
public final class ReviewLaunchListener implements OnCompleteListener<Void> {
    public static final ReviewLaunchListener INSTANCE = new ReviewLaunchListener();

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("INAPPREVIEW", "In-app review flow finished");
    }
}
