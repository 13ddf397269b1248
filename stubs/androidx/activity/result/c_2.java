package androidx.activity.result;

/** Stand-in for the ads SDK's full screen callback. */
public abstract class c_2 {
    public void f() {
    }

    public void g() {
    }

    public void k() {
    }

    public void l() {
    }

    public void n() {
    }
}
