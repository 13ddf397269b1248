package s5;

import c6.d_2;
import c6.g_2;
import c6.h_2;

import i7.p_2;

/** Stand-in: drops a done source from the connection. */
public final class yy implements d_2 {
    private final p_2 connection;
    private final h_2<?> source;

    public yy(p_2 connection, h_2<?> source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void a(g_2<?> task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}
