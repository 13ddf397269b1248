package c6;

/** Stand-in for Play services' task source; a its task. */
public class h_2<T> {
    public final g_2<T> a = new g_2<>();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
