package com.apps.roblox.skins.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.apps.roblox.skins.activity.MainLooperWait.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.apps.roblox.skins.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;
import app.skins.SkinApi;
import com.google.android.gms.ads.rewarded.RewardedAd;
import dialogs.SkinBottomSheet;
import model.SkinModel;
import purchase.PurchaseManager;
import server.SkinServer;

/** Detail -> Next -> Download; download, view, unlock, errors; against the skins server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFlowTest {

    /**
     * Every URL the tests build points at the local server on its fixed port.
     */
    private static final String BASE = "http://127.0.0.1:" + SkinServer.PORT + "/";
    private SkinServer server;
    private Context ctx;
    private AppPrefs prefs;

    @Before
    public void setUp() {
        server = SkinServer.start(SkinServer.PORT);
        ctx = RuntimeEnvironment.getApplication();
        prefs = new AppPrefs(ctx);
        RBSK_PrivacyActivity.prefs = prefs;
        RBSK_PrivacyActivity.productStore = new CounterPrefs(ctx);
        RBSK_PrivacyActivity.skinApi = new SkinApi();
        prefs.setAppAds(false);
        prefs.setAppSubscription(false);
        // as on a device: Downloads/ lies inside external storage (the FileProvider's external-path root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void freeSkinDownloadsThenViewsThroughFileProvider() {
        ArrayList<SkinModel> skins = new ArrayList<>();
        skins.add(skin(1, "Pink Hoodie", "images/skin_1_template.png", "Free"));
        int before = server.downloads(1);
        // Path as skinFile builds it; it must not exist yet, or the screen would offer "View" at
        // once.
        File file = skinFile(1);
        assertFalse(file.exists());

        RBSK_DownloadActivity download = openDownload(skins, 0);
        assertEquals("Pink Hoodie", download.binding.blTitle.getText().toString());
        // The label reads "Download" only after the background file check finishes; a tap before
        // that is covered by a later test.
        waitFor(() -> "Download".equals(label(download)));
        assertTrue(download.binding.btnCardDownload.getHeight() > 0);
        download.binding.btnCardDownload.performClick();
        // The progress dialog opens on the click itself, before any byte arrives.
        assertTrue(download.dialog.isShowing());
        // The label and the server count change on different threads, so both are waited for.
        waitFor(() -> "View".equals(label(download)) && server.downloads(1) == before + 1);
        assertEquals(100, download.progressBar.getProgress());
        assertEquals(View.VISIBLE, download.viewButton.getVisibility());
        assertTrue(file.isFile() && file.length() > 0);

        // View in the dialog: the file through the FileProvider, and a view reported
        int views = server.views(1);
        download.viewButton.performClick();
        Intent view = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals("com.apps.roblox.skins.provider", view.getData().getAuthority());
        // Without the read grant the viewer app could not open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        waitFor(() -> server.views(1) == views + 1);

        // second visit: "View" at once, no new download
        RBSK_DownloadActivity again = openDownload(skins, 0);
        waitFor(() -> "View".equals(label(again)));
        again.binding.btnCardDownload.performClick();
        // With the file present the click opens the viewer directly: no dialog and no new download
        // counted.
        assertFalse(again.dialog.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(again).getNextStartedActivity().getAction());
        assertEquals(before + 1, server.downloads(1));
    }

    @Test
    public void lockedSkinOpensSheetAndUnlockStoresIdAndDownloads() {
        // With subscription on, the "Premium" skin at position 1 is locked; the "Free" one is not.
        prefs.setAppSubscription(true);
        ArrayList<SkinModel> skins = new ArrayList<>();
        skins.add(skin(1, "Pink Hoodie", "images/skin_1_template.png", "Free"));
        skins.add(skin(2, "Purple Crop Top", "images/skin_2_template.png", "Premium"));

        RBSK_DownloadActivity download = openDownload(skins, 1);
        waitFor(() -> "Download".equals(label(download)));
        download.binding.btnCardDownload.performClick();
        // Lets the bottom-sheet fragment transaction commit before sheet() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(download.dialog.isShowing());
        SkinBottomSheet sheet = sheet(download);
        assertNotNull("bottom sheet shown", sheet);
        assertFalse(new PurchaseManager(ctx).getPurchasedIds().contains(2));

        sheet.requireView().findViewById(R.id.btnUnlock).performClick();
        // Checked right after the click with no wait: the id is stored before the download starts.
        assertTrue(new PurchaseManager(ctx).getPurchasedIds().contains(2));
        assertTrue(download.dialog.isShowing());
        waitFor(() -> "View".equals(label(download)));
        assertTrue(skinFile(2).isFile());

        // unlocked id kept: with the file gone, the next visit downloads without the sheet
        assertTrue(skinFile(2).delete());
        RBSK_DownloadActivity again = openDownload(skins, 1);
        waitFor(() -> "Download".equals(label(again)));
        again.binding.btnCardDownload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, sheet(again));
        waitFor(() -> "View".equals(label(again)) && skinFile(2).isFile());
    }

    @Test
    public void rewardedAdsOnUnlockAfterTheRewardedAd() {
        prefs.setAppSubscription(true);
        prefs.setRewardAds(true);
        prefs.setRewardsAdsOne("google#reward-unit#true@applovin#backup-unit#false");
        ArrayList<SkinModel> skins = new ArrayList<>();
        skins.add(skin(5, "Green Camo Shirt", "images/skin_5_template.png", "Premium"));

        RBSK_DownloadActivity download = openDownload(skins, 0);
        waitFor(() -> "Download".equals(label(download)));
        download.binding.btnCardDownload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RewardedAd.watchedToTheEnd = false; // closed before its reward: nothing unlocked
        try {
            sheet(download).requireView().findViewById(R.id.btnUnlock).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RewardedAd.watchedToTheEnd = true;
        }
        // An ad closed before its reward stores nothing and starts no download.
        assertFalse(new PurchaseManager(ctx).getPurchasedIds().contains(5));
        assertFalse(download.dialog.isShowing());

        download.binding.btnCardDownload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet(download).requireView().findViewById(R.id.btnUnlock).performClick();
        // At click time the id is not yet stored; it is stored only when the reward comes, which
        // the wait below lets through.
        assertFalse("not unlocked before the ad", new PurchaseManager(ctx).getPurchasedIds().contains(5));
        assertFalse(download.dialog.isShowing());
        waitFor(() -> "View".equals(label(download)));
        assertTrue(new PurchaseManager(ctx).getPurchasedIds().contains(5));
        assertTrue(skinFile(5).isFile());
    }

    @Test
    public void tapBeforeTheFileCheckAndAMalformedAdCodeDoNotCrash() {
        List<Runnable> fileCheck = new ArrayList<>();
        // Background tasks go into this list instead of running, so the click below lands before
        // the file check.
        ShadowPausedAsyncTask.overrideExecutor(fileCheck::add);
        prefs.setAppAds(true);
        // With ads on, this native ad code is read while the screen builds; the test only requires
        // that nothing crashes.
        prefs.setNativeAdsTwo("google#native-2@google#native-2b");
        ArrayList<SkinModel> skins = new ArrayList<>();
        skins.add(skin(1, "Pink Hoodie", "images/skin_1_template.png", "Free"));

        RBSK_DownloadActivity download = openDownload(skins, 0);
        download.binding.btnCardDownload.performClick();
        // A tap before the file check opens no dialog.
        assertFalse(download.dialog.isShowing());
        // Running the queued tasks completes the file check; only then does the label become
        // "Download".
        fileCheck.forEach(Runnable::run);
        waitFor(() -> "Download".equals(label(download)));
    }

    @Test
    public void badBundleUrlGivesErrorToastAndNoFile() {
        ArrayList<SkinModel> skins = new ArrayList<>();
        // Two kinds of bad bundle: a path the server does not have, and a string that is not a URL
        // at all.
        skins.add(skin(3, "Orange Summer Tee", "images/no_such_skin.png", "Free"));
        skins.add(new SkinModel(4, "Blue Jersey", BASE + "images/skin_4.png", "not a url", "150", "52", "1200", "Free"));
        for (int position = 0; position < 2; position++) {
            // Cleared so that each pass waits for its own toast, not the previous pass's.
            ShadowToast.reset();
            RBSK_DownloadActivity download = openDownload(skins, position);
            waitFor(() -> "Download".equals(label(download)));
            download.binding.btnCardDownload.performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(ctx.getString(R.string.image_download_error), ShadowToast.getTextOfLatestToast());
            assertFalse(download.dialog.isShowing());
            assertEquals("Download", label(download));
            assertFalse(skinFile(skins.get(position).getId()).exists());
        }
        assertEquals(40, server.downloads(3));
    }

    /**
     * Example: skin(1, …, "images/skin_1_template.png", …) gives the image BASE +
     * "images/skin_1.png" and the bundle BASE + "images/skin_1_template.png".
     */
    private static SkinModel skin(int id, String name, String bundle, String type) {
        return new SkinModel(id, name, BASE + "images/skin_" + id + ".png", BASE + bundle, "0", "0", "0", type);
    }

    // detail screen as the category list opens it, then its Next button
    private RBSK_DownloadActivity openDownload(ArrayList<SkinModel> skins, int position) {
        Intent intent = new Intent(ctx, RBSK_CategoryViewDataActivity.class)
                .putExtra("skinModelArrayList", skins).putExtra("position", position);
        RBSK_CategoryViewDataActivity detail =
                Robolectric.buildActivity(RBSK_CategoryViewDataActivity.class, intent).setup().get();
        detail.findViewById(R.id.cardNext).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RBSK_DownloadActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RBSK_DownloadActivity.class, next).setup().get();
    }

    /**
     * Downloads/<app_name>/<id>_<app_name>.png, resolved under the external-storage root set in
     * setUp; id 2 gives "2_<app_name>.png".
     */
    private File skinFile(int id) {
        String app = ctx.getString(R.string.app_name);
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + app),
                id + "_" + app + ".png");
    }

    /**
     * Returns the first SkinBottomSheet in the fragment manager, or null when none is attached.
     */
    private static SkinBottomSheet sheet(RBSK_DownloadActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SkinBottomSheet) return (SkinBottomSheet) fragment;
        }
        return null;
    }

    /**
     * The button text is the download state the tests wait on: "Download" or "View".
     */
    private static String label(RBSK_DownloadActivity activity) {
        return activity.binding.btnTxtDownload.getText().toString();
    }
}
