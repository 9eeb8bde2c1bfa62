package ads;

import android.content.Context;
import android.util.Log;

import ga.k_2;

import p4.n_2;

public final class GoogleFallbackLoadCallback extends c5.b_2 {
    final InterstitialAdManager.LoadCallback loadCallback;
    final InterstitialAdManager adManager;
    final boolean fallbackToFacebook;
    final Context context;
    final String facebookAdUnitId;

    GoogleFallbackLoadCallback(InterstitialAdManager.LoadCallback loadCallback, InterstitialAdManager adManager, boolean fallbackToFacebook, Context context, String facebookAdUnitId) {
        this.loadCallback = loadCallback;
        this.adManager = adManager;
        this.fallbackToFacebook = fallbackToFacebook;
        this.context = context;
        this.facebookAdUnitId = facebookAdUnitId;
    }

    @Override
    public void a(n_2 loadAdError) {
        k_2.e(loadAdError, "loadAdError");

        Log.e("AdsTAG-Interstitial-Google", "Interstitial Not Loaded: " + loadAdError.c());

        AdState.companion.setAdsAllowed(true);

        InterstitialAdManager.setGoogleInterstitial(null);

        InterstitialAdManager.setGoogleLoadAttempts(adManager, InterstitialAdManager.getGoogleLoadAttempts(adManager) + 1);

        String cause;

        if (InterstitialAdManager.getFacebookLoadAttempts(adManager) < InterstitialAdManager.getMaxLoadAttempts(adManager)) {
            if (fallbackToFacebook) {
                InterstitialAdManager.accessLoadFacebookAd(adManager, context, facebookAdUnitId, loadCallback);
            } else {
                cause = "Interstitial ads status false.";
                Log.e("AdsTAG-Interstitial-Facebook", cause);
                loadCallback.onFailure(cause);
            }
        } else {
            cause = "Interstitial ads are frequently loaded.";
            Log.e("AdsTAG-Interstitial-Facebook", cause);
            loadCallback.onFailure(cause);
        }
    }

    @Override
    public void b(c5.a_2 interstitialAd) {
        k_2.e(interstitialAd, "interstitialAd");

        InterstitialAdManager.setGoogleInterstitial(interstitialAd);

        interstitialAd.c(new GoogleFallbackShowCallback());

        loadCallback.onSuccess("Interstitial Ad Loaded.");
    }
}
