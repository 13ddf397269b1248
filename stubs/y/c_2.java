package y;

import android.app.ActivityOptions;
import android.content.Context;

/** Stand-in for ActivityOptionsCompat. */
public final class c_2 {
    public static ActivityOptions a(Context context, int enterResId, int exitResId) {
        return ActivityOptions.makeCustomAnimation(context, enterResId, exitResId);
    }
}
