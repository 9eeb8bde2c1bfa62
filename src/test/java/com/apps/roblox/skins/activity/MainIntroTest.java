package com.apps.roblox.skins.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.apps.roblox.skins.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;
import model.AppBanner;

/** Onboarding and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainIntroTest {

    private AppPrefs prefs;

    @Before
    public void setUp() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // as RBSK_PrivacyActivity.initManagers creates them; the stored config as Splash stores it
        RBSK_PrivacyActivity.prefs = prefs = new AppPrefs(ctx);
        RBSK_PrivacyActivity.productStore = new CounterPrefs(ctx);
        // Cleared so that no native ad object from another test reaches the intro screen.
        RBSK_PrivacyActivity.nativeAd = null;
        prefs.setAppAds(false);
        prefs.setAppSubscription(false);
    }

    @Test
    public void onboardingNextThreeTimesOpensMain() {
        ActivityController<RBSK_IntroActivity> c = Robolectric.buildActivity(RBSK_IntroActivity.class).setup();
        RBSK_IntroActivity intro = c.get();
        ViewPager pager = intro.findViewById(R.id.introViewpager);
        // Three pages: the first two presses move 0→1→2, and the third, on the last page,
        // completes onboarding.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, intro.findViewById(R.id.nativeAds).getVisibility());
        // Positive heights show the indicator and pager are actually laid out, not only present.
        assertTrue(intro.findViewById(R.id.indicatorReview).getHeight() > 0);
        assertTrue(pager.getHeight() > 0);
        View next = intro.findViewById(R.id.imgDone);

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        // isOnBording stays false until onboarding ends, by the last "next" or by skip.
        assertFalse(prefs.isOnBording());
        assertFalse(intro.isFinishing());

        next.performClick();
        assertTrue(prefs.isOnBording());
        assertStarted(intro, RBSK_MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void onboardingSkipOpensMain() {
        RBSK_IntroActivity intro = Robolectric.buildActivity(RBSK_IntroActivity.class).setup().get();
        intro.findViewById(R.id.txtSkip).performClick();
        assertTrue(prefs.isOnBording());
        assertStarted(intro, RBSK_MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void categoryButtonAsksPermissionThenOpensCategory() {
        RBSK_MainActivity main = Robolectric.buildActivity(RBSK_MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        assertEquals(main.getString(R.string.app_name),
                ((android.widget.TextView) main.findViewById(R.id.title)).getText().toString());
        // Starts made during setup are cleared, so the assertNull below sees only the click's
        // effect.
        shadow.clearNextStartedActivities();

        main.findViewById(R.id.btnTrending).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS},
                request.requestedPermissions);
        // The callback below is called by hand with this code; Robolectric does not answer
        // permission requests itself.
        assertEquals(100, request.requestCode);
        assertNull(shadow.getNextStartedActivity());

        main.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(prefs.isCheckedPermission());
        assertEquals("Storage Permission Granted", ShadowToast.getTextOfLatestToast());

        // With the permission now marked as checked, the same button starts the category screen.
        main.findViewById(R.id.btnTrending).performClick();
        assertEquals("Trending", assertStarted(main, RBSK_CategoryActivity.class).getStringExtra("getTitle"));
        main.findViewById(R.id.btnBoyShirt).performClick();
        assertEquals("Boy Shirts", assertStarted(main, RBSK_CategoryActivity.class).getStringExtra("getTitle"));
    }

    @Test
    public void permissionDeniedIsStoredAndToasted() {
        RBSK_MainActivity main = Robolectric.buildActivity(RBSK_MainActivity.class).setup().get();
        // One denied result is enough for the flag to stay false.
        main.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(prefs.isCheckedPermission());
        assertEquals("Storage Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sliderShownByFlagAndMovesEveryThreeSecondsWhileResumed() {
        prefs.setAppBanner(true);
        // Three stored banners give three slider pages.
        RBSK_PrivacyActivity.productStore.setAppBanners(RuntimeEnvironment.getApplication(), Arrays.asList(
                new AppBanner(1, "One", "http://127.0.0.1:1/one.png", "https://example.com/one", "1"),
                new AppBanner(2, "Two", "http://127.0.0.1:1/two.png", "https://example.com/two", "1"),
                new AppBanner(3, "Three", "http://127.0.0.1:1/three.png", "https://example.com/three", "1")));
        ActivityController<RBSK_MainActivity> c = Robolectric.buildActivity(RBSK_MainActivity.class).setup();
        RBSK_MainActivity main = c.get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bannerLayouts).getVisibility());
        ViewPager pager = main.findViewById(R.id.bannerViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        // Example: at 2900 ms the page has not moved; at 3000 ms it has, so the interval is 3 s
        // from setup.
        idle(2900);
        assertEquals(0, pager.getCurrentItem());
        idle(100);
        assertEquals(1, pager.getCurrentItem());
        idle(3000);
        assertEquals(2, pager.getCurrentItem());
        idle(3000);
        assertEquals(0, pager.getCurrentItem()); // wraps around

        // While paused the slider does not move, even over three intervals; after resume the next
        // move comes a full 3 s later.
        c.pause();
        idle(9000);
        assertEquals(0, pager.getCurrentItem());
        c.resume();
        idle(3000);
        assertEquals(1, pager.getCurrentItem());

        // a banner click opens its url
        shadowOf(main).clearNextStartedActivities();
        // Child 0 need not be the current page, so only the URL prefix is checked.
        pager.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith("https://example.com/"));
        c.pause().stop().destroy();
    }

    @Test
    public void sliderHiddenWhenFlagOff() {
        prefs.setAppBanner(false);
        RBSK_MainActivity main = Robolectric.buildActivity(RBSK_MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.bannerLayouts).getVisibility());
    }

    @Test
    public void backShowsExitDialogAndPositiveFinishes() {
        RBSK_MainActivity main = Robolectric.buildActivity(RBSK_MainActivity.class).setup().get();

        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal posted by the button click run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_exit_btn_positive),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    private static void idle(long ms) {
        // Moves the main looper's clock by ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Intent assertStarted(android.app.Activity activity, Class<?> target) {
        // Removes the intent from Robolectric's queue, so a later call sees the next start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
        return started;
    }
}
