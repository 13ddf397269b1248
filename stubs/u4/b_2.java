package u4;

/** Stand-in for the ads SDK's interstitial load callback. */
public abstract class b_2 {
    public abstract void m(Object interstitialAd);

    public abstract void j(k4.i_2 loadAdError);
}
