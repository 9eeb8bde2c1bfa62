/*
 * Receives the result of a Google interstitial load that has no fallback. A failure re-allows ads,
 * clears the manager's stored interstitial, counts the Google attempt and passes the SDK error
 * message on to the caller. A success stores the ad, attaches a GoogleShowCallback, then reports
 * success.
 */
package ads;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class GoogleLoadCallback extends InterstitialAdLoadCallback {
    final InterstitialAdManager.LoadCallback loadCallback;
    final InterstitialAdManager adManager;

    GoogleLoadCallback(InterstitialAdManager.LoadCallback loadCallback, InterstitialAdManager adManager) {
        this.loadCallback = loadCallback;
        this.adManager = adManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");

        Log.e("AdsTAG-Interstitial-Google", "Interstitial Not Loaded: " + loadAdError.getMessage());

        AdState.companion.setAdsAllowed(true);

        InterstitialAdManager.setGoogleInterstitial(null);

        // The attempt count is only incremented here and is not checked, so a failure is always
        // reported to the caller.
        InterstitialAdManager.setGoogleLoadAttempts(adManager, InterstitialAdManager.getGoogleLoadAttempts(adManager) + 1);

        loadCallback.onFailure("Interstitial Not Loaded: " + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");

        // Stored before onSuccess so that the caller's success handler can reach the ad.
        InterstitialAdManager.setGoogleInterstitial(interstitialAd);

        interstitialAd.setFullScreenContentCallback(new GoogleShowCallback());

        loadCallback.onSuccess("Interstitial Ad Loaded.");
    }
}
