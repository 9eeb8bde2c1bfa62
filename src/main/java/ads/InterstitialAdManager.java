/*
 * Loads and shows interstitial ads from Google and Facebook, chosen by an ad code that names a
 * primary and a secondary network, their unit ids and on/off flags. loadAd parses the code,
 * refuses when a matching ad is already held or the error limit is reached, and starts one loader;
 * the fallback loaders switch to the other network on failure. Every path reports through
 * LoadCallback. The held ads, dialog and handler are static and shared by all instances, while the
 * attempt counters belong to each instance. showAd is meant to follow a successful load: it waits
 * a second behind a loading dialog, shows whichever ad is held, clears it and reports through
 * ShowCallback.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import com.google.android.gms.ads.AdRequest;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.apps.roblox.skins.R;

public final class InterstitialAdManager {

    /**
     * Single companion giving static-style access to the shared dialog, handler and Google ad.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Google ad ready to show; while non-null, Google-only loads are refused, and showAd clears it
     * after showing it or on failure.
     */
    private static com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;

    /**
     * Assigned at the start of each Facebook load, before the ad has loaded, which is why the
     * checks also test isAdLoaded.
     */
    private static InterstitialAd facebookInterstitial;

    private static InterstitialAdListener facebookListener;

    /**
     * Dialog shown by showAd during its delay; each call replaces it with a new one.
     */
    private static Dialog loadingDialog;

    /**
     * Main-thread handler created by showAd; reading it through the companion before the first
     * showAd throws.
     */
    public static Handler handler;

    /**
     * Counts Facebook load errors for this instance; both Facebook listeners raise it in onError.
     */
    private int facebookLoadAttempts;

    /**
     * Compared against the limit here but not raised by this class; other code changes it through
     * setGoogleLoadAttempts.
     */
    private int googleLoadAttempts;

    /**
     * A network is skipped once its counter reaches this limit, so each allows three failed loads.
     */
    private int maxLoadAttempts = 3;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Dialog getLoadingDialog() {
            return InterstitialAdManager.getLoadingDialog();
        }

        /**
         * The throw helper always throws, so the null return is never reached.
         */
        public final Handler getHandler() {
            Handler handler = InterstitialAdManager.handler;
            if (handler != null) {
                return handler;
            }
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            return null;
        }

        public final void setLoadingDialog(Dialog dialog) {
            InterstitialAdManager.setLoadingDialog(dialog);
        }

        public final void setGoogleInterstitial(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
            InterstitialAdManager.setGoogleInterstitial(interstitialAd);
        }

        public final void setHandler(Handler handler) {
            Intrinsics.checkNotNullParameter(handler, "<set-?>");
            InterstitialAdManager.handler = handler;
        }
    }

    /**
     * onSuccess follows an ad being shown; onFailure means no usable ad was held when the delay
     * ended.
     */
    public interface ShowCallback {
        void onSuccess(String message);

        void onFailure(String cause);
    }

    public interface LoadCallback {
        void onSuccess(String message);

        void onFailure(String cause);
    }

    /**
     * Every outcome ends in exactly one LoadCallback call, either at once or later from a loader's
     * listener.
     */
    public void loadAd(Context context, String adCode, LoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loadCallback, "loadCallback");

        String cause;

        if (adCode != null) {
            // Only checks that both separators exist. The code still needs two @-parts with three
            // #-parts each, or the array indexing below throws.
            if (StringsKt.contains(adCode, "#", false) && StringsKt.contains(adCode, "@", false)) {
                // Code format: "<provider>#<adUnitId>#<enabled>@<provider>#<adUnitId>#<fallback>"
                String[] parts = dropTrailingEmpty(new Regex("@").split(adCode, 0));

                // Example: "google#unitA#true@facebook#unitB#false" gives primary
                // "google#unitA#true" and secondary "facebook#unitB#false".
                String primary = parts[0];
                String secondary = parts[1];

                String[] primaryParts = dropTrailingEmpty(new Regex("#").split(primary, 0));

                String primaryNetwork = primaryParts[0];
                String primaryAdId = primaryParts[1];

                // parseBoolean is true only for "true" in any case, so a typo such as "yes"
                // disables the network.
                boolean primaryEnabled = Boolean.parseBoolean(primaryParts[2]);

                String[] secondaryParts = dropTrailingEmpty(new Regex("#").split(secondary, 0));

                String secondaryNetwork = secondaryParts[0];
                String secondaryAdId = secondaryParts[1];

                boolean secondaryEnabled = Boolean.parseBoolean(secondaryParts[2]);

                // The pair, e.g. "google-facebook", selects the branch; it is trimmed and compared
                // without regard to case, so "Google-Facebook" also matches.
                String networks = primaryNetwork + "-" + secondaryNetwork;

                // The primary flag gates every load, and the secondary flag is used only by the
                // fallback loaders.
                if (primaryEnabled) {
                    String tag;

                    if (!StringsKt.equals(networks.trim(), "google-google", true)) {
                        if (StringsKt.equals(networks.trim(), "facebook-facebook", true)) {
                            tag = "AdsTAG-Interstitial-Facebook";

                            // Facebook-only refuses while a loaded Facebook ad is held, then loads
                            // the primary id; the secondary id is unused here.
                            if (facebookInterstitial != null && Objects.requireNonNull(facebookInterstitial).isAdLoaded()) {
                                cause = "Interstitial ads are not null.";
                                Log.e(tag, cause);
                                loadCallback.onFailure(cause);
                                return;
                            }

                            if (facebookLoadAttempts < maxLoadAttempts) {
                                loadFacebookAd(context, primaryAdId, loadCallback);
                                return;
                            }

                        } else if (StringsKt.equals(networks.trim(), "google-facebook", true)) {
                            tag = "AdsTAG-Interstitial-Both";

                            // Refused only when both ads are held and the Facebook one has loaded.
                            // Otherwise Google is tried first with Facebook as fallback, then
                            // Facebook alone on the secondary id.
                            if (googleInterstitial != null && facebookInterstitial != null && Objects.requireNonNull(facebookInterstitial).isAdLoaded()) {
                                cause = "Interstitial ads are not null.";
                                Log.e(tag, cause);
                                loadCallback.onFailure(cause);
                                return;
                            }

                            if (googleLoadAttempts < maxLoadAttempts) {
                                loadGoogleAdWithFallback(context, primaryAdId, secondaryAdId, secondaryEnabled, loadCallback);
                                return;
                            }

                            if (facebookLoadAttempts < maxLoadAttempts) {
                                loadFacebookAd(context, secondaryAdId, loadCallback);
                                return;
                            }

                        } else {
                            // Any pair not matched above, such as facebook-google or an unknown
                            // name, lands here: Facebook first with Google as fallback, then
                            // Google alone on the secondary id.
                            tag = "AdsTAG-Interstitial-Both";

                            if (googleInterstitial != null && facebookInterstitial != null && Objects.requireNonNull(facebookInterstitial).isAdLoaded()) {
                                cause = "Interstitial ads are not null.";
                                Log.e(tag, cause);
                                loadCallback.onFailure(cause);
                                return;
                            }

                            if (facebookLoadAttempts < maxLoadAttempts) {
                                loadFacebookAdWithFallback(context, primaryAdId, secondaryAdId, secondaryEnabled, loadCallback);
                                return;
                            }

                            if (googleLoadAttempts < maxLoadAttempts) {
                                loadGoogleAd(context, secondaryAdId, loadCallback);
                                return;
                            }

                        }
                    } else {
                        tag = "AdsTAG-Interstitial-Google";

                        // Google-only refuses whenever a Google ad is held, whatever its state.
                        if (googleInterstitial != null) {
                            cause = "Interstitial ads are not null.";
                            Log.e(tag, cause);
                            loadCallback.onFailure(cause);
                            return;
                        }

                        if (googleLoadAttempts < maxLoadAttempts) {
                            loadGoogleAd(context, primaryAdId, loadCallback);
                            return;
                        }

                    }

                    // Reached when every loader allowed by the branch has hit the limit; the tag
                    // comes from the branch.
                    cause = "Interstitial ads are frequently loaded.";

                    Log.e(tag, cause);

                    loadCallback.onFailure(cause);
                } else {
                    // The primary flag is false, so nothing is loaded even if the secondary flag
                    // is true.
                    cause = "Interstitial ads status false.";
                    Log.e(BannerAdManager.logTag + ".TAG-Both", cause);
                    loadCallback.onFailure(cause);
                }
            } else {
                // A code lacking '#' or '@' is rejected without parsing.
                cause = "Interstitial ads code invalid.";
                Log.e(BannerAdManager.logTag + ".TAG-Both", cause);
                loadCallback.onFailure(cause);
            }
        } else {
            cause = "Interstitial ads code null.";
            Log.e(BannerAdManager.logTag + ".TAG-Both", cause);
            loadCallback.onFailure(cause);
        }
    }

    /**
     * When a Google ad is held, the context must be an Activity, because the show call casts it.
     */
    public void showAd(final Context context, int lottie, final ShowCallback showCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(showCallback, "showCallback");

        showLoadingDialog(context, lottie);

        // A new handler replaces the shared one on each call, but runnables already posted on
        // earlier handlers still run.
        companion.setHandler(new Handler(Looper.getMainLooper()));

        // After 1000 ms on the main thread, a Google ad is preferred over a Facebook one. Clearing
        // the field after show lets the next loadAd start a new load.
        companion.getHandler().postDelayed(() -> {
            if (googleInterstitial != null) {

                googleInterstitial.show((Activity) context);

                dismissLoadingDialog();

                googleInterstitial = null;

                String cause = "Interstitial ad shown.";

                Log.e("AdsTAG-Interstitial-Google", cause);

                showCallback.onSuccess(cause);

                return;
            }

            // A Facebook ad that is still loading, or that was invalidated, is not shown and falls
            // through to failure.
            if (facebookInterstitial != null
                    && Objects.requireNonNull(facebookInterstitial).isAdLoaded()
                    && !Objects.requireNonNull(facebookInterstitial).isAdInvalidated()) {
                Objects.requireNonNull(facebookInterstitial).show();

                dismissLoadingDialog();

                facebookInterstitial = null;

                String cause = "Interstitial ad shown.";

                Log.e("AdsTAG-Interstitial-Facebook", cause);

                showCallback.onSuccess(cause);

                return;
            }

            // With no usable ad, both references are dropped, including a Facebook ad still
            // loading, so the next loadAd starts from scratch.
            dismissLoadingDialog();

            googleInterstitial = null;

            facebookInterstitial = null;

            String cause = "Interstitial ad show failed.";

            Log.e("AdsTAG-Interstitial-Both", cause);

            showCallback.onFailure(cause);
        }, 1000);
    }

    /**
     * Builds a new non-cancelable dialog with a transparent background and plays the given Lottie
     * resource in it. Back presses cannot close it; only dismissLoadingDialog does.
     */
    private void showLoadingDialog(Context context, int lottie) {
        loadingDialog = new Dialog(context);

        Window window = Objects.requireNonNull(loadingDialog).getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        Objects.requireNonNull(loadingDialog).setContentView(R.layout.dialog_loading);

        ((LottieAnimationView) Objects.requireNonNull(loadingDialog).findViewById(R.id.loading_animation)).setAnimation(lottie);

        Objects.requireNonNull(loadingDialog).setCancelable(false);

        Objects.requireNonNull(loadingDialog).show();
    }

    /**
     * The result goes to GoogleLoadCallback, which receives the caller's callback and this
     * manager.
     */
    private void loadGoogleAd(Context context, String googleAdUnitId, LoadCallback loadCallback) {
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, googleAdUnitId, adRequest,
                new GoogleLoadCallback(loadCallback, this));
    }

    /**
     * Same as loadGoogleAd, but the callback also gets the fallback flag, context and Facebook id
     * so it can switch networks.
     */
    private void loadGoogleAdWithFallback(Context context, String googleAdUnitId, String facebookAdUnitId, boolean fallbackEnabled, LoadCallback loadCallback) {
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, googleAdUnitId, adRequest,
                new GoogleFallbackLoadCallback(loadCallback, this, fallbackEnabled, context, facebookAdUnitId));
    }

    /**
     * Replaces any held Facebook ad before loading. An error counts one attempt and reports
     * failure without a retry.
     */
    private void loadFacebookAd(Context context, String facebookAdUnitId, LoadCallback loadCallback) {
        facebookInterstitial = new InterstitialAd(context, facebookAdUnitId);

        facebookListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AdState.companion.setAdsAllowed(true);

                facebookLoadAttempts++;

                String cause = "Interstitial ad failed to load: " + adError.getErrorMessage();

                Log.e("AdsTAG-Interstitial-Facebook", cause);

                loadCallback.onFailure(cause);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                String cause = "Interstitial ad is loaded and ready to be displayed!";

                Log.e("AdsTAG-Interstitial-Facebook", cause);

                loadCallback.onSuccess(cause);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Display and dismissal toggle AdState the same way the Google show callback does.
                AdState.companion.setAdsAllowed(false);

                Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdState.companion.setAdsAllowed(true);

                Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad dismissed.");
            }
        };

        facebookInterstitial.loadAd(Objects.requireNonNull(facebookInterstitial).buildLoadAdConfig()
                .withAdListener(facebookListener)
                .build());
    }

    /**
     * On error it counts a Facebook attempt, then tries Google on the given id if Google is under
     * the limit and the fallback is enabled. Example: with the fallback disabled it reports
     * "status false" even when Google attempts remain.
     */
    private void loadFacebookAdWithFallback(Context context, String facebookAdUnitId, String googleAdUnitId, boolean fallbackEnabled, LoadCallback loadCallback) {
        facebookInterstitial = new InterstitialAd(context, facebookAdUnitId);

        facebookListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                String cause = "Interstitial ad failed to load: " + adError.getErrorMessage();

                Log.e("AdsTAG-Interstitial-Facebook", cause);

                AdState.companion.setAdsAllowed(true);

                facebookLoadAttempts++;

                if (googleLoadAttempts < maxLoadAttempts) {
                    if (fallbackEnabled) {
                        // Uses the plain Google loader, so a Google failure here does not lead
                        // back to Facebook.
                        loadGoogleAd(context, googleAdUnitId, loadCallback);
                    } else {
                        cause = "Interstitial ads status false.";
                        Log.e("AdsTAG-Interstitial-Google", cause);
                        loadCallback.onFailure(cause);
                    }
                } else {
                    cause = "Interstitial ads are frequently loaded.";
                    Log.e("AdsTAG-Interstitial-Google", cause);
                    loadCallback.onFailure(cause);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                String cause = "Interstitial ad is loaded and ready to be displayed!";

                Log.e("AdsTAG-Interstitial-Facebook", cause);

                loadCallback.onSuccess(cause);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                AdState.companion.setAdsAllowed(false);

                Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdState.companion.setAdsAllowed(true);

                Log.e("AdsTAG-Interstitial-Facebook", "Interstitial ad dismissed.");
            }
        };

        facebookInterstitial.loadAd(Objects.requireNonNull(facebookInterstitial).buildLoadAdConfig()
                .withAdListener(facebookListener)
                .build());
    }

    /**
     * Requires showLoadingDialog to have run first; with no dialog, requireNonNull throws.
     */
    private void dismissLoadingDialog() {
        Objects.requireNonNull(loadingDialog).dismiss();
    }

    // Drops trailing empty parts of a split before turning it into an array.
    private static String[] dropTrailingEmpty(List<String> parts) {
        // Example: ["a", "b", "", ""] becomes ["a", "b"]; a list of only empty strings gives an
        // empty array, and empty parts in the middle are kept.
        int size = parts.size();
        while (size > 0 && parts.get(size - 1).length() == 0) {
            size--;
        }
        return parts.subList(0, size).toArray(new String[0]);
    }

    public static Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * These static accessors let code outside the class read and change an instance's private
     * counters, limit and Facebook loader.
     */
    public static int getFacebookLoadAttempts(InterstitialAdManager manager) {
        return manager.facebookLoadAttempts;
    }

    public static int getGoogleLoadAttempts(InterstitialAdManager manager) {
        return manager.googleLoadAttempts;
    }

    public static int getMaxLoadAttempts(InterstitialAdManager manager) {
        return manager.maxLoadAttempts;
    }

    /**
     * Starts a plain Facebook load on the given manager, with no fallback.
     */
    public static void accessLoadFacebookAd(InterstitialAdManager manager, Context context, String facebookAdUnitId, LoadCallback loadCallback) {
        manager.loadFacebookAd(context, facebookAdUnitId, loadCallback);
    }

    public static void setLoadingDialog(Dialog loadingDialog) {
        InterstitialAdManager.loadingDialog = loadingDialog;
    }

    /**
     * Setting a counter back below the limit, e.g. to 0, re-enables loads on that network for the
     * instance.
     */
    public static void setFacebookLoadAttempts(InterstitialAdManager manager, int attempts) {
        manager.facebookLoadAttempts = attempts;
    }

    /**
     * Setting null lets the next Google-only loadAd start a new load.
     */
    public static void setGoogleInterstitial(com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial) {
        InterstitialAdManager.googleInterstitial = googleInterstitial;
    }

    public static void setGoogleLoadAttempts(InterstitialAdManager manager, int attempts) {
        manager.googleLoadAttempts = attempts;
    }
}
