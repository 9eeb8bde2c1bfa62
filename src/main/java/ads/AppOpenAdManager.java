/*
 * Takes an ad code at construction. On loadAndShow it picks the id of the first usable Google
 * part, loads an app open ad with it and shows the ad as soon as it loads. While the ad is on
 * screen the shared AdState flag is false; it goes back to true when the ad is dismissed or fails
 * to show. The listener gets onAdDismissed only after a dismissal. It gets onAdFailed for a bad or
 * disabled code, a code without a Google part, a failed load or a failed show. No failure count is
 * kept, so each call with a usable code makes a new request.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

// Loads an app open ad and shows it at once (Splash). App open ads are Google's only.
public final class AppOpenAdManager {

    private final String adCode;

    public AppOpenAdManager(String adCode) {
        this.adCode = adCode;
    }

    public interface AppOpenAdListener {
        void onAdDismissed();

        void onAdFailed(String errorMessage);
    }

    // Ad code format: "network#adId#enabled@network#adId#enabled"; the first enabled Google part is used.
    public void loadAndShow(Activity activity, AppOpenAdListener listener) {
        String message;
        if (adCode == null) {
            message = "App open ads code null.";
        } else if (!adCode.contains("#") || !adCode.contains("@")) {
            message = "App open ads code invalid.";
        } else {
            String[] parts = adCode.split("@");
            String[] primary = parts[0].split("#");
            String[] secondary = parts[1].split("#");
            // A false flag in the first part stops the call even when the second part is an
            // enabled Google part.
            if (!Boolean.parseBoolean(primary[2])) {
                message = "App open ads status false.";
            } else if (primary[0].trim().equalsIgnoreCase("google")) {
                loadGoogleAd(activity, primary[1], listener);
                return;
            } else if (secondary[0].trim().equalsIgnoreCase("google") && Boolean.parseBoolean(secondary[2])) {
                loadGoogleAd(activity, secondary[1], listener);
                return;
            } else {
                message = "App open ads have no Google part.";
            }
        }
        Log.e("AdsTAG-AppOpen-Both", message);
        listener.onAdFailed(message);
    }

    private void loadGoogleAd(Activity activity, String adId, AppOpenAdListener listener) {
        AppOpenAd.load(activity, adId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                // The callback is set before show, so the shown and dismissed events that follow
                // are not missed.
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdState.companion.setAdsAllowed(false);
                        Log.e("AdsTAG-AppOpen-Google", "App open ad shown.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdState.companion.setAdsAllowed(true);
                        Log.e("AdsTAG-AppOpen-Google", "App open ad dismissed.");
                        listener.onAdDismissed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The flag is restored here as well; otherwise ads would stay blocked
                        // after a failed show.
                        AdState.companion.setAdsAllowed(true);
                        Log.e("AdsTAG-AppOpen-Google", "App open ad failed to show: " + adError.getMessage());
                        listener.onAdFailed("App open ad failed to show: " + adError.getMessage());
                    }
                });
                appOpenAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load never changed the flag, so only the listener is told.
                Log.e("AdsTAG-AppOpen-Google", "App open ad failed to load: " + loadAdError.getMessage());
                listener.onAdFailed("App open ad failed to load: " + loadAdError.getMessage());
            }
        });
    }
}
