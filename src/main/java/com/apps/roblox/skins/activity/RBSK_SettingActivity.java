/*
 * Builds the settings screen: it inflates the views through SettingBinding, fills the bottom ad
 * area when ads are enabled and no purchase is stored, and sends every button tap to one onClick
 * handler. Ad flags, ad ids and ad managers come from static fields on RBSK_PrivacyActivity, and
 * prefs is read without a null check, so it must be set before this screen opens. onClick either
 * builds an Intent and starts it once at the end, or hands the action to a helper class and leaves
 * the Intent null.
 */
package com.apps.roblox.skins.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.roblox.skins.R;

import java.util.Objects;

import ads.BannerAdManager;
import ads.CustomAdManager;

import app.prefs.AppPrefs;
import app.review.ReviewDialog;
import app.skins.AnalyticsLogger;
import app.ui.binding.SettingBinding;

import app.links.AppLinkHelper;

public class RBSK_SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate before loadAds, setupToolbar and setupClickListeners run; all three read
     * views from it, so they must stay after the inflate.
     */
    SettingBinding binding;

    private void loadAds() {
        // Ads show only while the remote isAppAds flag is true and no purchase is stored; if
        // either check fails, the else branch hides both ad containers.
        if (RBSK_PrivacyActivity.prefs.isAppAds() && !RBSK_PrivacyActivity.prefs.isPurchasing()) {
            binding.adLayoutOfBottom.setVisibility(View.VISIBLE);
            if (RBSK_PrivacyActivity.customAdManager != null) {
                try {

                    // requireNonNull throws when no fourth native id is stored; the catch below
                    // logs that and skips the native slot, and the banner request still runs.
                    RBSK_PrivacyActivity.customAdManager.loadAd(this, Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getNativeAdsFour()), binding.contentFrame, R.layout.ad_native_banner_shimmer, new CustomAdManager.NativeCallback() {
                        @Override
                        public void onError(String error) {
                            Log.e("RBBS_SettingActivity", "onAdFailed: " + error);
                        }

                        @Override
                        public void onSuccess(String success) {
                            Log.e("RBBS_SettingActivity", "onAdLoaded: " + success);
                            // Showing starts only from onSuccess, so the final native layout goes
                            // into the same contentFrame that got the shimmer during loading.
                            RBSK_PrivacyActivity.customAdManager.showAd(RBSK_SettingActivity.this, binding.contentFrame, R.layout.ad_native_banner_layout, new CustomAdManager.NativeShowCallback() {

                                @Override
                                public void onShown(String message) {
                                    Log.e("RBBS_SettingActivity", "onAdShowed: " + message);
                                }

                                @Override
                                public void onShowFailed(String error) {
                                    Log.e("RBBS_SettingActivity", "onAdFailedToShow: " + error);
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    Log.e("RBBS_SettingActivity", "aiSetAds: " + e.getMessage());
                }
            }

            if (RBSK_PrivacyActivity.bannerAdManager == null) RBSK_PrivacyActivity.bannerAdManager = new BannerAdManager();
            // Uses the third stored banner id. Every listener callback is empty, so no banner
            // result changes this screen.
            RBSK_PrivacyActivity.bannerAdManager.showBanner(this,Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getBannerAdsThree()), binding.shimmerLayout, binding.adsFrameLayout, R.layout.ad_banner_shimmer, new BannerAdManager.BannerAdListener() {
                @Override
                public void onClicked() {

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
        } else {
            binding.adLayoutOfBottom.setVisibility(View.GONE);
            binding.layoutOfBannerAds.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupClickListeners() {
        binding.btnRate.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        binding.btnApps.setOnClickListener(this);
        binding.btnHowToUse.setOnClickListener(this);
        binding.btnPrivacy.setOnClickListener(this);
        binding.btnTerms.setOnClickListener(this);
        binding.btnFeedback.setOnClickListener(this);

        // The version label is a fixed literal, so it has to be edited by hand for each release.
        binding.version.setText("Version : 1.1.2");
    }

    private void setupToolbar() {
        AnalyticsLogger.INSTANCE.logEvent(this, "setting_activity");
        binding.toolbarInclude.title.setText(R.string.settings);

        // The back arrow goes through onBackPressed, so it acts the same as the system back key.
        binding.toolbarInclude.btnBack.setOnClickListener(this::onBackButtonClick);
    }

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the how-to-use and feedback branches assign intent. The share, rate and link
        // branches act through helpers and leave it null, and the null check at the end skips
        // them.
        Intent intent= null;
        switch (v.getId()) {
            case R.id.btnHoweUse:
                intent = new Intent(this, RBSK_InfoActivity.class);
                break;
            case R.id.btnFeedback:
                // The recipient comes from the app email stored in AppPrefs. createChooser wraps
                // the send intent so the user picks which mail app to use.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/email");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{new AppPrefs(this).getAppEmail()});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Send Feedback");
                intent.putExtra(Intent.EXTRA_TEXT, "Dear, ");
                intent = Intent.createChooser(intent, "Send mail...");
                break;
            case R.id.btnShare:
                new AppLinkHelper().shareApp(this, getString(R.string.share_title), getString(R.string.share_description), "http://play.google.com/store/apps/details?id=" + new AppPrefs(this).getAppPackage());
                break;
            case R.id.btnRate:
                new ReviewDialog().show(this);
                break;
            case R.id.btnApps:
                // Each of these URLs is read from AppPrefs when the button is tapped, not cached
                // when the screen opens.
                new AppLinkHelper().openUrl(this, new AppPrefs(this).getAppStore());
                break;
            case R.id.btnPrivacy:
                new AppLinkHelper().openUrl(this, new AppPrefs(this).getAppPrivacy());
                break;
            case R.id.btnTerms:
                new AppLinkHelper().openUrl(this, new AppPrefs(this).getAppTerms());
                break;
        }
        if (intent != null) startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadAds();

        setupToolbar();
        setupClickListeners();
    }
}
