package h7;

import android.app.PendingIntent;

/** Stand-in for Play Core's review info: c() nothing to show. */
public final class b_2 {
    private final PendingIntent dialogIntent;
    private final boolean nothingToShow;

    public b_2(PendingIntent dialogIntent, boolean nothingToShow) {
        this.dialogIntent = dialogIntent;
        this.nothingToShow = nothingToShow;
    }

    public PendingIntent b() {
        return dialogIntent;
    }

    public boolean c() {
        return nothingToShow;
    }
}
