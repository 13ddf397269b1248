package androidx.recyclerview.widget;

/** Stand-in for RecyclerView's item animator. */
public class p_2 {
}
