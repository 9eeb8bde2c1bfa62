package com.apps.roblox.skins.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.apps.roblox.skins.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;
import model.AppSubscription;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    private static final String PRODUCT = "roblox_skins_weekly";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // as RBSK_PrivacyActivity.initManagers, then Splash's config and billing answers
        RBSK_PrivacyActivity.productStore = new CounterPrefs(app);
        RBSK_PrivacyActivity.prefs = new AppPrefs(app);
        // Cleared so that only the one subscription stored below is on offer.
        RBSK_PrivacyActivity.productStore.clear();
        RBSK_PrivacyActivity.prefs.setAppPrivacy("https://example.com/privacy");
        // Feature texts and price come from this record; the "$1.99" price is shown as "$1.99 /
        // Week " with a trailing space.
        RBSK_PrivacyActivity.productStore.setAppSubscriptions(Collections.singletonList(new AppSubscription(1,
                "com.apps.roblox.skins", PRODUCT, "All premium shirts", "No ads", "New skins first",
                "3 days free trial", "true", "true", PRODUCT, "$1.99")));
    }

    private RBSK_PremiumActivity open() {
        RBSK_PremiumActivity activity = Robolectric.buildActivity(RBSK_PremiumActivity.class,
                new Intent(app, RBSK_PremiumActivity.class)).setup().get();
        // Lets the billing answers posted to the main looper apply before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsStoredSubscriptionAndCancelledPurchaseStaysFree() {
        RBSK_PremiumActivity activity = open();
        assertEquals("All premium shirts", activity.binding.featureOne.getText().toString());
        assertEquals("3 days free trial", activity.binding.featureFour.getText().toString());
        assertEquals("$1.99 / Week ", activity.binding.txtPrice.getText().toString());

        // With no approved purchase queued, the flow ends without premium and the screen stays
        // open.
        activity.binding.btnGoPremium.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RBSK_PrivacyActivity.prefs.isPurchasing());
        assertFalse(activity.isFinishing());

        activity.binding.privacyText.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/privacy", view.getDataString());
    }

    @Test
    public void approvedPurchaseIsAcknowledgedAndStoredAsPremium() {
        // Queued before the screen opens, so the purchase flow started by the click returns it.
        BillingClient.approveNextPurchase(app, PRODUCT);
        RBSK_PremiumActivity activity = open();
        activity.binding.btnGoPremium.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RBSK_PrivacyActivity.prefs.isPurchasing());
        assertEquals(app.getString(R.string.pu_purchasing_successfully_toast), ShadowToast.getTextOfLatestToast());
        // On success the screen starts RBSK_PrivacyActivity and finishes itself.
        assertEquals(RBSK_PrivacyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // with premium stored, Main drops its ads
        RBSK_PrivacyActivity.prefs.setAppAds(true);
        RBSK_PrivacyActivity.prefs.setAppSubscription(true);
        RBSK_MainActivity main = Robolectric.buildActivity(RBSK_MainActivity.class).setup().get();
        assertEquals(View.GONE, main.binding.nativeAds.getVisibility());
    }

    @Test
    public void restoreWithNothingShowsToastAfterTwoSeconds() {
        RBSK_PremiumActivity activity = open();
        activity.binding.btnTxtRestore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Restore first shows a dialog; the toast must not appear until the 2 s delay has passed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(app.getString(R.string.pu_purchase_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(RBSK_PrivacyActivity.prefs.isPurchasing());
    }

    @Test
    public void restoreWithAcknowledgedPurchaseMakesPremium() {
        // With a purchase on record, restore succeeds at once, with no 2 s wait.
        BillingClient.recordPurchase(app, PRODUCT, true);
        RBSK_PremiumActivity activity = open();
        activity.binding.btnTxtRestore.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RBSK_PrivacyActivity.prefs.isPurchasing());
        assertEquals(app.getString(R.string.pu_purchasing_successfully_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
