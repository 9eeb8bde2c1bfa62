package com.apps.roblox.skins.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.apps.roblox.skins.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPrefs;
import server.SkinServer;

/** Settings' rows and the review dialog, driven through the app. */
@RunWith(RobolectricTestRunner.class)
public class SettingsReviewTest {
    private static final String STORE = "https://play.google.com/store/apps/dev?id=42";
    private static final String PRIVACY = "https://example.org/privacy";
    private static final String TERMS = "https://example.org/terms";
    private static final String EMAIL = "support@example.org";

    private SkinServer server;
    private RBSK_SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started on the fixed port for every test and stopped in tearDown, so each test gets its
        // own server on the same port.
        server = SkinServer.start(SkinServer.PORT);
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        prefs.setAppPackage("com.apps.roblox.skins");
        prefs.setAppStore(STORE);
        prefs.setAppPrivacy(PRIVACY);
        prefs.setAppTerms(TERMS);
        prefs.setAppEmail(EMAIL);
        // Set before the activity is built, because the row assertions below expect exactly these
        // values.
        RBSK_PrivacyActivity.prefs = prefs;
        activity = Robolectric.buildActivity(RBSK_SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call takes the next intent from the activity's started queue, so clicks and checks must
     * stay paired. The result is null if the click started nothing.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsStartTheirIntents() {
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Version : 1.1.2", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        // ads are off: both ad slots hidden
        assertEquals(View.GONE, activity.findViewById(R.id.adLayoutOfBottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutOFBannerAds).getVisibility());

        Intent share = click(R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(activity.getString(R.string.share_description)));
        // The text ends with the details link for the package set in setUp, not with the STORE
        // value.
        assertTrue(text, text.endsWith("details?id=com.apps.roblox.skins"));

        assertView(click(R.id.btnApps), STORE);
        assertView(click(R.id.btnPrivacy), PRIVACY);
        assertView(click(R.id.btnTerms), TERMS);

        // The how-to-use row starts an explicit component rather than a view intent.
        assertEquals(RBSK_InfoActivity.class.getName(), click(R.id.btnHoweUse).getComponent().getClassName());

        Intent mail = click(R.id.btnFeedback);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent mailSend = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mailSend.getAction());
        // Only the first recipient is checked, and it must be the email set in setUp.
        assertEquals(EMAIL, mailSend.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    private static void assertView(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * Fails here if the rate button did not leave a showing dialog after the 3 s idle.
     */
    private Dialog openReview() {
        activity.findViewById(R.id.btnRate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // stars animate in
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void lowRatingSendsFeedbackToTheServer() throws Exception {
        Dialog dialog = openReview();
        View submit = dialog.findViewById(R.id.submitButton);
        // Two stars count as low: the title switches to the sorry text and submit becomes enabled.
        dialog.findViewById(R.id.starTwo).performClick();
        assertEquals(activity.getString(R.string.rv_oh_no),
                ((TextView) dialog.findViewById(R.id.titleText)).getText().toString());
        assertTrue(submit.isEnabled());

        submit.performClick(); // shows the feedback box
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.feedbackLayout).getVisibility());
        // Empty feedback only raises a toast. The single-entry check below shows nothing was sent.
        submit.performClick(); // empty feedback
        assertEquals(activity.getString(R.string.rv_feedback_enter_txt), ShadowToast.getTextOfLatestToast());

        String feedback = "Skins load slowly";
        ((EditText) dialog.findViewById(R.id.feedbackInput)).setText(feedback);
        // The counter shows the typed length over the 500 limit, so this 17-character text gives
        // "17/500".
        assertEquals(feedback.length() + "/500",
                ((TextView) dialog.findViewById(R.id.counterText)).getText().toString());
        submit.performClick();
        assertEquals(activity.getString(R.string.rv_feedback_thanks), ShadowToast.getTextOfLatestToast());
        // The upload runs off the main thread, so this polls up to 200 × 50 ms = 10 s before the
        // check below.
        for (int i = 0; i < 200 && !server.feedback().contains(feedback); i++) Thread.sleep(50);
        // Exactly one entry, so the earlier empty submit must not have reached the server.
        assertEquals(java.util.Collections.singletonList(feedback), server.feedback());
        // Runs queued main-looper work before the reviewed flag and the dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new AppPrefs(activity).isReviewed());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fiveStarsOpenTheStore() {
        Dialog dialog = openReview();
        dialog.findViewById(R.id.starFive).performClick();
        dialog.findViewById(R.id.submitButton).performClick();
        // Five stars open the package's details page over http, not the STORE value from setUp.
        assertView(shadowOf(activity).getNextStartedActivity(),
                "http://play.google.com/store/apps/details?id=com.apps.roblox.skins");
        assertTrue(new AppPrefs(activity).isReviewed());
        assertFalse(dialog.isShowing());
    }
}
