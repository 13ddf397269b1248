package h7;

import android.app.PendingIntent;
import android.content.Intent;

import c6.h_2;

/** Stand-in for Play Core's review flow request. */
public final class g_2 implements Runnable {
    private final i_2 service;
    private final h_2<b_2> source;

    public g_2(i_2 service, h_2<b_2> source, h_2<b_2> callbackSource) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        Intent dialog = new Intent().setPackage("com.android.vending");
        source.setResult(new b_2(PendingIntent.getActivity(service.context, 0, dialog, PendingIntent.FLAG_IMMUTABLE), false));
    }
}
