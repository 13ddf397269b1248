package androidx.recyclerview.widget;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The app's listener for the finished review launch. */
public final class b_2 implements OnCompleteListener<Void> {
    public static final b_2 i = new b_2();

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("INAPPREVIEW", "In-app review flow finished");
    }
}
