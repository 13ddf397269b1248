package h7;

/** Stand-in for Play Core's review error. */
public final class a_2 extends Exception {
    public a_2() {
        super("Play Store app not installed");
    }
}
