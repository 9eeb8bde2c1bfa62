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

    MainBinding binding;
    private int clickCount;
    private Intent pendingIntent;

    private void setupSlider() {

        if (!RBSK_PrivacyActivity.T.D()) {
            binding.bannerLayouts.setVisibility(View.GONE);
            return;
        }

        binding.bannerLayouts.setVisibility(View.VISIBLE);
        BannerAdapter adapter = new BannerAdapter(this, RBSK_PrivacyActivity.U.b(this));
        binding.bannerViewPager.setAdapter(adapter);

        AutoSlider slider = new AutoSlider(binding.bannerViewPager, getLifecycle(), 3000L);
        slider.start(true);
    }

    private void initAdManagers() {

        if (RBSK_PrivacyActivity.W == null) {
            RBSK_PrivacyActivity.W = new InterstitialAdManager();
        }
        if (RBSK_PrivacyActivity.X == null) {
            RBSK_PrivacyActivity.X = new NativeAdLoader();
        }

        if (RBSK_PrivacyActivity.T == null) {
            RBSK_PrivacyActivity.T = new AppPrefs(this);
        }
        if (RBSK_PrivacyActivity.U == null) {
            RBSK_PrivacyActivity.U = new CounterPrefs(this);
        }
        if (RBSK_PrivacyActivity.S == null) {
            RBSK_PrivacyActivity.S = new SkinApi();

        }
    }

    private void loadNativeAd() {

        if (RBSK_PrivacyActivity.X == null) return;

        RBSK_PrivacyActivity.X.loadNativeAd(
                this,
                Objects.requireNonNull(RBSK_PrivacyActivity.T.u()),
                binding.nativeAds,
                R.layout.ad_shimmer_layout_large,
                new NativeAdLoader.LoadCallback() {
                    @Override
                    public void onSuccess(String message) {
                        Log.e("RBBS_MainActivity", "onAdLoaded: " + message);
                        RBSK_PrivacyActivity.X.showNativeAd(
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

        if (Boolean.FALSE.equals(RBSK_PrivacyActivity.T.m())) {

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

    private void handleAdFlow() {

        if (RBSK_PrivacyActivity.T.I()) {

            if (RBSK_PrivacyActivity.T.L()) {
                if (Boolean.FALSE.equals(RBSK_PrivacyActivity.T.m())) {
                    requestStoragePermissions();
                }
            } else {
                if (RBSK_PrivacyActivity.T.B()) {
                    if (Boolean.TRUE.equals(RBSK_PrivacyActivity.T.m())) {

                        clickCount = RBSK_PrivacyActivity.T.x();
                        if (clickCount == RBSK_PrivacyActivity.U.e()) {
                            clickCount = 0;
                            startActivity(new Intent(this, RBSK_PremiumActivity.class));
                        } else {
                            showInterstitialAd();
                            clickCount++;
                        }
                        RBSK_PrivacyActivity.T.s0(clickCount);

                    } else {
                        requestStoragePermissions();
                    }
                    loadNativeAd();
                    return;
                } else {

                    if (Boolean.TRUE.equals(RBSK_PrivacyActivity.T.m())) {
                        startActivity(new Intent(this, RBSK_PremiumActivity.class));
                    } else {
                        requestStoragePermissions();
                        return;
                    }

                }
            }
        } else {
            if (RBSK_PrivacyActivity.T.B()) {
                if (Boolean.TRUE.equals(RBSK_PrivacyActivity.T.m())) {
                    showInterstitialAd();
                } else {
                    requestStoragePermissions();
                }
                loadNativeAd();
                return;
            } else {
                if (Boolean.FALSE.equals(RBSK_PrivacyActivity.T.m())) {
                    requestStoragePermissions();
                }
            }
        }
        binding.nativeAds.setVisibility(View.GONE);
    }

    private void showInterstitialAd() {

        if (!RBSK_PrivacyActivity.c0 || RBSK_PrivacyActivity.W == null) return;

        RBSK_PrivacyActivity.W.showAd(this, R.raw.icon_box,
                new InterstitialAdManager.ShowCallback() {
                    @Override
                    public void onSuccess(String message) {

                        RBSK_PrivacyActivity.c0 = false;
                        RBSK_PrivacyActivity.V = 0;
                        Log.e("RBBS_MainActivity", "onAdShowed: " + message);

                        RBSK_PrivacyActivity.W.loadAd(
                                RBSK_MainActivity.this,
                                RBSK_PrivacyActivity.T.q(),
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
        binding.btnSetting.setOnClickListener(this::openSettings);
    }

    private void openSettings(View view) {
        startActivity(new Intent(RBSK_MainActivity.this, RBSK_SettingActivity.class));
    }

    private void exitApp() {
        finishAffinity();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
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
        if (Boolean.TRUE.equals(RBSK_PrivacyActivity.T.m())) {

            switch (view.getId()) {
                case R.id.btnBoyShirt: {
                    pendingIntent = new Intent(getApplicationContext(), RBSK_CategoryActivity.class);
                    pendingIntent.putExtra("getTitle", "Boy Shirts");
                    break;
                }
                case R.id.btnMostLoved: {
                    pendingIntent = new Intent(getApplicationContext(), RBSK_CategoryActivity.class);
                    pendingIntent.putExtra("getTitle", "Most Love");
                    break;
                }
                case R.id.btnShirt: {
                    pendingIntent = new Intent(getApplicationContext(), RBSK_CategoryActivity.class);
                    pendingIntent.putExtra("getTitle", "Girl Shirts");
                    break;
                }
                case R.id.btnTrending: {
                    pendingIntent = new Intent(getApplicationContext(), RBSK_CategoryActivity.class);
                    pendingIntent.putExtra("getTitle", "Trending");
                    break;
                }
                default:
                    return;
            }
            startActivity(pendingIntent);

        } else {
            requestStoragePermissions();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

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

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            RBSK_PrivacyActivity.T.f0(true);
            AnalyticsLogger.INSTANCE.logEvent(this, "permission_allow");
            Toast.makeText(this, "Storage Permission Granted", Toast.LENGTH_SHORT).show();
        } else {
            RBSK_PrivacyActivity.T.f0(false);
            AnalyticsLogger.INSTANCE.logEvent(this, "permission_allow");
            Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }
}
