package e;

/** Stand-in for AppCompat's action bar. */
public abstract class a_2 {
    public abstract void a(boolean showHomeAsUp);
}
