/*
 * Stores the app's settings in one private SharedPreferences file named prefFile: boolean flags,
 * text values such as links and update-dialog wording, ad unit strings and one integer counter.
 * Each setter opens an editor, writes a single key and calls apply. apply updates the in-memory
 * map at once and writes to disk in the background, so a getter called right after sees the new
 * value. Each getter reads the same literal key its setter writes and returns a fixed fallback
 * when the key is absent. Instances keep no data of their own beyond the context and the
 * preferences handle, so every instance reads the same stored values.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.apps.roblox.skins.R;

/**
 * Has no shared instance; callers build one from a Context whenever they need to read or write a
 * setting.
 */
public final class AppPrefs {
    /**
     * Kept only so the check-in key can be built from the app name string resource.
     */
    private final Context context;
    private final SharedPreferences prefs;

    public AppPrefs(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app. The name prefFile must match any other code
        // that opens this file, and CounterPrefs deliberately uses a different file.
        this.prefs = context.getSharedPreferences("prefFile", Context.MODE_PRIVATE);
    }

    public final void setAppAds(boolean value) {
        // Setters like this one commit through apply, which reports no disk write failure to the
        // caller; the in-memory value is updated either way.
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isAppAds", value);
        editor.apply();
    }

    public final boolean isAppAds() {
        // Boolean flags default to false, so a flag that was never written reads the same as one
        // explicitly set to false.
        return this.prefs.getBoolean("isAppAds", false);
    }

    public final void setAppBanner(boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isAppBanner", value);
        editor.apply();
    }

    public final boolean isAppBanner() {
        return this.prefs.getBoolean("isAppBanner", false);
    }

    public final void setAppOpen(boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isAppOpen", value);
        editor.apply();
    }

    public final boolean isAppOpen() {
        return this.prefs.getBoolean("isAppOpen", false);
    }

    public final boolean isAppReview() {
        return this.prefs.getBoolean("isAppReview", false);
    }

    public final void setAppSubscription(boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isAppSubscription", value);
        editor.apply();
    }

    public final boolean isAppSubscription() {
        return this.prefs.getBoolean("isAppSubscription", false);
    }

    public final void setAppUpdate(boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isAppUpdate", value);
        editor.apply();
    }

    public final boolean isAppUpdate() {
        return this.prefs.getBoolean("isAppUpdate", false);
    }

    public final boolean isPurchasing() {
        return this.prefs.getBoolean("isPurchasing", false);
    }

    public final Boolean isReviewed() {
        // The method returns a boxed Boolean, but getBoolean yields a primitive, so the result
        // here is never null.
        return this.prefs.getBoolean("isReviewed", false);
    }

    public final void setScreenAds(boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isScreenAds", value);
        editor.apply();
    }

    public final void setSplashAds(boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isSplashAds", value);
        editor.apply();
    }

    public final boolean isSplashAds() {
        return this.prefs.getBoolean("isSplashAds", false);
    }

    public final void setAppEmail(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // For the string setters, passing null makes the editor remove the key, so the matching
        // getter then returns its fallback text again.
        editor.putString("AppEmail", value);
        editor.apply();
    }

    public final void setAppPackage(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("appPackage", value);
        editor.apply();
    }

    public final void setAppPrivacy(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("appPrivacy", value);
        editor.apply();
    }

    public final void setAppReview(boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isAppReview", value);
        editor.apply();
    }

    public final void setAppStore(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("appStore", value);
        editor.apply();
    }

    public final void setAppTerms(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("appTerms", value);
        editor.apply();
    }

    public final void setAppUpdateButton(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("appUpdateButton", value);
        editor.apply();
    }

    public final void setAppUpdateDescription(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("appUpdateDescription", value);
        editor.apply();
    }

    public final void setAppUpdateTitle(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("appUpdateTitle", value);
        editor.apply();
    }

    public final void setAppUpdateUrl(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("appUpdateUrl", value);
        editor.apply();
    }

    public final String getAppEmail() {
        // String getters fall back to a fixed text, here AppEmail, instead of null. A caller
        // therefore cannot tell an unset value from one that was stored with that same text.
        return this.prefs.getString("AppEmail", "AppEmail");
    }

    public final void setBannerAdsFour(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("bannerAdsFour", value);
        editor.apply();
    }

    public final String getAppPackage() {
        return this.prefs.getString("appPackage", "appPackage");
    }

    public final void setBannerAdsOne(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("bannerAdsOne", value);
        editor.apply();
    }

    public final String getAppPrivacy() {
        // Unlike most string getters, the fallback here is Privacy rather than the key name
        // appPrivacy.
        return this.prefs.getString("appPrivacy", "Privacy");
    }

    public final void setBannerAdsThree(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("bannerAdsThree", value);
        editor.apply();
    }

    public final String getAppStore() {
        return this.prefs.getString("appStore", "appStore");
    }

    public final void setBannerAdsTwo(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("bannerAdsTwo", value);
        editor.apply();
    }

    public final String getAppTerms() {
        return this.prefs.getString("appTerms", "appTerms");
    }

