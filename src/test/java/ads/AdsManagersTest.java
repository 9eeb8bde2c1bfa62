package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apps.roblox.skins.R;
import com.google.android.gms.ads.nativead.NativeAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;
import com.apps.roblox.skins.activity.RBSK_PrivacyActivity;
import com.apps.roblox.skins.activity.RBSK_SettingActivity;

/** The ads managers on the SDK stand-ins, called as the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagersTest {

    private Activity activity;
    private FrameLayout slot;
    private FrameLayout shimmer;
    private final Rec rec = new Rec();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        slot = new FrameLayout(activity);
        shimmer = new FrameLayout(activity);
        // Clears the static interstitial so a loaded ad cannot carry into the next test.
        InterstitialAdManager.setGoogleInterstitial(null);
    }

    @Test
    public void bannerRules() {
        // Each test reuses one manager, so later expectations depend on the failures of earlier
        // steps; keep the order.
        BannerAdManager banner = new BannerAdManager();
        // Codes need the form "p#id#on@p#id#on", as built by code(); one without "@" is invalid.
        show(banner, "google#bid#true");
        is("Banner ads code invalid.");
        // A disabled first part means status false, even with the second enabled.
        show(banner, code("google", "bid", false, "facebook", "fid", true));
        is("Banner ads status false.");

        show(banner, gg("bid"));
        // On load the shimmer is hidden and the ad's text goes into the slot.
        assertEquals(View.GONE, shimmer.getVisibility());
        is("ok:Banner ad loaded!");
        assertTrue(texts(slot).contains("Ad bid"));

        // google fails, facebook (second part enabled) loads; disabled second part: status false
        show(banner, code("google", "", true, "facebook", "fid", true));
        is("ok:Banner ad loaded!");
        assertTrue(texts(slot).contains("Ad fid"));
        show(banner, code("google", "", true, "facebook", "fid", false));
        is("Banner ads status false.");
        // The fallback works with the providers in either order.
        show(banner, code("facebook", "", true, "google", "gid", true));
        assertTrue(texts(slot).contains("Ad gid"));

        // 3 failures of each provider: frequently loaded
        show(banner, code("google", "", true, "facebook", "", false));
        show(banner, code("facebook", "", true, "google", "", false));
        show(banner, code("facebook", "", true, "google", "", false));
        show(banner, code("google", "", true, "facebook", "", false));
        is("Banner ads are frequently loaded.");
    }

    @Test
    public void nativeRules() {
        NativeAdLoader loader = new NativeAdLoader();
        loadNative(loader, "google#nid");
        is("Native ads code invalid.");
        loadNative(loader, code("google", "nid", false, "google", "nid", true));
        is("Native ads status false.");

        loadNative(loader, gg("nid"));
        is("ok:Native ad loaded!");
        loader.showNativeAd(activity, slot, R.layout.ad_native_google_small, R.layout.ad_native_facebook_small, rec);
        is("ok:Native ad shown.");
        assertEquals("Ad nid", text(R.id.ad_headline));
        // A loaded ad is shown only once; a second show fails.
        loader.showNativeAd(activity, slot, R.layout.ad_native_google_small, R.layout.ad_native_facebook_small, rec);
        is("Native ad show failed.");

        // a Facebook ad takes the shimmer's place; a load still under way leaves the loaded ad the one shown
        loadNative(loader, code("facebook", "fb1", true, "google", "x", true));
        loader.loadNativeAd(activity, code("facebook", "fb2", true, "google", "x", true), slot, R.layout.ad_shimmer_layout_small, rec);
        loader.showNativeAd(activity, slot, R.layout.ad_native_google_large, R.layout.ad_native_facebook_large, rec);
        assertEquals(1, slot.getChildCount());
        assertEquals("Ad fb1", text(R.id.native_ad_title));
        // Lets the pending fb2 load finish before the next step.
        idle(0);

        loadNative(loader, code("google", "", true, "facebook", "fid", true));
        // When the first part fails and the second loads, the message differs from a direct load.
        is("ok:Native ad is loaded and ready to be displayed!");
        loader.showNativeAd(activity, slot, R.layout.ad_native_google_large, R.layout.ad_native_facebook_large, rec);
        assertEquals("Ad fid", text(R.id.native_ad_title));
        loadNative(loader, code("google", "", true, "facebook", "fid", false));
        is("Native ads status false.");

        loadNative(loader, gg(""));
        is("Native ad failed to load: Ad unit id is empty.");
        // A second empty-id load is refused before loading.
        loadNative(loader, gg(""));
        is("Native ads are frequently loaded.");
    }

    @Test
    public void interstitialRules() {
        InterstitialAdManager ads = new InterstitialAdManager();
        ads.loadAd(activity, null, rec);
        is("Interstitial ads code null.");
        ads.loadAd(activity, "google", rec);
        is("Interstitial ads code invalid.");
        ads.loadAd(activity, code("google", "iid", false, "google", "iid", true), rec);
        is("Interstitial ads status false.");

        load(ads, gg("iid"));
        is("ok:Interstitial Ad Loaded.");
        ads.showAd(activity, R.raw.icon_box, rec);
        // showAd first shows a dialog; one second later it closes and the ad shows.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        is("ok:Interstitial ad shown.");
        // adsAllowed must be true once the ad is done.
        assertTrue(AdState.adsAllowed);

        load(ads, code("google", "", true, "facebook", "fid", true));
        is("ok:Interstitial ad is loaded and ready to be displayed!");
        ads.showAd(activity, R.raw.icon_box, rec);
        idle(1);
        is("ok:Interstitial ad shown.");
        // Each loaded ad shows once; showing again without a new load fails.
        ads.showAd(activity, R.raw.icon_box, rec);
        idle(1);
        is("Interstitial ad show failed.");

        load(ads, gg(""));
        load(ads, gg(""));
        is("Interstitial Not Loaded: Ad unit id is empty.");
        load(ads, gg(""));
        is("Interstitial ads are frequently loaded.");
    }

    @Test
    public void customNativeRules() {
        CustomAdManager custom = new CustomAdManager();
        loadCustom(custom, "google@");
        is("Custom ads code invalid.");
        loadCustom(custom, code("google", "cid", false, "google", "cid", true));
        is("Custom ads status false.");
        loadCustom(custom, gg("cid"));
        is("ok:Custom ad loaded!");
        custom.showAd(activity, slot, R.layout.ad_native_banner_layout, rec);
        is("ok:Custom ad shown.");
        assertEquals("Ad cid", text(R.id.ad_headline));
        // A code mixing two providers is invalid for custom ads.
        loadCustom(custom, code("google", "cid", true, "facebook", "fid", true));
        is("Custom ads code invalid.");
        // Four empty-id loads in a row reach the limit.
        for (int i = 0; i < 4; i++) loadCustom(custom, gg(""));
        is("Custom ads are frequently loaded.");
    }

    @Test
    public void rewardedRules() {
        RewardedAdManager rewarded = new RewardedAdManager();
        rewarded.loadAd(activity, R.raw.icon_box, null, rec);
        is("Rewarded ads code null.");
        rewarded.loadAd(activity, R.raw.icon_box, code("google", "rid", false, "google", "x", true), rec);
        is("Rewarded ads status false.");
        rewarded.showAd(activity, rec);
        // Showing before any successful load fails.
        is("Rewarded ad wasn't ready yet.");

        rewarded.loadAd(activity, R.raw.icon_box, gg("rid"), rec);
        // A loading dialog stays up until the load ends.
        assertTrue(LoadingDialogHolder.loadingDialog.isShowing());
        idle(0);
        assertFalse(LoadingDialogHolder.loadingDialog.isShowing());
        is("ok:Rewarded ad is loaded and ready to show!");
        rewarded.showAd(activity, rec);
        idle(0);
        is("ok:Rewarded ad dismissed full screen content.");

        rewarded.loadAd(activity, R.raw.icon_box, gg(""), rec);
        idle(0);
        is("Rewarded ad failed to load.Ad unit id is empty.");
    }

    @Test
    public void splashPreloadAndAppOpen() {
        AdLoader adLoader = new AdLoader();
        adLoader.loadNativeAd(activity, null, rec);
        is("Native ads code null.");
        adLoader.loadNativeAd(activity, code("facebook", "fid", true, "google", "gid", true), rec);
        idle(0);
        is("ok:Native ad loaded!");
        // The ad comes from the second part, "gid", even though the first part is enabled.
        assertEquals("Ad gid", rec.nativeAd.getHeadline());

        new AppOpenAdManager(code("google", "oid", false, "google", "oid", true)).loadAndShow(activity, rec);
        is("App open ads status false.");
        // App open loads and shows in one call; idle(0) runs it through to dismissal.
        new AppOpenAdManager(gg("oid")).loadAndShow(activity, rec);
        idle(0);
        is("ok:dismissed");
        assertTrue(AdState.adsAllowed);
        new AppOpenAdManager(gg("")).loadAndShow(activity, rec);
        idle(0);
        is("App open ad failed to load: Ad unit id is empty.");
    }

    @Test
    public void settingScreenShowsAdsOnlyWhenOnAndNotPurchased() {
        AppPrefs prefs = RBSK_PrivacyActivity.prefs = new AppPrefs(activity);
        RBSK_PrivacyActivity.customAdManager = new CustomAdManager();
        prefs.setNativeAdsFour(gg("sid"));
        prefs.setBannerAdsThree(gg("bid"));
        prefs.setAppAds(true);
        prefs.setPurchasing(false);
        Activity screen = Robolectric.buildActivity(RBSK_SettingActivity.class).setup().get();
        // idle(1) lets the ads load before the screen's text is read.
        idle(1);
        assertTrue(texts(screen.findViewById(R.id.adLayoutOfBottom)).contains("Ad sid|"));
        assertTrue(texts(screen.findViewById(R.id.adsFrameLayout)).contains("Ad bid|"));
        // false/false covers ads off alone; true/true covers purchased alone. Each hides both ad
        // areas.
        for (boolean adsOn : new boolean[] {false, true}) {
            prefs.setAppAds(adsOn);
            prefs.setPurchasing(adsOn);
            screen = Robolectric.buildActivity(RBSK_SettingActivity.class).setup().get();
            assertEquals(View.GONE, screen.findViewById(R.id.adLayoutOfBottom).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.layoutOFBannerAds).getVisibility());
        }
    }

    // ---- helpers

    private static void idle(int seconds) {
        // Runs due main-looper tasks and advances the clock by the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String text(int id) {
        return ((TextView) slot.findViewById(id)).getText().toString();
    }

    private void is(String expected) {
        assertEquals(expected, rec.last());
    }

    private static String gg(String id) {
        // Both parts are enabled and name the same provider.
        return code("google", id, true, "google", "x", true);
    }

    private static String code(String p1, String id1, boolean on1, String p2, String id2, boolean on2) {
        // code("g","a",true,"f","b",false) gives "g#a#true@f#b#false".
        return p1 + "#" + id1 + "#" + on1 + "@" + p2 + "#" + id2 + "#" + on2;
    }

    private void show(BannerAdManager banner, String code) {
        shimmer.setVisibility(View.VISIBLE);
        banner.showBanner(activity, code, shimmer, slot, R.layout.ad_banner_shimmer, rec);
        idle(0);
    }

    private void loadNative(NativeAdLoader loader, String code) {
        loader.loadNativeAd(activity, code, slot, R.layout.ad_shimmer_layout_small, rec);
        idle(0);
    }

    private void loadCustom(CustomAdManager custom, String code) {
        custom.loadAd(activity, code, slot, R.layout.ad_native_banner_shimmer, rec);
        idle(0);
    }

    private void load(InterstitialAdManager ads, String code) {
        ads.loadAd(activity, code, rec);
        idle(0);
    }

    static String texts(View view) {
        // Hidden or gone subtrees add nothing, so ads in hidden areas do not count as shown.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Each TextView adds its text and "|", e.g. "Ad sid|".
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    // Every callback the screens pass: "ok:message" on success, the bare message on failure.
    static class Rec implements BannerAdManager.BannerAdListener, NativeAdLoader.LoadCallback, NativeAdLoader.ShowCallback,
            InterstitialAdManager.LoadCallback, InterstitialAdManager.ShowCallback, CustomAdManager.NativeCallback,
            CustomAdManager.NativeShowCallback, RewardedAdManager.RewardCallback, RewardedAdManager.RewardShowCallback,
            AdLoader.AdLoadListener, AppOpenAdManager.AppOpenAdListener {
        final List<String> ev = new ArrayList<>();
        NativeAd nativeAd;

        /**
         * Throws if no callback has fired yet.
         */
        String last() { return ev.get(ev.size() - 1); }
        /**
         * A method shared by several listener interfaces records the event once for all of them.
         */
        public void onLoaded(String m) { ev.add("ok:" + m); }
        public void onFailed(String m) { ev.add(m); }
        public void onClicked() { ev.add("clicked"); }
        public void onClosed() { ev.add("closed"); }
        public void onSuccess(String m) { ev.add("ok:" + m); }
        public void onFailure(String m) { ev.add(m); }
        public void onError(String m) { ev.add(m); }
        public void onShown(String m) { ev.add("ok:" + m); }
        public void onShowFailed(String m) { ev.add(m); }
        public void onAdFailed(String m) { ev.add(m); }
        public void onAdLoaded(NativeAd ad, String m) { nativeAd = ad; ev.add("ok:" + m); }
        public void onAdDismissed() { ev.add("ok:dismissed"); }
    }
}
