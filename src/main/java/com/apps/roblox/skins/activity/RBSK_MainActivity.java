/*
 * Runs the app's main screen, which shows the category buttons, an optional banner slider and ads,
 * and sends the user to the premium screen or asks for media permissions. The helpers it uses are
 * static fields on RBSK_PrivacyActivity: prefs, productStore, the two ad helpers, skinApi,
 * adTimerFired and tickCount. onCreate must call initAdManagers before handleAdFlow and
 * setupSlider, because both of those read prefs and productStore without a null check. The stored
 * permission flag is written by onRequestPermissionsResult. onClick and handleAdFlow read that
 * flag to choose between navigating and asking for permissions again.
 */
package com.apps.roblox.skins.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.apps.roblox.skins.R;

import java.util.Objects;

import ads.InterstitialAdManager;
import ads.NativeAdLoader;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;

import app.skins.AnalyticsLogger;
import app.skins.SkinApi;

import app.ui.binding.MainBinding;

import adapter.BannerAdapter;

import base.BaseActivity;
import base.SubscriptionDialog;

import slider.AutoSlider;

public class RBSK_MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate, so the listeners and callbacks that use it must not run before then.
     */
    MainBinding binding;
    /**
     * Working copy of the stored purchasing counter, written back to prefs after each change.
     */
    private int clickCount;
    /**
     * Overwritten on each category click and started right away, so it holds no state between
     * clicks.
     */
    private Intent categoryIntent;

    private void setupSlider() {

        // Needs prefs to exist already, which means initAdManagers must have run first.
        if (!RBSK_PrivacyActivity.prefs.isAppBanner()) {
            binding.bannerLayouts.setVisibility(View.GONE);
            return;
        }

        binding.bannerLayouts.setVisibility(View.VISIBLE);
        BannerAdapter adapter = new BannerAdapter(this, RBSK_PrivacyActivity.productStore.getAppBanners(this));
        binding.bannerViewPager.setAdapter(adapter);

        // Advances the pager every 3000 ms and is given this activity's lifecycle.
        AutoSlider slider = new AutoSlider(binding.bannerViewPager, getLifecycle(), 3000L);
        slider.start(true);
    }

    /**
     * Creates each shared helper only when its static field is null, so a second launch reuses the
     * existing instances.
     */
    private void initAdManagers() {

        if (RBSK_PrivacyActivity.interstitialAdManager == null) {
            RBSK_PrivacyActivity.interstitialAdManager = new InterstitialAdManager();
        }
        if (RBSK_PrivacyActivity.nativeAdLoader == null) {
            RBSK_PrivacyActivity.nativeAdLoader = new NativeAdLoader();
        }

        if (RBSK_PrivacyActivity.prefs == null) {
            RBSK_PrivacyActivity.prefs = new AppPrefs(this);
        }
        if (RBSK_PrivacyActivity.productStore == null) {
            RBSK_PrivacyActivity.productStore = new CounterPrefs(this);
        }
        if (RBSK_PrivacyActivity.skinApi == null) {
            RBSK_PrivacyActivity.skinApi = new SkinApi();

        }
    }

    private void loadNativeAd() {

        // Only the loader is null-checked here; prefs is used without a check.
        if (RBSK_PrivacyActivity.nativeAdLoader == null) return;

        RBSK_PrivacyActivity.nativeAdLoader.loadNativeAd(
                this,
                Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getNativeAdsTwo()),
                binding.nativeAds,
                R.layout.ad_shimmer_layout_large,
                new NativeAdLoader.LoadCallback() {
                    @Override
                    public void onSuccess(String message) {
                        Log.e("RBBS_MainActivity", "onAdLoaded: " + message);
                        // Showing happens only after a successful load, and it uses one of two
                        // large layouts. Both callbacks only log.
                        RBSK_PrivacyActivity.nativeAdLoader.showNativeAd(
                                RBSK_MainActivity.this,
                                binding.nativeAds,
                                R.layout.ad_native_google_large,
                                R.layout.ad_native_facebook_large,
                                new NativeAdLoader.ShowCallback() {
                                    @Override
                                    public void onSuccess(String message) {
                                        Log.e("RBBS_MainActivity", "onAdShowed: " + message);

                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        Log.e("RBBS_MainActivity", "onAdFailedToShow: " + message);

                                    }
                                });
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        Log.e("RBBS_MainActivity", "onAdFailed: " + errorMessage);

                    }
                });

    }

    private void requestStoragePermissions() {

        // Because the flag is a Boolean, a null value makes this equals check false, so nothing is
        // requested until the flag is explicitly false.
        if (Boolean.FALSE.equals(RBSK_PrivacyActivity.prefs.isCheckedPermission())) {

            // From API 33 it asks for image access and notifications; below that it asks for the
            // two legacy storage permissions. Both use request code 100.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS,},
                        100);
            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 100);
            }
        }
    }

    /**
     * Branches on the subscription, purchasing and ads flags. The paths that call loadNativeAd
     * return early so that the native ad container stays visible; the other paths fall through and
     * hide it.
     */
    private void handleAdFlow() {

        if (RBSK_PrivacyActivity.prefs.isAppSubscription()) {

            if (RBSK_PrivacyActivity.prefs.isPurchasing()) {
                if (Boolean.FALSE.equals(RBSK_PrivacyActivity.prefs.isCheckedPermission())) {
                    requestStoragePermissions();
                }
            } else {
                if (RBSK_PrivacyActivity.prefs.isAppAds()) {
                    if (Boolean.TRUE.equals(RBSK_PrivacyActivity.prefs.isCheckedPermission())) {

                        // Example with the threshold at 3: a stored counter of 2 shows an
                        // interstitial and stores 3. On the next pass the counter equals 3, so it
                        // resets to 0 and opens the premium screen instead.
                        clickCount = RBSK_PrivacyActivity.prefs.getPurchasingCounter();
                        if (clickCount == RBSK_PrivacyActivity.productStore.getUniversalCounterFour()) {
                            clickCount = 0;
                            startActivity(new Intent(this, RBSK_PremiumActivity.class));
                        } else {
                            showInterstitialAd();
                            clickCount++;
                        }
                        // Runs on both branches, so the reset or the increment survives the next
                        // launch.
                        RBSK_PrivacyActivity.prefs.setPurchasingCounter(clickCount);

                    } else {
                        requestStoragePermissions();
                    }
                    loadNativeAd();
                    return;
                } else {

                    // Ads are off here, so a user who has granted permission goes straight to the
                    // premium screen. When permission is missing it only asks and returns, leaving
                    // the native container visible.
                    if (Boolean.TRUE.equals(RBSK_PrivacyActivity.prefs.isCheckedPermission())) {
                        startActivity(new Intent(this, RBSK_PremiumActivity.class));
                    } else {
                        requestStoragePermissions();
                        return;
                    }

                }
            }
        } else {
            // Without subscription mode, a granted permission shows an interstitial on every pass,
            // with no counter involved.
            if (RBSK_PrivacyActivity.prefs.isAppAds()) {
                if (Boolean.TRUE.equals(RBSK_PrivacyActivity.prefs.isCheckedPermission())) {
                    showInterstitialAd();
                } else {
                    requestStoragePermissions();
                }
                loadNativeAd();
                return;
            } else {
                if (Boolean.FALSE.equals(RBSK_PrivacyActivity.prefs.isCheckedPermission())) {
                    requestStoragePermissions();
                }
            }
        }
        binding.nativeAds.setVisibility(View.GONE);
    }

    private void showInterstitialAd() {

        // An ad shows only after adTimerFired has been set elsewhere, so calls that arrive before
        // then do nothing.
        if (!RBSK_PrivacyActivity.adTimerFired || RBSK_PrivacyActivity.interstitialAdManager == null) return;

        RBSK_PrivacyActivity.interstitialAdManager.showAd(this, R.raw.icon_box,
                new InterstitialAdManager.ShowCallback() {
                    @Override
                    public void onSuccess(String message) {

                        // Clears the timer state only after a successful show, so a failed show
                        // leaves the next call eligible.
                        RBSK_PrivacyActivity.adTimerFired = false;
                        RBSK_PrivacyActivity.tickCount = 0;
                        Log.e("RBBS_MainActivity", "onAdShowed: " + message);

                        // Preloads the next interstitial with the stored id. Both callbacks only
                        // log.
                        RBSK_PrivacyActivity.interstitialAdManager.loadAd(
                                RBSK_MainActivity.this,
                                RBSK_PrivacyActivity.prefs.getInterstitialAdsOne(),
                                new InterstitialAdManager.LoadCallback() {
                                    @Override
                                    public void onSuccess(String message) {
                                        Log.e("RBBS_MainActivity", "onAdLoaded: " + message);

                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        Log.e("RBBS_MainActivity", "onAdFailed: " + message);

                                    }
                                }
                        );
                    }

                    @Override
                    public void onFailure(String message) {

                        Log.e("RBBS_MainActivity", "onAdFailedToShow: " + message);
                    }
                });
    }

    private void setClickListeners() {
        binding.btnTrending.setOnClickListener(this);
        binding.btnMostLoved.setOnClickListener(this);
        binding.btnShirt.setOnClickListener(this);
        binding.btnBoyShirt.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void setupToolbar() {
        binding.title.setText(R.string.app_name);
        // The method reference matches the View.OnClickListener signature, so openSettings accepts
        // an unused View.
        binding.btnSetting.setOnClickListener(this::openSettings);
    }

    private void openSettings(View view) {
        startActivity(new Intent(RBSK_MainActivity.this, RBSK_SettingActivity.class));
    }

    private void exitApp() {
        // Finishes this activity and all activities below it in the same task.
        finishAffinity();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, which is why super is not called. The app closes
        // only when the dialog runs exitApp.
        new SubscriptionDialog().show(this,
                R.mipmap.ic_launcher_round,
                getString(R.string.dialog_exit_title),
                getString(R.string.dialog_exit_description),
                getString(R.string.dialog_exit_negative),
                getString(R.string.dialog_exit_btn_positive),
                this::exitApp);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A click on any button goes through this check, so a user without the stored permission
        // gets the permission request instead of a category.
        if (Boolean.TRUE.equals(RBSK_PrivacyActivity.prefs.isCheckedPermission())) {

            switch (view.getId()) {
                case R.id.btnBoyShirt: {
                    categoryIntent = new Intent(getApplicationContext(), RBSK_CategoryActivity.class);
                    // Each case sends only a title extra under the key getTitle; the same category
                    // activity receives a different title per button.
                    categoryIntent.putExtra("getTitle", "Boy Shirts");
                    break;
                }
                case R.id.btnMostLoved: {
                    categoryIntent = new Intent(getApplicationContext(), RBSK_CategoryActivity.class);
                    categoryIntent.putExtra("getTitle", "Most Love");
                    break;
                }
                case R.id.btnShirt: {
                    categoryIntent = new Intent(getApplicationContext(), RBSK_CategoryActivity.class);
                    categoryIntent.putExtra("getTitle", "Girl Shirts");
                    break;
                }
                case R.id.btnTrending: {
                    categoryIntent = new Intent(getApplicationContext(), RBSK_CategoryActivity.class);
                    categoryIntent.putExtra("getTitle", "Trending");
                    break;
                }
                default:
                    // Any other view id returns before startActivity, which could otherwise reuse
                    // the intent from an earlier click.
                    return;
            }
            startActivity(categoryIntent);

        } else {
            requestStoragePermissions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Logs the screen visit before any of the ad logic runs.
        AnalyticsLogger.INSTANCE.logEvent(this, "rbbs_main_activity");

        initAdManagers();
        handleAdFlow();
        setupToolbar();
        setupSlider();
        setClickListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code is not checked, and only the first result counts. On API 33 and above,
        // images granted with notifications denied still stores true. An empty result array, for
        // example from a cancelled request, stores false.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            RBSK_PrivacyActivity.prefs.setCheckedPermission(true);
            AnalyticsLogger.INSTANCE.logEvent(this, "permission_allow");
            Toast.makeText(this, "Storage Permission Granted", Toast.LENGTH_SHORT).show();
        } else {
            RBSK_PrivacyActivity.prefs.setCheckedPermission(false);
            AnalyticsLogger.INSTANCE.logEvent(this, "permission_deny");
            Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }
}
