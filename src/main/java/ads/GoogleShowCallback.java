/*
 * Reacts to the full-screen events of a Google interstitial by switching the global ad permission.
 * Showing sets it to false, while dismissal or a failure to show sets it back to true.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleShowCallback extends FullScreenContentCallback {

    GoogleShowCallback() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdState.companion.setAdsAllowed(true);

        Log.e("AdsTAG-Interstitial-Google", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        // Ads are re-allowed on a failed show as well, so they do not stay blocked when no ad
        // appeared.
        AdState.companion.setAdsAllowed(true);

        Log.e("AdsTAG-Interstitial-Google", "The ad failed to show." + adError.getMessage());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdState.companion.setAdsAllowed(false);

        Log.e("AdsTAG-Interstitial-Google", "The ad was shown.");
    }

    @Override
    public void onAdImpression() {
        Log.e("AdsTAG-Interstitial-Google", "Interstitial ad impression logged!");

        // An impression only logs and then defers to the base class, without changing the ad
        // permission.
        super.onAdImpression();
    }
}
