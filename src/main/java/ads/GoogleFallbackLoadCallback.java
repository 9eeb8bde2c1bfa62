/*
 * Handles the result of a Google interstitial load that can fall back to a Facebook load when
 * Google fails. On failure it re-allows ads, clears the manager's stored Google interstitial and
 * counts the Google attempt. It then either hands the same caller callback to the manager's
 * Facebook loader or reports a failure. On success it stores the ad, attaches a
 * GoogleFallbackShowCallback for its full-screen events, and reports success.
 */
package ads;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class GoogleFallbackLoadCallback extends InterstitialAdLoadCallback {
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
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");

        Log.e("AdsTAG-Interstitial-Google", "Interstitial Not Loaded: " + loadAdError.getMessage());

        AdState.companion.setAdsAllowed(true);

        InterstitialAdManager.setGoogleInterstitial(null);

        // Counts this failed Google attempt, for example 2 becomes 3; this class never checks that
        // count against any limit.
        InterstitialAdManager.setGoogleLoadAttempts(adManager, InterstitialAdManager.getGoogleLoadAttempts(adManager) + 1);

        String cause;

        // The gate compares the Facebook attempt count, not the Google one, with the manager's
        // maximum. With a maximum of 3 and 3 Facebook attempts made, the caller gets the
        // "frequently loaded" failure even when fallback is enabled.
        if (InterstitialAdManager.getFacebookLoadAttempts(adManager) < InterstitialAdManager.getMaxLoadAttempts(adManager)) {
            if (fallbackToFacebook) {
                // The same loadCallback is passed on, so the caller's success or failure comes
                // from the Facebook load instead of from here.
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
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");

        // The ad is stored before onSuccess runs, so code reacting to success can already find it
        // on the manager.
        InterstitialAdManager.setGoogleInterstitial(interstitialAd);

        interstitialAd.setFullScreenContentCallback(new GoogleFallbackShowCallback());

        loadCallback.onSuccess("Interstitial Ad Loaded.");
    }
}
