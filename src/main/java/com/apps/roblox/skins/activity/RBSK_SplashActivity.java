/*
 * Runs the launch screen: it creates any missing shared static objects on RBSK_PrivacyActivity,
 * starts a billing connection that stores whether a subscription is active, and fetches a remote
 * JSON config. A parsed config is written into prefs and CounterPrefs and then drives startAdFlow.
 * That flow either shows an update dialog, or starts a 4-second progress bar, loads ads and
 * schedules a move to the main or intro screen. An empty or failed fetch, or a JSON error, opens
 * the privacy screen after 3 seconds instead. The isPaused flag is shared by the lifecycle
 * callbacks and the ad listeners, so leaving the app, for example through a banner click, holds
 * navigation until the user comes back.
 */
package com.apps.roblox.skins.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.apps.roblox.skins.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.AdLoader;
import ads.AppOpenAdManager;
import ads.BannerAdManager;
import ads.InterstitialAdManager;
import ads.NativeAdLoader;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;
import app.skins.AnalyticsLogger;
import app.skins.SkinApi;
import app.ui.binding.SplashBinding;

import billing.BillingStateListener;
import billing.PurchasesQueryParams;

import com.google.common.collect.ImmutableList;

import app.network.DataLoadError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseActivity;
import base.SubscriptionDialog;

import model.AppBanner;
import model.AppSubscription;

public class RBSK_SplashActivity extends BaseActivity {

    /**
     * Static and written only by parseAppConfig from review_count; the same value is also handed
     * to productStore.setReviewCounter.
     */
    public static int reviewCount;

    SplashBinding binding;
    /**
     * Reassigned by connectBilling, by its reconnect on disconnect, and on each pass of
     * loadSubscriptionDetails. Callbacks read this field when they run, not when they are
     * registered.
     */
    private BillingClient billingClient;

    /**
     * Filled by parseAppConfig, given product ids and prices in loadSubscriptionDetails, and saved
     * to productStore after each stage.
     */
    private List<AppSubscription> subscriptions = new ArrayList<>();
    private List<AppBanner> banners = new ArrayList<>();

    // tracks whether the app was paused
    boolean isPaused = false;

    /**
     * 4-second progress bar animation
     */
    private void startProgressAnimation() {
        // ofInt with a single value animates from the bar's current progress up to 100.
        ObjectAnimator animator = ObjectAnimator.ofInt(
                binding.progressBar,
                "progress",
                100
        );
        // 4000 ms matches the scheduleNavigation(4000) delay used when ads run, so the bar is full
        // when the screen changes.
        animator.setDuration(4000);
        animator.start();
    }