    // The check-in flag is stored per app, keyed by the app's name.
    public final void setCheckedIn(Boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // The key is built at call time from the string resource, so with an app name of X the key
        // becomes checkedInX. isCheckedIn must build it the same way, or the two methods address
        // different keys.
        String key = "checkedIn" + this.context.getString(R.string.app_name);
        // putBoolean takes a primitive, so a null argument is unboxed here and throws
        // NullPointerException. The same holds for the other setters that take Boolean.
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final String getAppUpdateButton() {
        // The fallback starts with a capital letter, AppUpdateButton, while the key is
        // appUpdateButton. The other update-dialog getters follow the same pattern.
        return this.prefs.getString("appUpdateButton", "AppUpdateButton");
    }

    public final void setCheckedPermission(Boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("checkedPermission", value);
        editor.apply();
    }

    public final String getAppUpdateDescription() {
        return this.prefs.getString("appUpdateDescription", "AppUpdateDescription");
    }

    public final void setInterstitialAdsFour(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("interstitialAdsFour", value);
        editor.apply();
    }

    public final String getAppUpdateTitle() {
        return this.prefs.getString("appUpdateTitle", "AppUpdateTitle");
    }

    public final void setInterstitialAdsOne(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("interstitialAdsOne", value);
        editor.apply();
    }

    public final String getAppUpdateUrl() {
        return this.prefs.getString("appUpdateUrl", "AppUpdateUrl");
    }

    public final void setInterstitialAdsThree(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("interstitialAdsThree", value);
        editor.apply();
    }

    public final String getBannerAdsOne() {
        return this.prefs.getString("bannerAdsOne", "bannerAdsOne");
    }

    public final void setInterstitialAdsTwo(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("interstitialAdsTwo", value);
        editor.apply();
    }

    public final String getBannerAdsThree() {
        return this.prefs.getString("bannerAdsThree", "bannerAdsThree");
    }

    public final void setNativeAdsFour(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("nativeAdsFour", value);
        editor.apply();
    }

    public final Boolean isCheckedIn() {
        // Uses the same concatenation as setCheckedIn. If the app_name resource text changes,
        // earlier check-ins are no longer found and this returns false.
        return this.prefs.getBoolean("checkedIn" + this.context.getString(R.string.app_name), false);
    }

    public final void setNativeAdsOne(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("nativeAdsOne", value);
        editor.apply();
    }

    public final Boolean isCheckedPermission() {
        return this.prefs.getBoolean("checkedPermission", false);
    }

    public final void setNativeAdsThree(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("nativeAdsThree", value);
        editor.apply();
    }

    public final String getInterstitialAdsFour() {
        return this.prefs.getString("interstitialAdsFour", "interstitialAdsFour");
    }

    public final void setNativeAdsTwo(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("nativeAdsTwo", value);
        editor.apply();
    }

    public final String getInterstitialAdsOne() {
        return this.prefs.getString("interstitialAdsOne", "interstitialAdsOne");
    }

    public final void setOnBording(Boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // The key is spelled OnBording and isOnBording reads the same spelling. Changing it here
        // alone would make isOnBording return false for users who already stored true.
        editor.putBoolean("OnBording", value);
        editor.apply();
    }

    public final String getInterstitialAdsThree() {
        return this.prefs.getString("interstitialAdsThree", "interstitialAdsThree");
    }

    public final void setOpenAdsOne(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("openAdsOne", value);
        editor.apply();
    }

    public final String getInterstitialAdsTwo() {
        return this.prefs.getString("interstitialAdsTwo", "interstitialAdsTwo");
    }

    public final void setOpenAdsTwo(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("openAdsTwo", value);
        editor.apply();
    }

    public final String getNativeAdsFour() {
        return this.prefs.getString("nativeAdsFour", "nativeAdsFour");
    }

    public final void setPurchasing(boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // This flag and the purchasing counter live under separate keys, and nothing in this class
        // keeps the two consistent.
        editor.putBoolean("isPurchasing", value);
        editor.apply();
    }

    public final String getNativeAdsOne() {
        return this.prefs.getString("nativeAdsOne", "nativeAdsOne");
    }

    public final void setPurchasingCounter(int count) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Stores the count exactly as given, with no increment here. A caller that counts must
        // read getPurchasingCounter, add one and write the result back, and those steps are not
        // atomic across threads.
        editor.putInt("purchasingCounter", count);
        editor.apply();
    }

    public final String getNativeAdsThree() {
        return this.prefs.getString("nativeAdsThree", "nativeAdsThree");
    }

    public final void setReviewed(Boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isReviewed", value);
        editor.apply();
    }

    public final String getNativeAdsTwo() {
        return this.prefs.getString("nativeAdsTwo", "nativeAdsTwo");
    }

    public final void setRewardAds(boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isRewardAds", value);
        editor.apply();
    }

    public final Boolean isOnBording() {
        return this.prefs.getBoolean("OnBording", false);
    }

    public final void setRewardsAdsOne(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("rewardsAdsOne", value);
        editor.apply();
    }

    public final String getOpenAdsOne() {
        return this.prefs.getString("openAdsOne", "openAdsOne");
    }

    public final void setRewardsAdsTwo(String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("rewardsAdsTwo", value);
        editor.apply();
    }

    public final int getPurchasingCounter() {
        // Returns 0 when the counter was never written.
        return this.prefs.getInt("purchasingCounter", 0);
    }

    public final boolean isRewardAds() {
        return this.prefs.getBoolean("isRewardAds", false);
    }

    public final String getRewardsAdsOne() {
        // Like the other ad unit getters, this falls back to the key name itself, rewardsAdsOne,
        // when nothing was stored.
        return this.prefs.getString("rewardsAdsOne", "rewardsAdsOne");
    }

}
