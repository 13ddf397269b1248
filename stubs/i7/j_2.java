package i7;

import c6.h_2;

/** Stand-in for Play Core's connect runnable. */
public final class j_2 implements Runnable {
    private final Runnable request;

    public j_2(p_2 connection, h_2<?> source, Runnable request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
