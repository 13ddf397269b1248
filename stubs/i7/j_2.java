package i7;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play Core's connect runnable. */
public final class j_2 implements Runnable {
    private final Runnable request;

    public j_2(p_2 connection, TaskCompletionSource<?> source, Runnable request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
