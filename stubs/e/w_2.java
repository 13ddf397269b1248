package e;

import android.app.ActionBar;

/** Stand-in for AppCompat's action bar over the platform one. */
public class w_2 extends a_2 {
    public final ActionBar e;

    public w_2(ActionBar actionBar) {
        e = actionBar;
    }

    @Override
    public void a(boolean showHomeAsUp) {
        e.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
