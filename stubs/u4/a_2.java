package u4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

/** Stand-in for the ads SDK's interstitial (not rebuilt). */
public class a_2 {
    private c_2 callback;

    public static void b(Context context, String adUnitId, k4.e_2 request, b_2 loadCallback) {
        // Always loads at once, ignoring inputs; the real SDK fetches and can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.m(new a_2()));
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setOnDismissListener(dialog -> callback.g()).show();
        callback.n();
        callback.l();
    }
}
