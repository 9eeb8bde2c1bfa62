/*
 * Shows one skin passed in through the launching intent, lets the user download its image into a
 * public Downloads subfolder, and then opens it in an image viewer. During onCreate, shared ad and
 * preference objects kept as static fields of RBSK_PrivacyActivity are created if missing, and ads
 * are loaded. A background task lists the existing .png files to decide whether the main button
 * reads Download or View, and the progress dialog is built. A click on the button goes through
 * onDownloadClick. It chooses between viewing the file, downloading it or offering the premium
 * sheet, based on subscription and ad flags, the skin type and stored purchases. The buttonLabel
 * field is the shared state that steers these branches, and it switches to View once a download
 * completes.
 */
package com.apps.roblox.skins.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.apps.roblox.skins.R;
import com.apps.roblox.skins.extra.RBSK_DownloadService;
import com.bumptech.glide.Glide;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.CustomAdManager;
import ads.InterstitialAdManager;
import ads.NativeAdLoader;
import ads.RewardedAdManager;

import base.BaseActivity;

import app.ui.binding.DownloadBinding;

import dialogs.SkinBottomSheet;

import model.SkinModel;

import app.network.DataLoadError;

import app.prefs.AppPrefs;
import app.prefs.CounterPrefs;

import purchase.PurchaseManager;

import app.review.ReviewDialog;

import app.skins.AnalyticsLogger;
import app.skins.SkinApi;

/**
 * Screen state lives in fields filled during onCreate: skinData from the intent, the view binding,
 * and the dialog views found in createDialog. The click handlers read them afterwards.
 */
public class RBSK_DownloadActivity extends BaseActivity {
    private static final String TAG = "DownloadActivity";

    /**
     * Progress dialog built once in createDialog and reused for every download. The cancel button,
     * the view button or a download error dismisses it.
     */
    public Dialog dialog;

    private PurchaseManager purchaseManager;

    DownloadBinding binding;
    /**
     * Skin ids the purchase manager reports as unlocked. It is refreshed both in onResume and on
     * each isPurchased call.
     */
    private ArrayList<Integer> purchasedIds;

    /**
     * Holds either "Download" or "View". It stays null until FileCheckTask finishes, and it
     * becomes "View" after a download completes.
     */
    private String buttonLabel;

    ProgressBar progressBar;
    MaterialTextView progressText, dialogTitle, viewButton;
    ShapeableImageView cancelButton;
    CircularRevealLinearLayout adLayoutOfBottom, downloadLayout;
    FrameLayout adFrame;
    SkinModel skinData;
    /**
     * Target folder of the last download, and the file last handed to the image viewer.
     */
    private File downloadDir, downloadedFile;

    private SkinBottomSheet bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before loadAds and setupContent, because both read RBSK_PrivacyActivity.prefs,
        // which this call creates when it is missing.
        initAds();
        // Fills skinData, which setupContent, the file check and every click path read.
        readIntentData();

        loadAds();

        // Runs off the main thread, so buttonLabel is set only later in onPostExecute.
        // onDownloadClick ignores clicks until then.
        new FileCheckTask().execute();

