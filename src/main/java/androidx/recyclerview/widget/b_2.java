package androidx.recyclerview.widget;

import android.util.Log;

import c6.d_2;
import c6.g_2;

/** The app's listener for the finished review launch. */
public final class b_2 implements d_2 {
    public static final b_2 i = new b_2();

    @Override
    public void a(g_2<?> task) {
        Log.d("INAPPREVIEW", "In-app review flow finished");
    }
}
