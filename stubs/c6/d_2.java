package c6;

/** Stand-in for Play services' task listener. */
public interface d_2 {
    void a(g_2<?> task);
}
