package androidx.recyclerview.widget;

/** Stand-in for LinearLayoutManager: r the orientation. */
public class LinearLayoutManager {
    public int r;
    RecyclerView recyclerView;
    int spanCount = 1;

    public LinearLayoutManager(int orientation) {
        r = orientation;
    }

    public void i1(int orientation) {
        r = orientation;
    }
}
