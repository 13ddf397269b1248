package androidx.appcompat.app;

import android.app.Activity;

import e.a_2;
import e.w_2;

/** Stand-in for AppCompat's activity: s() wraps the theme's platform action bar. */
public class AppCompatActivity extends Activity {
    public a_2 s() {
        return getActionBar() == null ? null : new w_2(getActionBar());
    }
}
