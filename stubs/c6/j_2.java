package c6;

/** Stand-in for Play services' Tasks: done tasks. */
public final class j_2 {
    public static <T> g_2<T> a(Exception exception) {
        h_2<T> source = new h_2<>();
        source.setException(exception);
        return source.a;
    }

    public static <T> g_2<T> b(T result) {
        h_2<T> source = new h_2<>();
        source.setResult(result);
        return source.a;
    }
}
