package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for GridLayoutManager: v1 sets the columns. */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context) {
        super(1);
    }

    public void v1(int spanCount) {
        this.spanCount = spanCount;
        if (recyclerView != null) {
            recyclerView.setNumColumns(spanCount);
        }
    }
}
