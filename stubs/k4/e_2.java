package k4;

/** Stand-in for the ads SDK's request and builder. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
