// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd: a placeholder rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** Whether the user watches the ad to its reward before closing it; only a test sets it false. */
    public static boolean watchedToTheEnd = true;

    private FullScreenContentCallback callback;

    private RewardedAd() {
    }

    // Answers on the main looper: an empty ad unit id fails, any other loads a placeholder.
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Ad unit id is empty."));
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Reports the reward (when watched to the end), then shown, then dismissed, on the main looper.
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // The reward comes before shown and nothing is displayed, while the SDK reports shown
        // first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (watchedToTheEnd) rewardListener.onUserEarnedReward(new RewardItem());
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
