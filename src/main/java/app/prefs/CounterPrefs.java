/*
 * Keeps counters, a first-launch flag and two lists in a private SharedPreferences file named
 * CounterPreference, separate from the prefFile used by AppPrefs. Lists of AppBanner and
 * AppSubscription are written as JSON array strings with Gson and rebuilt into new ArrayLists on
 * each read. clear wipes every key in this file at once; afterwards the first-launch flag reads
 * true again and both list getters return null.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.AppBanner;
import model.AppSubscription;

public final class CounterPrefs {
    private final Context context;
    private final SharedPreferences prefs;

    public CounterPrefs(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("CounterPreference", Context.MODE_PRIVATE);
    }

    public final void clear() {
        // Clears only this file, leaving AppPrefs data untouched; apply makes the empty state
        // visible in memory immediately.
        this.prefs.edit().clear().apply();
    }

    public final ArrayList<AppBanner> getAppBanners(Context context) {
        // Returns null when the key is absent, but an empty list when an empty list was stored,
        // because Gson writes [] for it; callers must check for null. The returned list is a fresh
        // copy, so editing it changes nothing in storage until setAppBanners is called.
        if (this.prefs.contains("appBanner")) {
            String json = this.prefs.getString("appBanner", null);
            AppBanner[] banners = new Gson().fromJson(json, AppBanner[].class);
            return new ArrayList<>(Arrays.asList(banners));
        }
        return null;
    }

    public final int getReviewCounter() {
        // Counters here default to 0 when never written.
        return this.prefs.getInt("reviewCounter", 0);
    }

    public final ArrayList<AppSubscription> getAppSubscriptions() {
        // Follows the same rules as getAppBanners: null when never stored, and a new modifiable
        // copy otherwise.
        if (this.prefs.contains("appSubscription")) {
            String json = this.prefs.getString("appSubscription", null);
            AppSubscription[] subscriptions = new Gson().fromJson(json, AppSubscription[].class);
            return new ArrayList<>(Arrays.asList(subscriptions));
        }
        return null;
    }

    public final int getUniversalCounterFour() {
        return this.prefs.getInt("universalCounterFour", 0);
    }

    // The stored key keeps its original spelling so existing values are still found.
    public final Boolean isAppOpenFirstTime() {
        // Defaults to true, so both a fresh install and a file emptied by clear count as a first
        // launch.
        return this.prefs.getBoolean("isAppOpenFistTime", true);
    }

    public final void setAppOpenFirstTime(Boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("isAppOpenFistTime", value);
        editor.apply();
    }

    public final void setAppBanners(Context context, List<AppBanner> list) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // The whole list is serialized on each call, so this replaces the stored list rather than
        // appending to it.
        editor.putString("appBanner", new Gson().toJson(list));
        editor.apply();
    }

    public final void setReviewCounter(int count) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("reviewCounter", count);
        editor.apply();
    }

    public final void setAppSubscriptions(List<AppSubscription> list) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("appSubscription", new Gson().toJson(list));
        editor.apply();
    }

    public final void setUniversalCounterFour(int count) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Counter setters store the number as given, and incrementing is left to callers.
        editor.putInt("universalCounterFour", count);
        editor.apply();
    }

    public final void setUniversalCounterOne(int count) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("universalCounterOne", count);
        editor.apply();
    }

    public final void setUniversalCounterThree(int count) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("universalCounterThree", count);
        editor.apply();
    }

    public final void setUniversalCounterTwo(int count) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("universalCounterTwo", count);
        editor.apply();
    }
}