    /**
     * Ad flow after remote-config
     */
    private void startAdFlow() {
        // When the update flag is set, only the dialog is shown. No progress, ads or navigation
        // are scheduled here, so the splash stays open behind the dialog.
        if (RBSK_PrivacyActivity.prefs.isAppUpdate()) {
            SubscriptionDialog dialog = new SubscriptionDialog();
            dialog.show(
                    this,
                    Boolean.TRUE,
                    RBSK_PrivacyActivity.prefs.getAppUpdateUrl(),
                    RBSK_PrivacyActivity.prefs.getAppUpdateTitle(),
                    RBSK_PrivacyActivity.prefs.getAppUpdateDescription(),
                    RBSK_PrivacyActivity.prefs.getAppUpdateButton()
            );
        } else {

            startProgressAnimation(); // progress always 4 sec

            // isPurchasing is written by the billing callback started in onCreate, so this check
            // sees whatever value is stored when the config arrives. With ads off or a purchase
            // stored, navigation follows after 2000 ms.
            if (RBSK_PrivacyActivity.prefs.isAppAds() &&
                    !RBSK_PrivacyActivity.prefs.isPurchasing()) {

                // banner
                if (RBSK_PrivacyActivity.bannerAdManager == null)
                    RBSK_PrivacyActivity.bannerAdManager = new BannerAdManager();
                // Uses the first stored banner id. A click sets isPaused, so a pending delayed
                // navigation is skipped and onResume moves on once the user returns.
                RBSK_PrivacyActivity.bannerAdManager.showBanner(this, Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getBannerAdsOne()), binding.shimmerLayout, binding.adsFrameLayout, R.layout.ad_banner_shimmer, new BannerAdManager.BannerAdListener() {
                    @Override
                    public void onClicked() {
                        isPaused = true;
                    }

                    @Override
                    public void onClosed() {

                    }

                    @Override
                    public void onFailed(String errorMessage) {

                    }

                    @Override
                    public void onLoaded(String ignored) {

                    }
                });

                // native
                if (Boolean.FALSE.equals(RBSK_PrivacyActivity.prefs.isOnBording())) {
                    // Boolean.FALSE.equals skips the load both when onboarding is done and when
                    // the flag is null. A loaded ad is kept in the shared static nativeAd field.
                    RBSK_PrivacyActivity.adLoader.loadNativeAd(this, Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getNativeAdsFour()), new AdLoader.AdLoadListener() {
                        @Override
                        public void onAdFailed(String errorMessage) {
                            Log.e("SplashActivity", "onAdFailed: " + errorMessage);
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.nativead.NativeAd loadedAd, String message) {
                            Log.e("SplashActivity", "onAdFailed: " + message);
                            RBSK_PrivacyActivity.nativeAd = loadedAd;
                        }
                    });
                }

                // interstitial
                RBSK_PrivacyActivity.interstitialAdManager.loadAd(this,
                        RBSK_PrivacyActivity.prefs.getInterstitialAdsOne(),
                        new InterstitialAdManager.LoadCallback() {
                            // Both interstitial callbacks only log, and nothing here waits for
                            // this load before navigating.
                            @Override
                            public void onFailure(String error) {
                                Log.e("SplashActivity", "onAdFailed: " + error);
                            }

                            @Override
                            public void onSuccess(String success) {
                                Log.e("SplashActivity", "onAdLoaded: interstitialAds");
                            }
                        });

                // OPEN ADS
                if (RBSK_PrivacyActivity.prefs.isAppOpen() &&
                        RBSK_PrivacyActivity.prefs.isSplashAds()) {

                    // The open ad runs only when both the app-open and splash-ads flags are true;
                    // otherwise navigation follows after 4000 ms.
                    AppOpenAdManager openAdManager = new AppOpenAdManager(RBSK_PrivacyActivity.prefs.getOpenAdsOne());
                    openAdManager.loadAndShow(this, new AppOpenAdManager.AppOpenAdListener() {
                        @Override
                        public void onAdDismissed() {
                            // Navigates only while isPaused is still true, clearing it first. If
                            // onResume has already cleared the flag, it has navigated itself, so
                            // nothing more is scheduled here.
                            if (isPaused) {
                                isPaused = false;
                                scheduleNavigation(1000);
                            }
                        }

                        @Override
                        public void onAdFailed(String errorMessage) {
                            // A failed open ad keeps the 4000 ms delay unless the user has left.
                            // In that case onResume navigates on return.
                            if (!isPaused)
                                scheduleNavigation(4000);
                        }
                    });

                } else scheduleNavigation(4000);

            } else scheduleNavigation(2000);
        }
    }

    /**
     * Remote-config parsing
     */
    private void parseAppConfig(String value) {
        // Every key read below is required. A missing key throws JSONException, which goes to the
        // fallback privacy screen, and values written before the failing key stay stored.
        try {
            JSONObject json = new JSONObject(value);
            JSONObject jsonApp = json.getJSONObject("apps");
            JSONObject jsonVersion = json.getJSONObject("version");
            JSONObject jsonAds = json.getJSONObject("ads");
            JSONArray jsonArrayBanner = json.getJSONArray("banner");
            JSONArray jsonArraySubscription = json.getJSONArray("subscription");

            RBSK_PrivacyActivity.prefs.setAppPackage(jsonApp.getString("app_package"));
            RBSK_PrivacyActivity.prefs.setAppEmail(jsonApp.getString("app_email"));
            RBSK_PrivacyActivity.prefs.setAppStore(jsonApp.getString("app_store"));
            RBSK_PrivacyActivity.prefs.setAppPrivacy(jsonApp.getString("app_privacy"));
            RBSK_PrivacyActivity.prefs.setAppTerms(jsonApp.getString("app_terms"));

            // Boolean.parseBoolean gives true only for the text "true" in any letter case; every
            // other string is false.
            RBSK_PrivacyActivity.prefs.setAppAds(Boolean.parseBoolean(jsonVersion.getString("app_ads")));
            RBSK_PrivacyActivity.prefs.setAppOpen(Boolean.parseBoolean(jsonVersion.getString("app_open")));
            RBSK_PrivacyActivity.prefs.setAppSubscription(Boolean.parseBoolean(jsonVersion.getString("app_subscription")));
            RBSK_PrivacyActivity.prefs.setSplashAds(Boolean.parseBoolean(jsonVersion.getString("splash_ads")));
            RBSK_PrivacyActivity.prefs.setScreenAds(Boolean.parseBoolean(jsonVersion.getString("screen_ads")));
            RBSK_PrivacyActivity.prefs.setRewardAds(Boolean.parseBoolean(jsonVersion.getString("is_rewarded")));
            RBSK_PrivacyActivity.prefs.setAppReview(Boolean.parseBoolean(jsonVersion.getString("app_review")));
            RBSK_PrivacyActivity.prefs.setAppBanner(Boolean.parseBoolean(jsonVersion.getString("app_banner")));

            // Each banner entry needs all five keys. Entries are added to the field list, and the
            // full list is saved to productStore afterwards.
            for (int i = 0; i < jsonArrayBanner.length(); i++) {
                JSONObject object = jsonArrayBanner.getJSONObject(i);
                int bannerId = object.getInt("banner_id");
                String bannerTitle = object.getString("banner_title");
                String bannerImage = object.getString("banner_image");
                String bannerUrl = object.getString("banner_url");
                String bannerStatus = object.getString("banner_status");

                banners.add(new AppBanner(bannerId, bannerTitle, bannerImage, bannerUrl, bannerStatus));
            }
            RBSK_PrivacyActivity.productStore.setAppBanners(this, banners);

            if (jsonArraySubscription != null) {
                for (int i = 0; i < jsonArraySubscription.length(); i++) {
                    JSONObject object = jsonArraySubscription.getJSONObject(i);
                    int subscriptionId = object.getInt("subscription_id");
                    String appId = object.getString("app_id");
                    String subscriptionCode = object.getString("subscription_code");
                    String subscriptionTitleOne = object.getString("subscription_title_one");
                    String subscriptionTitleTwo = object.getString("subscription_title_two");
                    String subscriptionTitleThree = object.getString("subscription_title_three");
                    String subscriptionTitleFour = object.getString("subscription_title_four");
                    String subscriptionPrimary = object.getString("subscription_primary");
                    String subscriptionStatus = object.getString("subscription_status");

                    // Each subscription is built from the config alone; product id and price are
                    // filled in later by loadSubscriptionDetails.
                    subscriptions.add(new AppSubscription(subscriptionId, appId, subscriptionCode, subscriptionTitleOne, subscriptionTitleTwo, subscriptionTitleThree, subscriptionTitleFour, subscriptionPrimary, subscriptionStatus, "", ""));
                }
            }
            RBSK_PrivacyActivity.productStore.setAppSubscriptions(subscriptions);

            // Kept in the static field and in productStore, so both places hold the same count.
            reviewCount = jsonVersion.getInt("review_count");

            RBSK_PrivacyActivity.productStore.setUniversalCounterOne(jsonVersion.getInt("ads_count_one"));
            RBSK_PrivacyActivity.productStore.setUniversalCounterTwo(jsonVersion.getInt("ads_count_two"));
            RBSK_PrivacyActivity.productStore.setUniversalCounterThree(jsonVersion.getInt("ads_count_three"));
            RBSK_PrivacyActivity.productStore.setUniversalCounterFour(jsonVersion.getInt("ads_count_four"));
            RBSK_PrivacyActivity.productStore.setReviewCounter(reviewCount);

            String appUpdate = jsonVersion.getString("app_update");
            // Unlike the flags above, this one must be exactly lowercase "true" to count.
            RBSK_PrivacyActivity.prefs.setAppUpdate(appUpdate.equals("true"));
            RBSK_PrivacyActivity.prefs.setAppUpdateTitle(jsonVersion.getString("update_title"));
            RBSK_PrivacyActivity.prefs.setAppUpdateDescription(jsonVersion.getString("update_description"));
            RBSK_PrivacyActivity.prefs.setAppUpdateButton(jsonVersion.getString("update_button"));
            RBSK_PrivacyActivity.prefs.setAppUpdateUrl(jsonVersion.getString("update_url"));

            RBSK_PrivacyActivity.prefs.setBannerAdsOne(jsonAds.getString("banner_ads_one"));
            RBSK_PrivacyActivity.prefs.setBannerAdsTwo(jsonAds.getString("banner_ads_two"));
            RBSK_PrivacyActivity.prefs.setBannerAdsThree(jsonAds.getString("banner_ads_three"));
            RBSK_PrivacyActivity.prefs.setBannerAdsFour(jsonAds.getString("banner_ads_four"));

            RBSK_PrivacyActivity.prefs.setNativeAdsOne(jsonAds.getString("native_ads_one"));
            RBSK_PrivacyActivity.prefs.setNativeAdsTwo(jsonAds.getString("native_ads_two"));
            RBSK_PrivacyActivity.prefs.setNativeAdsThree(jsonAds.getString("native_ads_three"));
            RBSK_PrivacyActivity.prefs.setNativeAdsFour(jsonAds.getString("native_ads_four"));

            RBSK_PrivacyActivity.prefs.setInterstitialAdsOne(jsonAds.getString("interstitial_ads_one"));
            RBSK_PrivacyActivity.prefs.setInterstitialAdsTwo(jsonAds.getString("interstitial_ads_two"));
            RBSK_PrivacyActivity.prefs.setInterstitialAdsThree(jsonAds.getString("interstitial_ads_three"));
            RBSK_PrivacyActivity.prefs.setInterstitialAdsFour(jsonAds.getString("interstitial_ads_four"));

            RBSK_PrivacyActivity.prefs.setOpenAdsOne(jsonAds.getString("open_ads_one"));
            RBSK_PrivacyActivity.prefs.setOpenAdsTwo(jsonAds.getString("open_ads_one"));

            RBSK_PrivacyActivity.prefs.setRewardsAdsOne(jsonAds.getString("rewards_ads_one"));
            RBSK_PrivacyActivity.prefs.setRewardsAdsTwo(jsonAds.getString("rewards_ads_one"));

            // The decision reads the list back from productStore, not the local field. A null here
            // throws NullPointerException, which the JSONException catch does not handle.
            ArrayList<AppSubscription> storedSubscriptions = RBSK_PrivacyActivity.productStore.getAppSubscriptions();
            Objects.requireNonNull(storedSubscriptions);
            // billing setup
            if (storedSubscriptions.size() > 0) {
                // With no subscriptions, the subscription flag is forced off even when
                // app_subscription was true in the config.
                loadSubscriptionDetails();
            } else {
                RBSK_PrivacyActivity.prefs.setAppSubscription(false);
            }

            // Runs right after the detail requests are started, without waiting for them to
            // finish.
            startAdFlow();

        } catch (JSONException e) {
            Log.e("SplashActivity", "setData: " + e.getMessage());
            e.printStackTrace();
            scheduleFallbackPrivacy();
        }
    }

    /**
     * BILLING SETUP
     */
    private void connectBilling() {

        // The purchase-update listener discards its arguments; purchase state is read only through
        // the query in onSetupFinished.
        billingClient = BillingClient.f(this)
                .b()
                .d((result, purchases) -> ignorePurchasesUpdated(result, purchases))
                .a();

        billingClient.i(new BillingStateListener() {
            @Override
            public void onSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                // Only the first returned purchase is checked. Each failure path logs its own
                // analytics event, so the events tell apart a failed setup, a failed query and a
                // missing or inactive purchase.
                if (billingResult.b() == 0) {
                    billingClient.h(PurchasesQueryParams.newBuilder()
                            .setProductType("subs")
                            .build(), (result, purchases) -> {
                        if (result.b() == 0) {
                            // purchase state 1 means purchased
                            if (purchases.size() > 0 && purchases.get(0).b() == 1) {
                                AnalyticsLogger.INSTANCE.logEvent(RBSK_SplashActivity.this, "splash_purchased_success_true");
                                savePurchaseState(true);
                                // Returning here skips the savePurchaseState(false) call below, so
                                // true is the only value written on success.
                                return;
                            } else
                                AnalyticsLogger.INSTANCE.logEvent(RBSK_SplashActivity.this, "splash_purchased_error_1_false");
                        } else
                            AnalyticsLogger.INSTANCE.logEvent(RBSK_SplashActivity.this, "splash_purchased_error_2_false");
                        savePurchaseState(false);
                    });
                } else {
                    AnalyticsLogger.INSTANCE.logEvent(RBSK_SplashActivity.this, "splash_purchased_error_3_false");
                    savePurchaseState(false);
                }
            }

            @Override
            public void onDisconnected() {
                AnalyticsLogger.INSTANCE.logEvent(RBSK_SplashActivity.this, "splash_service_disconnected");
                // Reconnecting calls connectBilling, which builds a fresh client and replaces
                // billingClient before connecting again.
                connectBilling();
            }
        });
    }

    /**
     * Used as the Handler target, so a delayed call still passes the isPaused check inside
     * navigateToNextScreen.
     */
    private void navigateAfterDelay() {
        navigateToNextScreen();
    }

    private void openPrivacyActivity() {
        Intent intent = new Intent(this, RBSK_PrivacyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // finish removes the splash, so back from the privacy screen does not return here.
        finish();
    }

    private void fetchRemoteConfig() {
        RBSK_PrivacyActivity.skinApi.fetchConfig(this,new SkinApi.ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // An empty response counts as a failure and goes to the privacy fallback, the same
                // as an error.
                if (!response.equals("")) {
                    parseAppConfig(response);
                } else scheduleFallbackPrivacy();
            }

            @Override
            public void onError(DataLoadError error) {
                Log.e("SplashActivity", "failure: " + error.getMessage());
                scheduleFallbackPrivacy();
            }
        });
    }

    /**
     * Each shared object is created only when missing, so instances left on the statics from an
     * earlier screen in the same process are reused.
     */
    private void initSharedObjects() {
        if (RBSK_PrivacyActivity.interstitialAdManager == null) RBSK_PrivacyActivity.interstitialAdManager = new InterstitialAdManager();
        if (RBSK_PrivacyActivity.nativeAdLoader == null) RBSK_PrivacyActivity.nativeAdLoader = new NativeAdLoader();
        if (RBSK_PrivacyActivity.prefs == null) RBSK_PrivacyActivity.prefs = new AppPrefs(this);
        if (RBSK_PrivacyActivity.productStore == null) RBSK_PrivacyActivity.productStore = new CounterPrefs(this);
        if (RBSK_PrivacyActivity.skinApi == null) RBSK_PrivacyActivity.skinApi = new SkinApi();
    }

    private static void ignorePurchaseResult(com.android.billingclient.api.BillingResult result, List purchases) {
    }

    private static void ignorePurchasesUpdated(com.android.billingclient.api.BillingResult result, List purchases) {
    }

    private void navigateToNextScreen() {
        // While paused, the call does nothing and the move is dropped; onResume calls this again
        // after the user returns.
        if (!isPaused) {
            Intent intent;
            // Boolean.TRUE.equals sends a null onboarding flag to the intro screen, the same as
            // false.
            if (Boolean.TRUE.equals(RBSK_PrivacyActivity.prefs.isOnBording()))
                intent = new Intent(this, RBSK_MainActivity.class);
            else intent = new Intent(this, RBSK_IntroActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    private void scheduleNavigation(int delayMillis) {
        // Each call posts its own callback and none are cancelled; the isPaused check decides
        // whether a callback still navigates.
        new Handler().postDelayed(this::navigateAfterDelay, delayMillis);
    }

    private void savePurchaseState(boolean purchased) {
        // Saved in prefs, where startAdFlow and the settings screen read it to decide whether ads
        // show.
        RBSK_PrivacyActivity.prefs.setPurchasing(purchased);
    }

    public void scheduleFallbackPrivacy() {
        if (!isFinishing()) {
            // Skipped when the activity is already finishing; otherwise the privacy screen opens
            // after 3000 ms.
            new Handler().postDelayed(this::openPrivacyActivity, 3000);
        }
    }

    /**
     * MAIN LIFECYCLE
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before fetchRemoteConfig, because its callback can reach
        // startAdFlow, which reads the progress bar and ad views.
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Init shared objects
        initSharedObjects();

        // Billing
        connectBilling();

        // Remote config + then ads
        fetchRemoteConfig();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting the flag makes pending delayed navigation skip; onResume then navigates
        // directly.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate the flag is still false, so this branch runs only
        // after a real pause.
        if (isPaused) {
            isPaused = false;

            navigateToNextScreen();
        }
    }

    /**
     * For each subscription, builds and connects its own client. The purchase query's result is
     * not used; its callback only triggers a product-details query for that subscription's code.
     * Results update the matching entry and save the whole list.
     */
    void loadSubscriptionDetails() {
        for (int i = 0; i < subscriptions.size(); i++) {
            // position copies i because the lambdas below can capture only effectively final
            // locals.
            int position = i;

            billingClient = BillingClient.f(this)
                    .b()
                    .d((result, purchases) -> ignorePurchaseResult(result, purchases))
                    .a();

            billingClient.i(new BillingStateListener() {

                @Override
                public void onSetupFinished(com.android.billingclient.api.BillingResult billingResult) {

                    if (billingResult.b() == 0) {
                        billingClient.h(
                                PurchasesQueryParams.newBuilder()
                                        .setProductType("subs")
                                        .build(),
                                (result, list) -> {
                                    QueryProductDetailsParams queryProductDetailsParams =
                                            QueryProductDetailsParams.a()
                                                    .b(
                                                            ImmutableList.of(
                                                                    QueryProductDetailsParams.Product.a()
                                                                            .b(subscriptions.get(position).getSubscriptionCode())
                                                                            .c("subs")
                                                                            .a())
                                                    ).a();

                                    billingClient.g(
                                            queryProductDetailsParams, (res, list2) -> {

                                                // Only the first returned product is read, and only
                                                // when it reports "subs".
                                                if ("subs".equals(list2.get(0).d())) {

                                                    List<ProductDetails.SubscriptionOfferDetails> offers = list2.get(0).e();

                                                    // The inner loop sets the product id and price on
                                                    // every pass, so the entry ends up with the price
                                                    // from the last inner item of the last offer.
                                                    for (int j = 0; j < Objects.requireNonNull(offers).size(); j++) {
                                                        for (int k = 0;
                                                             k < offers.get(j).b().a().size();
                                                             k++) {
                                                            subscriptions.get(position).setProductId(list2.get(0).a());
                                                            subscriptions.get(position).setPrice(offers.get(j).b().a().get(k).a());
                                                        }
                                                    }
                                                    // The full list is saved after each product answers,
                                                    // so productStore gathers details in whatever order
                                                    // the responses arrive.
                                                    RBSK_PrivacyActivity.productStore.setAppSubscriptions(subscriptions);
                                                }
                                            }
                                    );
                                }
                        );
                    }
                }

                // A disconnect here is ignored, so details for that subscription are not retried,
                // unlike connectBilling, which reconnects.
                @Override
                public void onDisconnected() {
                }
            });
        }
    }
}
