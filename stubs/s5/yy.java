package s5;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import i7.p_2;

/** Stand-in: drops a done source from the connection. */
public final class yy implements OnCompleteListener<Object> {
    private final p_2 connection;
    private final TaskCompletionSource<?> source;

    public yy(p_2 connection, TaskCompletionSource<?> source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task<Object> task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}
