package h7;

import android.content.Context;
import android.content.pm.PackageManager;

import i7.p_2;

/** Stand-in for Play Core's review service (not rebuilt). */
public final class i_2 {
    public static final i7.g_2 c = new i7.g_2("ReviewService");
    public p_2 a;
    public final String b;
    final Context context;

    public i_2(Context context) {
        this.context = context;
        b = context.getPackageName();
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            a = new p_2();
        } catch (PackageManager.NameNotFoundException e) {
            a = null;
        }
    }
}
