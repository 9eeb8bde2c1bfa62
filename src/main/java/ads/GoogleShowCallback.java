package ads;

import android.util.Log;

import ga.k_2;

public final class GoogleShowCallback extends p4.m_2 {

    GoogleShowCallback() {
    }

    @Override
    public void b() {
        AdState.companion.setAdsAllowed(true);

        Log.e("AdsTAG-Interstitial-Google", "The ad was dismissed.");
    }

    @Override
    public void c(p4.b_2 adError) {
        k_2.e(adError, "adError");

        AdState.companion.setAdsAllowed(true);

        Log.e("AdsTAG-Interstitial-Google", "The ad failed to show." + adError.c());
    }

    @Override
    public void e() {
        AdState.companion.setAdsAllowed(false);

        Log.e("AdsTAG-Interstitial-Google", "The ad was shown.");
    }

    @Override
    public void d() {
        Log.e("AdsTAG-Interstitial-Google", "Interstitial ad impression logged!");

        super.d();
    }
}