        setupContent();
        // The dialog's child views are looked up here, once, so updateProgress and
        // showDialogAndDownload can use the cached fields.
        createDialog();
    }

    /**
     * Logs the screen visit, then creates each shared static object only if it is still null, so
     * existing instances are kept. This lets the screen work even when the other activities did
     * not set them up.
     */
    private void initAds() {
        AnalyticsLogger.INSTANCE.logEvent(RBSK_DownloadActivity.this, "download_activity");
        if (RBSK_PrivacyActivity.interstitialAdManager == null) {
            RBSK_PrivacyActivity.interstitialAdManager = new InterstitialAdManager();
        }
        if (RBSK_PrivacyActivity.nativeAdLoader == null) {
            RBSK_PrivacyActivity.nativeAdLoader = new NativeAdLoader();
        }
        if (RBSK_PrivacyActivity.prefs == null) {
            RBSK_PrivacyActivity.prefs = new AppPrefs(RBSK_DownloadActivity.this);
        }
        if (RBSK_PrivacyActivity.productStore == null) {
            RBSK_PrivacyActivity.productStore = new CounterPrefs(RBSK_DownloadActivity.this);
        }
        if (RBSK_PrivacyActivity.skinApi == null)
            RBSK_PrivacyActivity.skinApi = new SkinApi();

        purchaseManager = new PurchaseManager(this);
    }

    private void loadAds() {
        // Ads and the review prompt run only when ads are enabled and the user is not a purchaser.
        // Otherwise the native ad slot is hidden.
        if (RBSK_PrivacyActivity.prefs.isAppAds() && !RBSK_PrivacyActivity.prefs.isPurchasing()) {

            // Counts visits toward a review prompt. When the stored counter equals
            // RBSK_SplashActivity.reviewCount, the dialog shows and the counter resets to 0;
            // otherwise the counter grows by one. For example, with reviewCount 3, visits at
            // counters 0, 1 and 2 only increment it, and the visit at 3 shows the dialog.
            if (RBSK_PrivacyActivity.prefs.isAppReview() && Boolean.FALSE.equals(RBSK_PrivacyActivity.prefs.isReviewed())) {
                int count = RBSK_PrivacyActivity.productStore.getReviewCounter();
                if (count == RBSK_SplashActivity.reviewCount) {
                    new ReviewDialog().show(this);
                    RBSK_PrivacyActivity.productStore.setReviewCounter(0);
                } else {
                    RBSK_PrivacyActivity.productStore.setReviewCounter(count + 1);
                }
            }
            // The interstitial appears only after the shared timer flag has been set. A successful
            // show clears the flag and the tick count, then preloads the next interstitial so it
            // is ready when the flag fires again.
            if (RBSK_PrivacyActivity.adTimerFired && RBSK_PrivacyActivity.interstitialAdManager != null) {
                RBSK_PrivacyActivity.interstitialAdManager.showAd(RBSK_DownloadActivity.this, R.raw.icon_box, new InterstitialAdManager.ShowCallback() {
                    @Override
                    public void onFailure(String message) {
                        Log.e(TAG, "onAdFailedToShow: " + message);
                    }

                    @Override
                    public void onSuccess(String message) {
                        RBSK_PrivacyActivity.adTimerFired = false;
                        RBSK_PrivacyActivity.tickCount = 0;
                        Log.e(TAG, "onAdShowed: " + message);
                        RBSK_PrivacyActivity.interstitialAdManager.loadAd(RBSK_DownloadActivity.this, RBSK_PrivacyActivity.prefs.getInterstitialAdsOne(), new InterstitialAdManager.LoadCallback() {
                            @Override
                            public void onSuccess(String message) {
                                Log.e(TAG, "onAdLoaded: " + message);
                            }

                            @Override
                            public void onFailure(String message) {
                                Log.e(TAG, "onAdFailed: " + message);
                            }
                        });
                    }
                });
            }
            if (RBSK_PrivacyActivity.nativeAdLoader != null) {

                // requireNonNull throws if no native ad unit id is stored. The catch logs it so
                // the screen still opens without the ad.
                try {
                    // Shows the large shimmer placeholder in binding.nativeAds while loading. On
                    // success the ad is rendered with one of two large native layouts.
                    RBSK_PrivacyActivity.nativeAdLoader.loadNativeAd(
                            RBSK_DownloadActivity.this,
                            Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getNativeAdsTwo()),
                            binding.nativeAds,
                            R.layout.ad_shimmer_layout_large,
                            new NativeAdLoader.LoadCallback() {
                                @Override
                                public void onSuccess(String message) {
                                    Log.e(TAG, "onAdLoaded: " + message);

                                    RBSK_PrivacyActivity.nativeAdLoader.showNativeAd(
                                            RBSK_DownloadActivity.this,
                                            binding.nativeAds,
                                            R.layout.ad_native_google_large,
                                            R.layout.ad_native_facebook_large,
                                            new NativeAdLoader.ShowCallback() {
                                                @Override
                                                public void onSuccess(String message) {
                                                    Log.e(TAG, "onAdShowed: " + message);
                                                }

                                                @Override
                                                public void onFailure(String message) {
                                                    Log.e(TAG, "onAdFailedToShow: " + message);
                                                }
                                            }
                                    );
                                }

                                @Override
                                public void onFailure(String message) {
                                    Log.e(TAG, "onAdFailed: " + message);
                                }
                            }
                    );
                } catch (Exception e) {
                    Log.e(TAG, "aiSetAds: " + e.getMessage());
                }
            }
        } else {
            binding.nativeAds.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes purchasedIds and checks whether the current skin's id is among them. Any exception
     * is logged and counts as not purchased, which sends the user to the premium sheet.
     */
    private boolean isPurchased() {
        boolean isPurchase = false;
        try {
            purchasedIds = purchaseManager.getPurchasedIds();
            if (purchasedIds.contains(skinData.getId())) {
                isPurchase = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "gsPurchasingCheck: " + e.getMessage());
        }
        return isPurchase;
    }

    /**
     * Reports a finished download to the skin API. The response is only logged, and errors are
     * ignored.
     */
    private void reportDownload(int id) {
        RBSK_PrivacyActivity.skinApi.fetchDownloadData(this, id, new SkinApi.ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "response: " + response);
            }

            @Override
            public void onError(DataLoadError error) {
            }
        });
    }

    /**
     * Reports that the user opened a downloaded skin. The id arrives as a string, and both
     * outcomes are only logged.
     */
    private void reportSkin(String id) {
        RBSK_PrivacyActivity.skinApi.fetchViewedSkins(this, id, new SkinApi.ResponseHandler() {
            @Override
            public void onSuccess(String response) {
                Log.e(TAG, "response: " + response);
            }


            @Override
            public void onError(DataLoadError error) {
                Log.e(TAG, "failure: " + error);
            }
        });
    }


    private void setupContent() {

        bottomSheet = SkinBottomSheet.newInstance("bottomSheetDialogs");
        bottomSheet = new SkinBottomSheet();
        // The remove-ads button is offered only when subscriptions are enabled and the user is not
        // already purchasing.
        if (RBSK_PrivacyActivity.prefs.isAppSubscription() && !RBSK_PrivacyActivity.prefs.isPurchasing()) {
            binding.btnRemoveAds.setVisibility(View.VISIBLE);
            binding.btnRemoveAds.setOnClickListener(this::openPremium);
        } else {
            binding.btnRemoveAds.setVisibility(View.GONE);
        }

        // Uses the application context so the image request is not tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext()).load(skinData.getThumbnail()).into(binding.imageDownload);
        binding.blTitle.setText(skinData.getName());
        binding.blTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee ellipsis scrolls only while the TextView is selected, so long skin names need
        // this call to scroll.
        binding.blTitle.setSelected(true);
        binding.btnCardDownload.setOnClickListener(this::onDownloadButtonClicked);

    }

    /**
     * Builds the progress dialog with a transparent, centered, wrap-content window. getWindow is
     * checked because layout and background cannot be set without a window.
     */
    private void createDialog() {
        dialog = new Dialog(this);
        Objects.requireNonNull(dialog.getWindow()).setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_skin_download);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Back presses and outside touches do not close the dialog. Only the cancel button, the
        // view button or an error dismisses it.
        dialog.setCancelable(false);

        dialogTitle = dialog.findViewById(R.id.dialogTitle);
        downloadLayout = dialog.findViewById(R.id.layoutDownload);
        progressBar = dialog.findViewById(R.id.progressBar);
        progressText = dialog.findViewById(R.id.txtDialogProgress);
        viewButton = dialog.findViewById(R.id.btnViewDialog);
        cancelButton = dialog.findViewById(R.id.btnCancel);
        adLayoutOfBottom = dialog.findViewById(R.id.adLayoutOfBottom);
        adFrame = dialog.findViewById(R.id.frameLayout);

        cancelButton.setOnClickListener(this::closeDialog);

    }

    private void closeDialog(View view) {

        dialog.dismiss();

    }

    /**
     * Lists .png files in the Downloads/app_name folder in the background, then sets buttonLabel
     * to View if this skin's file is among them.
     */
    public class FileCheckTask extends AsyncTask<String, Void, File[]> {

        @Override
        protected File[] doInBackground(String... params) {
            File downloadedDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + getString(R.string.app_name));

            // Creates the folder on first run so listFiles works on an existing directory.
            if (!downloadedDir.exists()) {
                downloadedDir.mkdirs();
            }

            return downloadedDir.listFiles(FileCheckTask::isPngFile);
        }

        @Override
        protected void onPostExecute(File[] downloadedFiles) {
            super.onPostExecute(downloadedFiles);


            List<String> fileNames = new ArrayList<>();

            // listFiles returns null when the folder can't be read
            if (downloadedFiles != null) {
                for (File file : downloadedFiles) {
                    fileNames.add(file.getName());
                }
            }
            // Builds the expected name from the skin id and the app name. For id 42 that is "42_"
            // + app_name + ".png", which is the same pattern that openDownloadedSkin reads.
            String skinFileName = skinData.getId() + "_" + getString(R.string.app_name) + ".png";
            buttonLabel = fileNames.contains(skinFileName) ? "View" : "Download";
            binding.btnTxtDownload.setText(buttonLabel);


        }

        /**
         * Filter for listFiles. It accepts names ending in ".png", matched case-sensitively.
         */
        private static boolean isPngFile(File dir, String name) {
            return name.endsWith(".png");
        }


    }

    private void onDownloadButtonClicked(View view) {
        onDownloadClick();
    }

    private void openPremium(View view) {
        startActivity(new Intent(this, RBSK_PremiumActivity.class));
    }

    /**
     * Central click dispatcher. A non-Download label opens the saved file. A skin whose type is
     * "Free", or one already unlocked, goes to performAction. Any other skin shows the premium
     * sheet.
     */
    private void onDownloadClick() {
        if (buttonLabel == null) return; // the file check has not answered yet
        // In subscription mode, a purchasing user skips the lock check and goes straight to
        // performAction. Every other user gets the same three-way choice as in ads-only mode.
        if (Boolean.TRUE.equals(RBSK_PrivacyActivity.prefs.isAppSubscription())) {
            if (!RBSK_PrivacyActivity.prefs.isPurchasing()) {
                if (!buttonLabel.trim().equalsIgnoreCase("Download")) {
                    openDownloadedSkin();
                } else if ((skinData.getType().trim().equalsIgnoreCase("Free") || isPurchased())) {
                    performAction(skinData.getBundle());
                } else {
                    showPremiumSheet();
                }

            } else {
                performAction(skinData.getBundle());
            }
        } else if (RBSK_PrivacyActivity.prefs.isAppAds()) {
            if (!buttonLabel.trim().equalsIgnoreCase("Download")) {
                openDownloadedSkin();
            } else if ((skinData.getType().trim().equalsIgnoreCase("Free") || isPurchased())) {
                performAction(skinData.getBundle());
            } else {
                showPremiumSheet();
            }
        } else {
            // With neither subscriptions nor ads enabled, every skin is treated as unlocked.
            performAction(skinData.getBundle());
        }
    }

    private void readIntentData() {
        Intent intent = getIntent();
        // skinData is deserialized from the "dataObject" extra that the launching screen puts in
        // the intent.
        skinData = (SkinModel) intent.getSerializableExtra("dataObject");
        binding.title.setText("Skin Details");
        binding.backArrow.setOnClickListener(this::goBack);
        binding.info.setOnClickListener(this::openInfo);
        binding.install.setOnClickListener(this::openHelp);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openInfo(View view) {
        startActivity(new Intent(this, RBSK_InfoActivity.class));
    }

    /**
     * Opens the same info screen as the info button.
     */
    private void openHelp(View view) {
        startActivity(new Intent(this, RBSK_InfoActivity.class));
    }

    private void showPremiumSheet() {

        // Shows the sheet only if it is not already visible, so repeated clicks do not add the
        // fragment twice.
        if (!bottomSheet.isShowing()) {
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTagName());
        }

        // Sets a new listener on every call, replacing the one from any earlier call.
        bottomSheet.setListener(new SkinBottomSheet.SheetListener() {
            @Override
            public void onPremiumClick() {
                startActivity(new Intent(RBSK_DownloadActivity.this, RBSK_PremiumActivity.class));
            }

            @Override
            public void onActionClick() {
                // When rewarded ads are enabled, unlocking waits for the ad in showRewardedAd.
                // Otherwise the skin is recorded as purchased right away and downloaded.
                if (RBSK_PrivacyActivity.prefs.isRewardAds()) {
                    showRewardedAd();
                    return;
                }
                // Skips saving when the id is already stored, so the purchase list gets no
                // duplicate entry for the skin.
                if (!isPurchased()) {
                    purchaseManager.savePurchase(skinData.getId());
                }
                performAction(skinData.getBundle());
            }
        });

    }


    // rewarded ads on: the skin is unlocked once the rewarded ad has been watched to its reward
    private void showRewardedAd() {
        // Creates a new manager for each attempt and shows the ad only after it loads. If loading
        // or showing fails, the error is logged and the skin stays locked.
        RewardedAdManager rewardedAdManager = new RewardedAdManager();
        rewardedAdManager.loadAd(this, R.raw.icon_box, RBSK_PrivacyActivity.prefs.getRewardsAdsOne(), new RewardedAdManager.RewardCallback() {
            @Override
            public void onSuccess(String message) {
                rewardedAdManager.showAd(RBSK_DownloadActivity.this, new RewardedAdManager.RewardShowCallback() {
                    @Override
                    public void onShown(String message) {
                        // Records the unlock before downloading, so isPurchased treats the skin as
                        // unlocked on later clicks.
                        purchaseManager.savePurchase(skinData.getId());
                        performAction(skinData.getBundle());
                    }

                    @Override
                    public void onShowFailed(String message) {
                        Log.e(TAG, "onRewardedFailedToShow: " + message);
                    }
                });
            }

            @Override
            public void onError(String message) {
                Log.e(TAG, "onRewardedFailed: " + message);
            }
        });
    }

    /**
     * Final step of every unlock path. It downloads while the label is Download; otherwise it
     * opens the saved file.
     */
    private void performAction(String bundleUrl) {
        if (buttonLabel.trim().equalsIgnoreCase("Download")) {
            showDialogAndDownload(bundleUrl);
        } else {
            openDownloadedSkin();
        }
    }


    private void showDialogAndDownload(String bundleUrl) {
        if (dialog != null) {
            // The dialog is shown before the download starts so progress updates are visible. The
            // download starts only when the dialog exists.
            dialog.show();
            // The banner area inside the dialog is shown only to non-purchasing users with ads
            // enabled. The ad loads only if customAdManager was already created.
            if (RBSK_PrivacyActivity.prefs.isAppAds() && !RBSK_PrivacyActivity.prefs.isPurchasing()) {
                adLayoutOfBottom.setVisibility(View.VISIBLE);
                if (RBSK_PrivacyActivity.customAdManager != null) {
                    try {
                        RBSK_PrivacyActivity.customAdManager.loadAd(
                                RBSK_DownloadActivity.this, Objects.requireNonNull(RBSK_PrivacyActivity.prefs.getNativeAdsTwo()), adFrame, R.layout.ad_native_banner_shimmer,
                                new CustomAdManager.NativeCallback() {
                                    @Override
                                    public void onSuccess(String message) {
                                        Log.e(TAG, "onAdLoaded: " + message);
                                        RBSK_PrivacyActivity.customAdManager.showAd(RBSK_DownloadActivity.this, adFrame,
                                                R.layout.ad_native_banner_layout, new CustomAdManager.NativeShowCallback() {
                                                    @Override
                                                    public void onShown(String message) {
                                                        Log.e(TAG, "onAdShowed: " + message);
                                                    }

                                                    @Override
                                                    public void onShowFailed(String message) {
                                                        Log.e(TAG, "onAdFailedToShow: " + message);
                                                    }
                                                });

                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        Log.e(TAG, "onAdFailed: " + errorMessage);
                                    }
                                });
                    } catch (Exception e) {
                        Log.e(TAG, "aiSetAds: " + e.getMessage());
                    }
                }
            } else {
                adLayoutOfBottom.setVisibility(View.GONE);
            }
            // Runs whatever the outcome of the banner ad, since the ad callbacks only log.
            startDownload(bundleUrl);

        }
    }

    private void startDownload(String bundleUrl) {
        // Writes to Downloads/app_folder_name, creating the folder if needed. The file is named
        // with the skin id and app name plus ".png".
        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + getString(R.string.app_folder_name));

        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        File outputImageFile = new File(downloadDir.getAbsolutePath(), skinData.getId() + "_" + getString(R.string.app_name) + ".png");
        RBSK_DownloadService.DownloadRequest request = new RBSK_DownloadService.DownloadRequest(bundleUrl, outputImageFile.getAbsolutePath());
        // Turns off the request's notify flag before the download runs.
        request.setNotify(false);

        // Progress goes to updateProgress. An error closes the dialog and shows a toast. On
        // completion the label flips to View and the download is reported, while the dialog stays
        // open showing the view button.
        RBSK_DownloadService.DownloadRunner.start(request, new RBSK_DownloadService.DownloadListener() {

            @Override
            public void onError() {
                dismissDialog();
                Toast.makeText(RBSK_DownloadActivity.this, R.string.image_download_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(int progress) {
                updateProgress(progress);
            }

            @Override
            public void onComplete() {
                try {
                    buttonLabel = "View";
                    binding.btnTxtDownload.setText(buttonLabel);
                    reportDownload(skinData.getId());
                    Toast.makeText(RBSK_DownloadActivity.this, "Download Successfully", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    dismissDialog();
                    Log.e(TAG, "onPostExecute: " + e.getMessage());
                }
            }

            @Override
            public void onCancel() {

            }
        }).execute(RBSK_DownloadActivity.this);
    }

    private void openDownloadedSkin() {
        File downloadedDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + getString(R.string.app_name));
        downloadedFile = new File(downloadedDir, skinData.getId() + "_" + getString(R.string.app_name) + ".png");
        Uri photoURI = FileProvider.getUriForFile(RBSK_DownloadActivity.this, getApplicationContext().getPackageName() + ".provider", downloadedFile);

        Intent intent = ShareCompat.IntentBuilder.from(RBSK_DownloadActivity.this)
                .setStream(photoURI)
                .getIntent()
                .setAction(Intent.ACTION_VIEW)
                .setDataAndType(photoURI, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void updateProgress(int progress) {
        // Below 100 only the bar and text change; for example, 40 shows "40% Almost Done".
        progressBar.setProgress(progress);
        progressText.setText(progress + "% Almost Done");
        // At exactly 100 the dialog switches to its finished state: the progress area is hidden,
        // the title changes and the view button appears.
        if (progress == 100) {
            downloadLayout.setVisibility(View.GONE);
            dialogTitle.setText("Skin downloaded successfully, \nclick on below button to view skin.");
            viewButton.setVisibility(View.VISIBLE);
            viewButton.setOnClickListener(this::onViewSkinClick);
        }
    }

    /**
     * Reports the view first, then opens the file and closes the dialog.
     */
    private void onViewSkinClick(View view) {
        reportSkin(String.valueOf(skinData.getId()));
        openDownloadedSkin();
        dialog.dismiss();
    }

    /**
     * Null-checked because the download error and completion callbacks may call it.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.btnCardDownload.setClickable(true);
        // Refreshes the unlocked ids on return, for example from the premium screen.
        purchasedIds = purchaseManager.getPurchasedIds();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.btnCardDownload.setClickable(true);
    }
}
