package ads;

import android.util.Log;

import ga.k_2;

import p4.n_2;

public final class GoogleLoadCallback extends c5.b_2 {
    final InterstitialAdManager.LoadCallback loadCallback;
    final InterstitialAdManager adManager;

    GoogleLoadCallback(InterstitialAdManager.LoadCallback loadCallback, InterstitialAdManager adManager) {
        this.loadCallback = loadCallback;
        this.adManager = adManager;
    }

    @Override
    public void a(n_2 loadAdError) {
        k_2.e(loadAdError, "loadAdError");

        Log.e("AdsTAG-Interstitial-Google", "Interstitial Not Loaded: " + loadAdError.c());

        AdState.companion.setAdsAllowed(true);

        InterstitialAdManager.setGoogleInterstitial(null);

        InterstitialAdManager.setGoogleLoadAttempts(adManager, InterstitialAdManager.getGoogleLoadAttempts(adManager) + 1);

        loadCallback.onFailure("Interstitial Not Loaded: " + loadAdError.c());
    }

    @Override
    public void b(c5.a_2 interstitialAd) {
        k_2.e(interstitialAd, "interstitialAd");

        InterstitialAdManager.setGoogleInterstitial(interstitialAd);

        interstitialAd.c(new GoogleShowCallback());

        loadCallback.onSuccess("Interstitial Ad Loaded.");
    }
}
