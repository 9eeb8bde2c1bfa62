/*
 * Loads and shows one rewarded ad through the Google Mobile Ads SDK and reports whether the user
 * earned the reward. loadAd parses the reward code into unit ids and enabled flags, then
 * loadRewardedAd shows a non-cancellable loading dialog while the ad is fetched and stores the
 * result in rewardedAd. showAd presents the stored ad, and rewardEarned, set from the reward
 * listener, decides which show callback fires on dismissal. rewardedAd must be null for a new load
 * to start, and it is cleared again once the ad is dismissed or fails to show.
 */
package ads

import com.apps.roblox.skins.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdManager {

    companion object

    /**
     * Filled by loadAd from the reward code, where adEnabled decides whether a request is made at
     * all.
     */
    private var adUnitId: String? = null
    private var backupAdUnitId: String? = null
    private var adEnabled = false
    private var backupEnabled: Boolean? = false

    /**
     * Holds the loaded ad between loadAd and showAd, and while it is non-null further loads are
     * refused.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Reset just before each show, set by onUserEarnedReward, and read when the ad is dismissed.
     */
    private var rewardEarned = false

    private fun loadRewardedAd(
        context: Context,
        animationFile: Int,
        id: String?,
        loadCallback: RewardCallback
    ) {
        // A held ad is never replaced; the call reports an error instead, so showAd must consume
        // the ad first.
        if (rewardedAd == null) {
            // The dialog is shown before the asynchronous request and hidden in both load
            // outcomes.
            showLoadingDialog(context, animationFile)
            val adRequest: AdRequest = AdRequest.Builder().build()
            // id is forced non-null, and loadAd always passes the freshly parsed adUnitId.
            RewardedAd.load(context, id!!, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("AdsTAG-Reward-Google", "Rewarded ad failed to load." + loadAdError.message)
                    rewardedAd = null
                    hideLoadingDialog()
                    loadCallback.onError("Rewarded ad failed to load." + loadAdError.message)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.e("AdsTAG-Reward-Google", "Rewarded ad is loaded and ready to show!")
                    // Qualified with this@RewardedAdManager because the parameter shadows the
                    // field.
                    this@RewardedAdManager.rewardedAd = rewardedAd
                    hideLoadingDialog()
                    loadCallback.onSuccess("Rewarded ad is loaded and ready to show!")
                }
            })
        } else {
            Log.e("AdsTAG-Reward-Google", "Rewarded ad is not null")
            loadCallback.onError("Rewarded ad is not null")
        }
    }

    fun loadAd(
        context: Context,
        animationFile: Int,
        rewardCode: String?,
        loadCallback: RewardCallback
    ) {
        if (rewardCode != null) {
            // Expects network#id#status@network#id#status, for example
            // google#A#true@other#B#false: the first part supplies adUnitId A and adEnabled true,
            // the second fills the backup fields, and the network names at index 0 are not read.
            if (rewardCode.contains("#") && rewardCode.contains("@")) {
                val firstSplit =
                    rewardCode.split("@".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val googleCode = firstSplit[0]
                val backupCode = firstSplit[1]
                val googleSplit =
                    googleCode.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                adUnitId = googleSplit[1]
                // toBoolean is true only for the text true, ignoring case, so any other value
                // disables loading.
                adEnabled = googleSplit[2].toBoolean()
                val backupSplit =
                    backupCode.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                backupAdUnitId = backupSplit[1]
                backupEnabled = backupSplit[2].toBoolean()
                if (adEnabled) {
                    loadRewardedAd(context, animationFile, adUnitId, loadCallback)
                } else {
                    val string = "Rewarded ads status false."
                    Log.e("AdsTAG-Reward-Both", string)
                    loadCallback.onError(string)
                }
            } else {
                val string = "Rewarded ads code invalid."
                Log.e("AdsTAG-Reward-Both", string)
                loadCallback.onError(string)
            }
        } else {
            val string = "Rewarded ads code null."
            Log.e("AdsTAG-Reward-Both", string)
            loadCallback.onError(string)
        }
    }

    fun showAd(context: Context, showCallBack: RewardShowCallback) {
        if (rewardedAd == null) {
            Log.e("AdsTAG-Reward-Google", "Rewarded ad wasn't ready yet.")
            showCallBack.onShowFailed("Rewarded ad wasn't ready yet.")
        } else {
            // The content callback is set before show so that both dismissal and show failure are
            // caught, and each clears rewardedAd so a new load can start.
            rewardedAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.e("AdsTAG-Reward-Google", "Rewarded ad dismissed full screen content.")
                    rewardedAd = null
                    // A dismissal counts as a successful show only when the reward listener fired
                    // during this show; closing early reports onShowFailed.
                    if (rewardEarned) showCallBack.onShown("Rewarded ad dismissed full screen content.")
                    else showCallBack.onShowFailed("Rewarded ad dismissed before the reward was earned.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("AdsTAG-Reward-Google", "Rewarded ad failed to show full screen content.")
                    rewardedAd = null
                    showCallBack.onShowFailed("Rewarded ad failed to show full screen content.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e("AdsTAG-Reward-Google", "Rewarded ad showed full screen content.")
                }
            })
            // Reset here so that a reward from an earlier show cannot carry over.
            rewardEarned = false
            // show needs an Activity, so context must be one or the cast throws.
            rewardedAd!!.show(
                (context as Activity),
                OnUserEarnedRewardListener { rewardItem -> onUserEarnedReward(rewardItem) }
            )
        }
    }

    private fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.e("AdsTAG-Reward-Google", "The user earned the reward.")
        rewardEarned = true
    }

    private fun showLoadingDialog(context: Context, animationLoading: Int) {
        // Stored in LoadingDialogHolder so hideLoadingDialog can dismiss the same instance; each
        // call replaces the stored dialog.
        LoadingDialogHolder.loadingDialog = Dialog(context)
        LoadingDialogHolder.loadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Set transparent background
        LoadingDialogHolder.loadingDialog!!.setContentView(R.layout.dialog_loading)
        val lottieAnimationView: LottieAnimationView =
            LoadingDialogHolder.loadingDialog!!.findViewById(R.id.loading_animation)
        // animationLoading is a resource id for the Lottie animation placed in the dialog's
        // loading_animation view.
        lottieAnimationView.setAnimation(animationLoading)
        // Not cancellable, so the dialog stays up until a load callback hides it.
        LoadingDialogHolder.loadingDialog!!.setCancelable(false)
        LoadingDialogHolder.loadingDialog!!.show()
    }

    private fun hideLoadingDialog() {
        // Requires showLoadingDialog to have run first; only the load callbacks call this, and
        // they run after the dialog was shown.
        LoadingDialogHolder.loadingDialog!!.dismiss()
    }

    interface RewardCallback {
        fun onSuccess(message: String)
        fun onError(message: String)
    }

    interface RewardShowCallback {
        fun onShown(message: String)
        fun onShowFailed(message: String)
    }
}
