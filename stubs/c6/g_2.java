package c6;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' task (main thread). */
public class g_2<T> {
    private List<d_2> listeners = new ArrayList<>();
    private T result;
    private Exception exception;

    public boolean isSuccessful() {
        return listeners == null && exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public void b(d_2 listener) {
        if (listeners != null) {
            listeners.add(listener);
        } else {
            listener.a(this);
        }
    }

    void complete(T value, Exception error) {
        List<d_2> waiting = listeners;
        result = value;
        exception = error;
        listeners = null;
        for (d_2 listener : waiting) {
            listener.a(this);
        }
    }
}
