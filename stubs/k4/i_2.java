package k4;

/** Stand-in for the ads SDK's load error. */
public final class i_2 {
}
