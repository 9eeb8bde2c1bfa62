/*
 * Parses an ad code of two network parts and picks the first Google part that may be used. It then
 * asks the Google Mobile Ads AdLoader for one native ad with that part's id. The outcome goes to
 * the listener: onAdLoaded with the ad, or onAdFailed with a message. A failure message covers a
 * null or malformed code, a disabled code, too many failures or a code with no Google part. Failed
 * loads raise a per-instance counter, and once it reaches three no further request is made.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

// Preloads one Google native ad and hands it back (Splash keeps it for the intro screen).
public final class AdLoader {

    /**
     * Counts only load failures reported by the SDK. Nothing here lowers it, so after three
     * failures this instance refuses every later request.
     */
    private int failureCount = 0;
    private final int maxFailures = 3;

    public interface AdLoadListener {
        void onAdFailed(String errorMessage);

        void onAdLoaded(NativeAd nativeAd, String message);
    }

    // Ad code format: "network#adId#enabled@network#adId#enabled"; only a Google part can give a Google native ad.
    public void loadNativeAd(Activity activity, String adCode, AdLoadListener listener) {
        String message;
        if (adCode == null) {
            message = "Native ads code null.";
        } else if (!adCode.contains("#") || !adCode.contains("@")) {
            message = "Native ads code invalid.";
        } else {
            String[] parts = adCode.split("@");
            String[] primary = parts[0].split("#");
            String[] secondary = parts[1].split("#");
            // The first part's enabled flag gates both parts: when it is false the second part is
            // never tried, even if that part is enabled.
            if (!Boolean.parseBoolean(primary[2])) {
                message = "Native ads status false.";
            } else if (failureCount >= maxFailures) {
                message = "Native ads are frequently loaded.";
            } else if (primary[0].trim().equalsIgnoreCase("google")) {
                loadGoogleNativeAd(activity, primary[1], listener);
                return;
            } else if (secondary[0].trim().equalsIgnoreCase("google") && Boolean.parseBoolean(secondary[2])) {
                loadGoogleNativeAd(activity, secondary[1], listener);
                return;
            } else {
                message = "Native ads have no Google part.";
            }
        }
        Log.e("AdsTAG-Native-Both", message);
        listener.onAdFailed(message);
    }

    private void loadGoogleNativeAd(Activity activity, String adId, AdLoadListener listener) {
        new com.google.android.gms.ads.AdLoader.Builder(activity, adId)
                .forNativeAd(nativeAd -> {
                    Log.e("AdsTAG-Native-Google", "Native ad loaded!");
                    listener.onAdLoaded(nativeAd, "Native ad loaded!");
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        failureCount++;
                        Log.e("AdsTAG-Native-Google", loadAdError.getMessage() + " - " + failureCount);
                        listener.onAdFailed("Native ad failed to load: " + loadAdError.getMessage());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
