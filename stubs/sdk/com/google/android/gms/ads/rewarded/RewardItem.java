// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardItem (the app reads nothing of it).
package com.google.android.gms.ads.rewarded;

/**
 * An empty class here, while the SDK's RewardItem gives the reward's amount and type.
 */
public final class RewardItem {
    RewardItem() {
    }
}
