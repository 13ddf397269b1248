package h7;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play Core's review flow request. */
public final class g_2 implements Runnable {
    private final i_2 service;
    private final TaskCompletionSource<b_2> source;

    public g_2(i_2 service, TaskCompletionSource<b_2> source, TaskCompletionSource<b_2> callbackSource) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        // Builds review info locally; Play Core asks the Play Store's service.
        Intent dialog = new Intent().setPackage("com.android.vending");
        source.setResult(new b_2(PendingIntent.getActivity(service.context, 0, dialog, PendingIntent.FLAG_IMMUTABLE), false));
    }
}
