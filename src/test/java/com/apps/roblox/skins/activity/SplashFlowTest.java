package com.apps.roblox.skins.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.apps.roblox.skins.activity.MainLooperWait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.apps.roblox.skins.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;
import server.SkinServer;

/** Consent and splash, through the launcher, with the skins server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    private SkinServer server;
    private Application app;

    @Before
    public void setUp() {
        // Fixed port, started per test. tearDown stops whichever instance is current, including
        // the one restarted in the server-down test.
        server = SkinServer.start(SkinServer.PORT);
        app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true); // frames don't move the clock: the test says when time passes
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void consentNeedsBothBoxesThenOpensSplash() {
        // Robolectric gives each test fresh prefs, so without stored consent the launcher stays on
        // the privacy screen.
        Activity privacy = launch();
        assertTrue(privacy instanceof RBSK_PrivacyActivity);
        TextView accept = privacy.findViewById(R.id.btnPrivacy);

        // With neither box checked, accept only toasts and starts nothing.
        accept.performClick();
        assertEquals(app.getString(R.string.privacy_btn_accept), ShadowToast.getTextOfLatestToast());
        assertFalse(privacy.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        ((CheckBox) privacy.findViewById(R.id.btnPolicy)).setChecked(true);
        // One box alone leaves accept gray; it turns white only once both are checked.
        assertEquals(ContextCompat.getColor(app, R.color.darkGray), accept.getCurrentTextColor());
        ((CheckBox) privacy.findViewById(R.id.btnTerm)).setChecked(true);
        assertEquals(ContextCompat.getColor(app, R.color.white), accept.getCurrentTextColor());

        // The policy link comes from the app's string resource, not from the prefs value.
        privacy.findViewById(R.id.privacyText).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.getString(R.string.app_main_privacy), view.getDataString());

        accept.performClick();
        assertStarted(RBSK_SplashActivity.class);
        assertTrue(privacy.isFinishing());
        assertTrue(new AppPrefs(app).isCheckedIn());

        // consent stored: the launcher forwards at once
        assertTrue(launch().isFinishing());
        assertStarted(RBSK_SplashActivity.class);
    }

    @Test
    public void splashStoresConfigThenIntroThenMainOnLaterStart() {
        Intent splash = acceptConsent();
        Robolectric.buildActivity(RBSK_SplashActivity.class, splash).setup();
        AppPrefs prefs = RBSK_PrivacyActivity.prefs;
        CounterPrefs store = new CounterPrefs(app);
        waitFor(() -> store.getAppBanners(app) != null); // the launcher cleared them
        long parsed = SystemClock.uptimeMillis(); // at most one step after the config came

        assertTrue(prefs.isAppAds());
        assertFalse(prefs.isAppUpdate());
        assertEquals("google#ca-app-pub-test/banner-1#true@facebook#fb-test-banner-1#true", prefs.getBannerAdsOne());
        assertEquals("https://sites.google.com/view/roblox-skins-terms", prefs.getAppTerms());
        // The review count is stored both in the static field and in the counter prefs.
        assertEquals(3, RBSK_SplashActivity.reviewCount);
        assertEquals(3, store.getReviewCounter());
        assertEquals(5, store.getUniversalCounterFour());
        assertEquals("http://127.0.0.1:8765/images/banner_1.png", store.getAppBanners(app).get(0).getBannerImage());
        // billing answers unpaid; the subscription's details come from billing
        waitFor(() -> "roblox_skins_weekly".equals(store.getAppSubscriptions().get(0).getProductId()));
        assertEquals("$1.99", store.getAppSubscriptions().get(0).getPrice());
        assertFalse(prefs.isPurchasing());

        // The splash moves on about 4 s after the config arrives. Nothing has started 3950 ms
        // after parsing, and Intro starts within the next 100 ms.
        idle(parsed + 3950 - SystemClock.uptimeMillis());
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(100);
        Intent intro = assertStarted(RBSK_IntroActivity.class);

        // Skipping the intro opens Main directly.
        Activity introScreen = Robolectric.buildActivity(RBSK_IntroActivity.class, intro).setup().get();
        introScreen.findViewById(R.id.txtSkip).performClick();
        assertStarted(RBSK_MainActivity.class);

        // a later start: launcher -> Splash -> Main
        launch();
        splash = assertStarted(RBSK_SplashActivity.class);
        Robolectric.buildActivity(RBSK_SplashActivity.class, splash).setup();
        waitFor(() -> store.getAppBanners(app) != null);
        // 4100 ms clears the same 4 s wait. This time Main follows, not Intro.
        idle(4100);
        assertStarted(RBSK_MainActivity.class);
    }

    @Test
    public void updateFlagShowsDialogAndStays() throws Exception {
        // The path is relative to the working directory. The replace must match the file's exact
        // spacing, or the flag stays false and the wait below cannot succeed.
        String config = new String(Files.readAllBytes(Paths.get("stubs/server/data/config.json")), "UTF-8");
        server.setConfig(config.replace("\"app_update\": \"false\"", "\"app_update\": \"true\""));
        Robolectric.buildActivity(RBSK_SplashActivity.class, acceptConsent()).setup();
        waitFor(() -> RBSK_PrivacyActivity.prefs.isAppUpdate());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("A new version of Roblox Skins is ready.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Update now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so work posted by the click runs before the started intent is read.
        idle(100);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(RBSK_PrivacyActivity.prefs.getAppUpdateUrl(), open.getDataString());

        // Ten seconds later the splash has still not moved on: with the update flag set, it starts
        // neither Intro nor Main.
        idle(10000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serverDownOrEmptyOrMalformedConfigGoesBackToPrivacyAfterThreeSeconds() {
        // Three failures run in turn: no server, an empty body, and JSON without the expected
        // fields. Each must fall back the same way.
        server.stop();
        backToPrivacy(acceptConsent());
        // Restarted on the same port so the later launches reach it; tearDown stops this instance.
        server = SkinServer.start(SkinServer.PORT);
        server.setConfig("");
        launch(); // consent stored: straight on to Splash
        backToPrivacy(assertStarted(RBSK_SplashActivity.class));
        server.setConfig("{\"apps\": {}}");
        launch();
        backToPrivacy(assertStarted(RBSK_SplashActivity.class));
    }

    /**
     * The fallback fires at 3 s. Nothing has started 2900 ms after the answer, and the privacy
     * screen has started by 3100 ms.
     */
    private void backToPrivacy(Intent splash) {
        Robolectric.buildActivity(RBSK_SplashActivity.class, splash).setup();
        // the answer leaves the fallback posted 3 s ahead
        waitFor(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                >= SystemClock.uptimeMillis() + 3000);
        idle(2900);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(200);
        assertStarted(RBSK_PrivacyActivity.class);
    }

    private Activity launch() {
        // The manifest's launcher must be the privacy screen, because every flow here starts from
        // it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(RBSK_PrivacyActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(RBSK_PrivacyActivity.class, launch).setup().get();
    }

    private Intent acceptConsent() {
        Activity privacy = launch();
        ((CheckBox) privacy.findViewById(R.id.btnPolicy)).setChecked(true);
        ((CheckBox) privacy.findViewById(R.id.btnTerm)).setChecked(true);
        privacy.findViewById(R.id.btnPrivacy).performClick();
        return assertStarted(RBSK_SplashActivity.class);
    }

    /**
     * Pops the next started intent. If nothing was started, this fails with a NullPointerException
     * rather than an assertion message.
     */
    private Intent assertStarted(Class<?> screen) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * With frames paused, only this advances the main looper's clock and runs the tasks that fall
     * due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
