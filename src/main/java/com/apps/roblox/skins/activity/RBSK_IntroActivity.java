/*
 * Runs the onboarding pager. It shows a small native ad, lets the user swipe or tap next through
 * the pages, and on the last page or on skip records onboarding as done and opens the main screen.
 * A native ad already cached in RBSK_PrivacyActivity.nativeAd is bound straight into a small
 * layout; without one, the shared loader fetches and shows a new ad. currentPage, kept current by
 * the pager listener, decides whether next advances or finishes.
 */
package com.apps.roblox.skins.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import ads.NativeAdLoader;

import app.ui.binding.IntroBinding;

import com.apps.roblox.skins.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import adapter.IntroAdapter;

public class RBSK_IntroActivity extends AppCompatActivity {
    private static final String TAG = "RSSK_OnBoardingActivity";

    IntroBinding binding;
    /**
     * Zero-based index of the selected page. Page 2 is treated as the last one.
     */
    int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        loadAds();
        setupViewPager();
        setupClickListeners();
    }

    private void loadAds() {
        // The ad slot is filled only when ads are enabled and the user is not purchasing.
        // Otherwise it is hidden.
        if (RBSK_PrivacyActivity.prefs.isAppAds() && !RBSK_PrivacyActivity.prefs.isPurchasing()) {

            if (RBSK_PrivacyActivity.nativeAd != null) {
                // Inflated with the container as parent only for layout params and not attached,
                // because it is added manually after the container is cleared.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_native_google_small, binding.nativeAds, false);
                MediaView mediaView = adView.findViewById(R.id.ad_media);
                View headlineView = adView.findViewById(R.id.ad_headline);
                View bodyView = adView.findViewById(R.id.ad_body);
                View callToActionView = adView.findViewById(R.id.ad_call_to_action);
                View iconView = adView.findViewById(R.id.ad_app_icon);

                // Assign views to the ad
                adView.setMediaView(mediaView);
                adView.setHeadlineView(headlineView);
                adView.setBodyView(bodyView);
                adView.setCallToActionView(callToActionView);
                adView.setIconView(iconView);

                // Populate the ad with content
                binding.nativeAds.populateNativeAd(RBSK_PrivacyActivity.nativeAd, adView);

                // Replace the container's content with the ad view
                binding.nativeAds.removeAllViews();
                binding.nativeAds.addView(adView);
            } else {
                if (RBSK_PrivacyActivity.nativeAdLoader != null) {
                    // Without a cached ad, this shows the small shimmer placeholder while loading.
                    // On success the ad is rendered with one of two small native layouts.
                    RBSK_PrivacyActivity.nativeAdLoader.loadNativeAd(
                            RBSK_IntroActivity.this,
                            Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getNativeAdsTwo()),
                            binding.nativeAds,
                            R.layout.ad_shimmer_layout_small,
                            new NativeAdLoader.LoadCallback() {
                                @Override
                                public void onSuccess(String message) {
                                    Log.e(TAG, "onAdLoaded: " + message);
                                    RBSK_PrivacyActivity.nativeAdLoader.showNativeAd(
                                            RBSK_IntroActivity.this,
                                            binding.nativeAds,
                                            R.layout.ad_native_google_small,
                                            R.layout.ad_native_facebook_small,
                                            new NativeAdLoader.ShowCallback() {
                                                @Override
                                                public void onSuccess(String message) {
                                                    Log.e(TAG, "onAdShowed: " + message);
                                                }

                                                @Override
                                                public void onFailure(String message) {
                                                    Log.e(TAG, "onAdFailedToShow: " + message);
                                                }
                                            }
                                    );
                                }

                                @Override
                                public void onFailure(String message) {
                                    Log.e(TAG, "onAdFailed: " + message);
                                }
                            });
                }
            }
        } else {
            binding.nativeAds.setVisibility(View.GONE);
        }
    }

    private void setupClickListeners() {
        binding.imgDone.setOnClickListener(this::onNextClick);
        binding.txtSkip.setOnClickListener(this::onSkipClick);
    }

    private void setupViewPager() {
        IntroAdapter introPagerAdapter = new IntroAdapter(RBSK_IntroActivity.this);
        binding.introViewpager.setAdapter(introPagerAdapter);
        // The listener keeps currentPage in sync with swipes, not only with next taps.
        binding.introViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Links the page indicator to the pager so it tracks the selected page.
        binding.indicatorReview.setWithViewPager(binding.introViewpager);
    }

    private void onNextClick(View view) {
        // Finishes only on the third page. For example, from page 1 a tap moves to page 2, and the
        // next tap opens the main screen.
        if (currentPage == 2) {
            // The flag is saved before navigating so onboarding counts as done even though this
            // activity then finishes.
            RBSK_PrivacyActivity.prefs.setOnBording(true);
            Intent intent = new Intent(RBSK_IntroActivity.this, RBSK_MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            // Removes the intro from the back stack so back from the main screen does not return
            // here.
            finish();
        } else {
            binding.introViewpager.setCurrentItem(currentPage + 1);
        }
    }
    private void onSkipClick(View view) {

        // Skip works from any page and ends onboarding the same way the last-page tap does.
        RBSK_PrivacyActivity.prefs.setOnBording(true);
        Intent intent = new Intent(RBSK_IntroActivity.this, RBSK_MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

}
