package ads;

// Whether ads may be shown: false while a full-screen ad is up.
public final class AdState {

    public static final Companion companion = new Companion();

    static boolean adsAllowed = true;

    public static final class Companion {
        private Companion() {
        }

        public final void setAdsAllowed(boolean allowed) {
            adsAllowed = allowed;
        }
    }
}
