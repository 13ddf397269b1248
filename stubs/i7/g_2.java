package i7;

import android.util.Log;

/** Stand-in for Play Core's logger. */
public final class g_2 {
    public final String a;

    public g_2(String prefix) {
        a = prefix;
    }

    public void b(String format, Object... args) {
        Log.i("PlayCore", c(a, format, args));
    }

    public static String c(String prefix, String format, Object[] args) {
        return prefix + " : " + String.format(format, args);
    }
}
