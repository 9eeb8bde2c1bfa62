/*
 * Shows a consent screen with two checkboxes and an accept button, stores acceptance in
 * preferences and moves on to the splash screen, skipping straight there on later launches once
 * the flag is set. onCreate inflates the binding, then initManagers fills the static managers and
 * preferences and starts a one-second background ticker, setClickListeners wires the three
 * clickable views, and setupPolicyCheck redirects or tracks checkbox state. The tick counter and
 * adTimerFired flag are static, so they are shared by every instance and readable from other
 * classes.
 */
package com.apps.roblox.skins.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.apps.roblox.skins.R;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import core.AppInitializer;
import base.BaseActivity;

import app.ui.binding.PrivacyBinding;

import ads.AdLoader;
import ads.BannerAdManager;
import ads.CustomAdManager;
import ads.InterstitialAdManager;
import ads.NativeAdLoader;

import app.skins.SkinApi;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;

/**
 * RBSK_PrivacyActivity
 * Handles privacy policy acceptance.
 */
public class RBSK_PrivacyActivity extends BaseActivity implements View.OnClickListener {

    public static SkinApi skinApi;
    public static AppPrefs prefs;
    public static CounterPrefs productStore;

    /**
     * Counts seconds since the last firing; advanceTick resets it to 0 each time it reaches the
     * chosen timer.
     */
    public static int tickCount = 0;
    public static InterstitialAdManager interstitialAdManager;
    public static NativeAdLoader nativeAdLoader;
    public static com.google.android.gms.ads.nativead.NativeAd nativeAd;
    public static AdLoader adLoader;
    public static CustomAdManager customAdManager;
    public static BannerAdManager bannerAdManager;
    /**
     * Set to true by advanceTick; nothing in this class clears it.
     */
    public static boolean adTimerFired = false; // Flag to indicate that the timer has fired
    public static ScheduledExecutorService adScheduler;
    PrivacyBinding binding;
    private boolean termsChecked = false;
    private boolean policyChecked = false;

    /**
     * Boolean.TRUE.equals treats a null preference value as not accepted; the listeners are
     * attached even when the redirect runs.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setupPolicyCheck() {
        if (Boolean.TRUE.equals(prefs.isCheckedIn())) {
            Intent intent = new Intent(this, RBSK_SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
        binding.btnPolicy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            policyChecked = isChecked;
            updateAcceptButton();
        });
        binding.btnTerm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            termsChecked = isChecked;
            updateAcceptButton();
        });
    }

    /**
     * The button is only restyled here; onClick still checks both boxes itself, so a stale style
     * cannot bypass consent.
     */
    private void updateAcceptButton() {
        int resBackgroundID;
        int acceptBtnColor;
        if (termsChecked && policyChecked) {
            acceptBtnColor = androidx.core.content.ContextCompat.getColor(this, R.color.white);
            resBackgroundID = R.drawable.pv_card_shape_btn_true;
        } else {
            acceptBtnColor = androidx.core.content.ContextCompat.getColor(this, R.color.darkGray);
            resBackgroundID = R.drawable.pv_card_shape_btn_false;
        }
        binding.btnPrivacy.setTextColor(acceptBtnColor);
        binding.btnPrivacy.setBackgroundResource(resBackgroundID);
    }

    /**
     * Example with timer 22: the 22nd call makes tickCount 22, which resets it to 0 and sets the
     * flag; the count keeps going across activity instances because it is static.
     */
    private static void advanceTick(int timer) {
        tickCount++;
        if (tickCount >= timer) {
            tickCount = 0;
            adTimerFired = true;
        }
    }

    private void postTick(int timer) {
        // Moves each tick from the scheduler thread onto the main thread, so tickCount and the
        // flag are only written there.
        runOnUiThread(() -> advanceTick(timer));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPrivacy:
                // Reads the live checkbox state rather than the tracked fields.
                if (binding.btnPolicy.isChecked() && binding.btnTerm.isChecked()) {
                    Intent intent = new Intent(this, RBSK_SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    prefs.setCheckedIn(true);
                    finish();
                } else {
                    Toast.makeText(this, R.string.privacy_btn_accept, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.privacyText:
                // The address comes from a string resource and is handed to any app that handles
                // ACTION_VIEW for that URI.
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_main_privacy)));
                startActivity(privacyIntent);
                break;

            case R.id.termText:
                Intent termIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_main_terms)));
                startActivity(termIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initManagers();
        setClickListeners();
        // Must run after initManagers, since it reads prefs.
        setupPolicyCheck();
    }

    public void setClickListeners() {
        binding.btnPrivacy.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);
        binding.termText.setOnClickListener(this);
    }

    public void initManagers() {
        interstitialAdManager = new InterstitialAdManager();
        nativeAdLoader = new NativeAdLoader();
        adLoader = new AdLoader();
        customAdManager = new CustomAdManager();
        bannerAdManager = new BannerAdManager();
        productStore = new CounterPrefs(this);
        prefs = new AppPrefs(this);
        skinApi = new SkinApi();

        // Clears the counter preferences every time this screen is created.
        productStore.clear();

        try {
            new AppInitializer().initialize(this, true, "28BD36C982727E7BEC108839EC4E7417");
            Random random = new Random();
            // nextInt(6) yields 0 to 5, so the timer is 20 to 25 ticks, chosen once per call.
            int nextTimer = random.nextInt(6) + 20;
            // Stops a ticker left by an earlier instance so two schedulers never drive the same
            // static counter.
            if (adScheduler != null) adScheduler.shutdown();
            adScheduler = Executors.newSingleThreadScheduledExecutor();
            // First tick after one second, then one second after each previous tick finishes;
            // every tick uses the same nextTimer.
            adScheduler.scheduleWithFixedDelay(() -> postTick(nextTimer), 1, 1, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.e("StartActivity", "Scheduler: " + e.getMessage());
        }
    }

}
