/*
 * Loads one native ad through the Google Mobile Ads AdLoader and later binds it into a caller's
 * FrameLayout. loadAd first fills the frame with a shimmer placeholder, then parses the ad code
 * and, when both parts name google and the status is enabled, starts a request whose result
 * arrives in onNativeAdLoaded, which stores the ad and reports success. showAd then inflates the
 * ad layout over the placeholder and fills it from the stored ad. The loaded ad lives in the
 * companion object, so every CustomAdManager instance shares it, while the failure counter belongs
 * to each instance.
 */
package ads

import com.apps.roblox.skins.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Locale

class CustomAdManager {

    companion object {
        /**
         * Holds at most one loaded ad waiting to be shown; it is replaced on each successful load
         * and cleared by showAd.
         */
        private var nativeAd: NativeAd? = null
    }
    /**
     * Counts load failures reported by onAdFailedToLoad and is only ever incremented, so once it
     * reaches maxFailures (3) every later loadFromAdCode call on this instance is refused without
     * sending a request.
     */
    private var failureCount = 0
    private var maxFailures = 3

    @SuppressLint("InflateParams")
    private fun populateNativeAdView(context: Context, bind: FrameLayout, layoutId: Int) {
        // The layout's root must be a NativeAdView and the context an Activity, or these casts
        // throw; the view is inflated without a parent and then added to bind, replacing whatever
        // bind held, such as the shimmer placeholder.
        val adView = (context as Activity).layoutInflater.inflate(layoutId, null) as NativeAdView
        bind.removeAllViews()
        bind.addView(adView)

        // Registering each asset view with the NativeAdView lets the SDK attribute clicks and
        // impressions to it, and this must happen before setNativeAd at the end.
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        // Selecting the TextView lets a marquee ellipsize set in the layout scroll long text.
        adView.headlineView!!.isSelected = true
        adView.bodyView = adView.findViewById<TextView>(R.id.ad_body)
        adView.bodyView!!.isSelected = true
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)
        adView.advertiserView!!.isSelected = true
        // Headline
        (adView.headlineView as TextView).text = nativeAd!!.headline
        // Body
        if (nativeAd!!.body == null) {
            // INVISIBLE keeps the body's space so the layout does not shift, whereas the icon
            // below uses GONE and collapses.
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd!!.body
        }
        // CTA
        if (nativeAd!!.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            val actualString = nativeAd!!.callToAction
            // Recases the call to action so only its first character is upper case, for example
            // INSTALL NOW becomes Install now, using the device locale.
            val capitalizedFirstLetter = actualString!!.substring(0, 1).uppercase(Locale.getDefault())
            val fullStringWithFirstLetterCapital = capitalizedFirstLetter + nativeAd!!.callToAction!!.substring(1).lowercase(Locale.getDefault())
            (adView.callToActionView as TextView).text = fullStringWithFirstLetterCapital
        }
        // Icon
        if (nativeAd!!.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd!!.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }
        // Rating
        if (adView.findViewById<View?>(R.id.ad_stars) != null) {
            if (nativeAd!!.starRating == null) {
                adView.findViewById<RatingBar?>(R.id.ad_stars)!!
                    .visibility = (View.INVISIBLE)
            } else {
                adView.findViewById<RatingBar>(R.id.ad_stars)
                    .rating = nativeAd!!.starRating!!
                    .toFloat()
                adView.findViewById<RatingBar>(R.id.ad_stars)
                    .visibility = (View.VISIBLE)
            }
        }
        // Called last so the SDK sees every asset view already registered and filled above.
        adView.setNativeAd(nativeAd!!)
    }

    private fun loadFromAdCode(
        context: Context,
        adsCode: String?,
        loadCallback: NativeCallback
    ) {
        // Expects a code shaped like company#id#status@network#..., for example
        // google#A#true@google#B: the part before @ gives the network name, the unit id and an
        // enabled flag, and only the first field after @ is read.
        if (adsCode != null) {
            if (adsCode.contains("#") && adsCode.contains("@")) {
                val firstSplit = adsCode.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val googleCode = firstSplit[0]
                val backupCode = firstSplit[1]
                val googleSplit = googleCode.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val company = googleSplit[0]
                val googleId = googleSplit[1]
                // toBoolean is true only for the text true in any case, so any other value takes
                // the status-false branch.
                val googleStatus = googleSplit[2].toBoolean()
                val backupNetwork = backupCode.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                // For the example above adCompanies is google-google; any other pairing, after
                // trimming and ignoring case, is rejected as invalid.
                val adCompanies = "$company-$backupNetwork"
                if (googleStatus) {
                    if (adCompanies.trim { it <= ' ' }.equals("google-google", ignoreCase = true)) {
                        if (failureCount < maxFailures) {
                            loadGoogleCustomAd(context, googleId, loadCallback)
                        } else {
                            Log.e("AdsTAG-Custom-Google", "Custom ads are frequently loaded.")
                            loadCallback.onError("Custom ads are frequently loaded.")
                        }
                    } else {
                        val string = "Custom ads code invalid."
                        Log.e("AdsTAG-Custom-Both", string)
                        loadCallback.onError(string)
                    }
                } else {
                    val string = "Custom ads status false."
                    Log.e("AdsTAG-Custom-Both", string)
                    loadCallback.onError(string)
                }
            } else {
                val string = "Custom ads code invalid."
                Log.e("AdsTAG-Custom-Both", string)
                loadCallback.onError(string)
            }
        } else {
            val string = "Custom ads code null."
            Log.e("AdsTAG-Custom-Both", string)
            loadCallback.onError(string)
        }
    }

    private fun loadGoogleCustomAd(context: Context, id: String, loadCallback: NativeCallback) {
        val builder = AdLoader.Builder(context, id)
        // The loaded ad goes to onNativeAdLoaded, while failures go to the listener below, each
        // one incrementing failureCount.
        builder.forNativeAd { nativeAd: NativeAd ->
            onNativeAdLoaded(
                loadCallback, nativeAd
            )
        }
        val adLoader = builder.withAdListener(object: AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                failureCount++
                Log.e("AdsTAG-Custom-Google", "${loadAdError.message} - $failureCount")
                loadCallback.onError("Custom ad failed to load: ${loadAdError.message}")
            }
            override fun onAdImpression() {
                super.onAdImpression()
                Log.e("AdsTAG-Custom-Google", "Custom ad impression logged!")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                Log.e("AdsTAG-Custom-Google", "Custom ad clicked!")
            }
        }
        ).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun onNativeAdLoaded(loadCallback: NativeCallback, nativeAd: NativeAd) {
        Log.e("AdsTAG-Custom-Google", "Custom ad loaded!")
        // Destroys a previous ad that was loaded but never shown before its reference is
        // overwritten.
        if (Companion.nativeAd != null) {
            Companion.nativeAd!!.destroy()
        }
        Companion.nativeAd = nativeAd
        loadCallback.onSuccess("Custom ad loaded!")
    }

    @SuppressLint("InflateParams")
    private fun showShimmerPlaceholder(context: Context, bind: FrameLayout, layoutId: Int) {
        // The root of layoutId must be a ShimmerFrameLayout and must contain
        // shimmer_view_container, whose animation is started here.
        val shimmerLayout = (context as Activity).layoutInflater.inflate(layoutId, null) as ShimmerFrameLayout
        bind.removeAllViews()
        bind.addView(shimmerLayout)
        shimmerLayout.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
    }

    fun loadAd(
        context: Activity,
        adCode: String,
        frameLayout: FrameLayout,
        layoutId: Int,
        loadCallback: NativeCallback
    ) {
        // The placeholder goes in first so the frame shows loading content until showAd swaps in
        // the real ad view.
        showShimmerPlaceholder(context, frameLayout, layoutId)
        // The caller's callback is wrapped in CustomCallbackWrapper before it reaches the loading
        // path.
        loadFromAdCode(context, adCode, CustomCallbackWrapper(loadCallback))
    }

    fun showAd(
        context: Context?,
        bind: FrameLayout?,
        layoutId: Int?,
        showCallBack: NativeShowCallback?
    ) {
        // All arguments are forced non-null only when an ad is held; the failure branch uses only
        // showCallBack.
        if (nativeAd != null) {
            populateNativeAdView(context!!, bind!!, layoutId!!)
            // Clearing the reference without destroying the ad means each loaded ad is shown once,
            // and a second showAd before another load reports failure.
            nativeAd = null
            Log.e("AdsTAG-Custom-Google", "Custom ad shown.")
            showCallBack!!.onShown("Custom ad shown.")
        } else {
            nativeAd = null
            Log.e("AdsTAG-Custom-Both", "Custom ad show failed.")
            showCallBack!!.onShowFailed("Custom ad show failed.")
        }
    }

    /**
     * Parse and status errors call onError immediately, while a started request reports through
     * onSuccess or onError when the SDK answers.
     */
    interface NativeCallback {
        fun onSuccess(message: String)
        fun onError(message: String)
    }

    interface NativeShowCallback {
        fun onShown(message: String)
        fun onShowFailed(message: String)
    }
}
