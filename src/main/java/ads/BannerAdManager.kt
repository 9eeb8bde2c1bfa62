package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.apps.roblox.skins.R

// Class for managing the loading and display of banner ads.
class BannerAdManager {

    // Variables to keep track of the number of load attempts for Google and Facebook ads.
    private var googleLoadCount = 0
    /**
     * Both counters count failed loads only, never successful ones. Nothing shown resets them, so
     * they hold for the lifetime of this instance. With maxLoadCount = 3, a network is tried while
     * its count is 0, 1 or 2 and is skipped after the third failure.
     */
    private var facebookLoadCount = 0

    // Maximum number of load attempts allowed to prevent excessive loading.
    private var maxLoadCount = 3

    /**
     * Loads a banner ad based on the provided ad code.
     * The ad code can contain information for both Google and Facebook ads,
     * divided into primary and secondary categories with additional status and priority checks.
     */
    private fun loadBanner(
        context: Context,
        adCode: String?,
        adsFrameLayout: FrameLayout,
        showCallback: BannerAdListener
    ) {
        // Ensure the adCode is valid and contains the separators "#" and "@".
        if (adCode!=null && adCode.contains("#") && adCode.contains("@")) {
            // Extracting primary and secondary ad code information.
            val parts = adCode.split("@").dropLastWhile { it.isEmpty() }
            // The code is expected as "type#unit#status@type#unit#status", e.g.
            // "google#unitA#true@facebook#unitB#false". The part before "@" is the primary network
            // and the part after it is the secondary.
            val primary: String = parts[0]
            val secondary: String = parts[1]

            // Splitting primary ad code to extract ad type, ads code and status flag.
            val primaryInfo = primary.split("#").dropLastWhile { it.isEmpty() }
            val primaryAdType = primaryInfo[0]
            val primaryAdsCode = primaryInfo[1]
            // toBoolean() is true only for "true" in any letter case. Any other text, such as "1"
            // or "yes", disables the ad.
            val adStatus = primaryInfo[2].toBoolean()

            // Splitting secondary ad code to extract ad type, ads code and status flag.
            val secondaryInfo = secondary.split("#").dropLastWhile { it.isEmpty() }
            val secondaryAdType = secondaryInfo[0]
            val secondaryAdsCode = secondaryInfo[1]
            val secondaryAdStatus = secondaryInfo[2].toBoolean()

            // Proceed only if the primary ad status is enabled.
            if (adStatus) {
                // Based on the primary and secondary ad types, load the corresponding ad or show an error message.
                if ("$primaryAdType-$secondaryAdType".trim { it <= ' ' }.equals("google-google", ignoreCase = true)) {
                    // Load Google ads if the load count is below the maximum allowed.
                    if (googleLoadCount < maxLoadCount) {
                        // When both networks are Google, the secondary unit is never used and
                        // nothing falls back on failure.
                        loadGoogleBanner(context, primaryAdsCode, adsFrameLayout, showCallback)
                    }
                    // If Google ads have exceeded the maximum load attempts, log an error and set a failure callback.
                    else {
                        Log.e("AdsTAG-Banner-Google", "Banner ads are frequently loaded.")
                        showCallback.onFailed("Banner ads are frequently loaded.")
                    }

                } else if ("$primaryAdType-$secondaryAdType".trim { it <= ' ' }.equals("facebook-facebook", ignoreCase = true)) {
                    // Load Facebook ads if the load count is below the maximum allowed.
                    if (facebookLoadCount < maxLoadCount) {
                        loadFacebookBanner(context, primaryAdsCode, adsFrameLayout, showCallback)
                    }
                    // If Facebook ads have exceeded the maximum load attempts, log an error and set a failure callback.
                    else {
                        Log.e("AdsTAG-Banner-Facebook", "Banner ads are frequently loaded.")
                        showCallback.onFailed("Banner ads are frequently loaded.")
                    }
                } else if ("$primaryAdType-$secondaryAdType".trim { it <= ' ' }.equals("google-facebook", ignoreCase = true)) {
                    // Load Google ads if the load count is below the maximum allowed.
                    if (googleLoadCount < maxLoadCount) {
                        // The secondary flag is passed as the retry switch. It decides whether a
                        // Google failure moves on to Facebook.
                        loadGoogleBannerWithRetry(context,primaryAdsCode,secondaryAdsCode,secondaryAdStatus,adsFrameLayout,showCallback)
                    }
                    // If Google ads have exceeded the maximum load attempts, load Facebook ads instead.
                    else if (facebookLoadCount < maxLoadCount) {
                        loadFacebookBanner(context, secondaryAdsCode, adsFrameLayout, showCallback)
                    }
                    // If both Google and Facebook ads have exceeded the maximum load attempts, log an error and set a failure callback.
                    else {
                        Log.e("AdsTAG-Banner-Both", "Banner ads are frequently loaded.")
                        showCallback.onFailed("Banner ads are frequently loaded.")
                    }
                } else {
                    // Load Facebook ads if the load count is below the maximum allowed.
                    if (facebookLoadCount < maxLoadCount) {
                        // This branch catches every pair not matched above, including
                        // "facebook-google" and unknown types, and treats the primary as Facebook.
                        loadFacebookBannerWithRetry(context,primaryAdsCode,secondaryAdsCode, secondaryAdStatus,adsFrameLayout,showCallback)
                    }
                    // If Facebook ads have exceeded the maximum load attempts, load Google ads instead.
                    else if (googleLoadCount < maxLoadCount) {
                        loadGoogleBanner(context, secondaryAdsCode, adsFrameLayout, showCallback)
                    }
                    // If both Facebook and Google ads have exceeded the maximum load attempts, log an error and set a failure callback.
                    else {
                        Log.e("AdsTAG-Banner-Both", "Banner ads are frequently loaded.")
                        showCallback.onFailed("Banner ads are frequently loaded.")
                    }
                }
            }
            // If the ad status is disabled, log an error and call the failure callback.
            else {
                // A disabled primary fails at once, without touching either load counter.
                Log.e("AdsTAG-Banner-Both", "Banner ads status false.")
                showCallback.onFailed("Banner ads status false.")
            }

        }
        // If the adCode is invalid, log an error and call the failure callback.
        else {
            // A null code and a code missing "#" or "@" are reported with different messages.
            val message = if (adCode!=null) "Banner ads code invalid." else "Banner ads code null."
            Log.e("AdsTAG-Banner-Both", message)
            showCallback.onFailed(message)
        }
    }

    // Method to load Google banner ads.
    private fun loadGoogleBanner(
        context: Context,
        adsCode: String,
        adsFrameLayout: FrameLayout,
        showCallback: BannerAdListener
    ) {
        // Initializing Google AdView and setting its properties.
        val googleAdView = AdView(context)
        googleAdView.setAdUnitId(adsCode)
        googleAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER)

        // Adding the AdView to the provided FrameLayout.
        adsFrameLayout.removeAllViews()
        adsFrameLayout.addView(googleAdView)

        // Building the ad request and loading it into the AdView.
        val adRequest = AdRequest.Builder().build()
        googleAdView.loadAd(adRequest)

        // Setting up a listener to handle ad events.
        googleAdView.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdClosed() {
                // Only Google banners ever report onClosed. The Facebook listeners have no close
                // event to forward.
                showCallback.onClosed()
                Log.e("AdsTAG-Banner-Google", "Banner ad closed!")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("AdsTAG-Banner-Google", "Banner ad failed! ${adError.message}")
                // This failure is counted against Google's limit before the caller is told.
                googleLoadCount++
                showCallback.onFailed("Banner ad failed! ${adError.message}")
            }

            override fun onAdImpression() {
                Log.e("AdsTAG-Banner-Google", "Banner ad impression!")
            }

            override fun onAdLoaded() {
                Log.e("AdsTAG-Banner-Google", "Banner ad loaded!")
                showCallback.onLoaded("Banner ad loaded!")
            }

            override fun onAdClicked() {
                Log.e("AdsTAG-Banner-Google", "Banner ad clicked!")
            }

            override fun onAdOpened() {
                // For Google, a click is reported to the caller when the ad opens. onAdClicked
                // below only logs.
                showCallback.onClicked()
                Log.e("AdsTAG-Banner-Google", "Banner ad opened!")
            }
        })
    }

    // Method to load Google banner ads with retry functionality.
    private fun loadGoogleBannerWithRetry(
        context: Context,
        adsCode: String,
        retryCode: String,
        retry: Boolean,
        adsFrameLayout: FrameLayout,
        showCallback: BannerAdListener
    ) {
        // Initializing Google AdView and setting its properties.
        val googleAdView = AdView(context)
        googleAdView.setAdUnitId(adsCode)
        googleAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER)

        // Adding the AdView to the provided FrameLayout.
        adsFrameLayout.removeAllViews()
        adsFrameLayout.addView(googleAdView)

        // Building the ad request and loading it into the AdView.
        val adRequest = AdRequest.Builder().build()
        googleAdView.loadAd(adRequest)

        // Setting up a listener to handle ad events, including retry functionality.
        googleAdView.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdClosed() {
                showCallback.onClosed()
                Log.e("AdsTAG-Banner-Google", "Banner ad closed!")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("AdsTAG-Banner-Google", "Banner ad failed! ${adError.message}")
                // The Google failure is counted before the Facebook budget is checked. A later
                // call to loadBanner will then see the updated Google count.
                googleLoadCount++
                // If the maximum load attempts are not reached, retry loading the ad if retry is enabled.
                if (facebookLoadCount < maxLoadCount) {
                    // Determine whether to retry loading ads based on the retry flag.
                    if (retry) {
                        // No onFailed is sent here, so the shimmer stays visible while the
                        // fallback loads. Only the outcome of the fallback reaches the caller.
                        loadFacebookBanner(context, retryCode, adsFrameLayout, showCallback)
                    } else {
                        Log.e("AdsTAG-Banner-Facebook", "Banner ads status false.")
                        showCallback.onFailed("Banner ads status false.")
                    }
                } else {
                    Log.e("AdsTAG-Banner-Facebook", "Banner ads are frequently loaded.")
                    showCallback.onFailed("Banner ads are frequently loaded.")
                }
            }

            override fun onAdImpression() {
                Log.e("AdsTAG-Banner-Google", "Banner ad impression!")
            }

            override fun onAdLoaded() {
                Log.e("AdsTAG-Banner-Google", "Banner ad loaded!")
                showCallback.onLoaded("Banner ad loaded!")
            }

            override fun onAdClicked() {
                Log.e("AdsTAG-Banner-Google", "Banner ad clicked!")
            }

            override fun onAdOpened() {
                showCallback.onClicked()
                Log.e("AdsTAG-Banner-Google", "Banner ad opened!")
            }
        })
    }

    // Method to load Facebook banner ads.
    private fun loadFacebookBanner(
        context: Context,
        adsCode: String,
        adsFrameLayout: FrameLayout,
        showCallback: BannerAdListener
    ) {
        // Initializing Facebook AdView and setting its properties.
        val facebookAdView = com.facebook.ads.AdView(context, adsCode, AdSize.BANNER_HEIGHT_50)
        // removeAllViews discards any earlier banner in the frame, so only the newest ad view is
        // shown.
        adsFrameLayout.removeAllViews()
        adsFrameLayout.addView(facebookAdView)

        // Defining the listener for the Facebook ad.
        val facebookAdListener = FacebookBannerListener(showCallback)
        val loadAdConfig = facebookAdView.buildLoadAdConfig().withAdListener(facebookAdListener).build()
        facebookAdView.loadAd(loadAdConfig)
    }

    // Method to load Facebook banner ads with retry functionality.
    private fun loadFacebookBannerWithRetry(
        context: Context,
        adsCode: String,
        retryCode: String,
        retry: Boolean,
        adsFrameLayout: FrameLayout,
        showCallback: BannerAdListener
    ) {
        // Initializing Facebook AdView and setting its properties.
        val facebookAdView = com.facebook.ads.AdView(context, adsCode, AdSize.BANNER_HEIGHT_50)
        adsFrameLayout.removeAllViews()
        adsFrameLayout.addView(facebookAdView)

        // Defining the listener for the Facebook ad, with retry functionality.
        val facebookAdListener = object : AdListener {

            override fun onError(ad: Ad, adError: AdError) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad Error! ${adError.errorMessage}")
                // The count is raised before the Google budget is checked, mirroring the Google
                // retry path.
                facebookLoadCount++
                // If the maximum load attempts are not reached, retry loading the ad if retry is enabled.
                if (googleLoadCount < maxLoadCount) {
                    // Determine whether to retry loading ads based on the retry flag.
                    if (retry) {
                        // The fallback uses the plain loader, so a chain never holds more than one
                        // fallback. If it also fails, onFailed is reported with no further retry.
                        loadGoogleBanner(context, retryCode, adsFrameLayout, showCallback)
                    } else {
                        Log.e("AdsTAG-Banner-Google", "Banner ads status false.")
                        showCallback.onFailed("Banner ads status false.")
                    }
                } else {
                    Log.e("AdsTAG-Banner-Google", "Banner ads are frequently loaded.")
                    showCallback.onFailed("Banner ads are frequently loaded.")
                }
            }

            override fun onAdLoaded(ad: Ad) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad loaded!")
                showCallback.onLoaded("Banner ad loaded!")
            }

            override fun onAdClicked(ad: Ad) {
                showCallback.onClicked()
                Log.e("AdsTAG-Banner-Facebook", "Banner ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.e("AdsTAG-Banner-Facebook", "Banner ad impression!")
            }
        }

        val loadAdConfig = facebookAdView.buildLoadAdConfig().withAdListener(facebookAdListener).build()
        facebookAdView.loadAd(loadAdConfig)
    }

    @SuppressLint("InflateParams")
    private fun showShimmer(context: Context, adsFrameLayout: FrameLayout, shimmerCode: Int){
        // Get the LayoutInflater from the Activity context
        val inflater = (context as Activity).layoutInflater

        // The view is inflated without a parent, which is why the InflateParams lint warning is
        // suppressed. It is attached to the frame below.
        val bannerView = inflater.inflate(shimmerCode, null) // null for no parent

        // The root of the shimmer layout must be a ShimmerFrameLayout or this cast throws.
        val bannerContainer = bannerView as ShimmerFrameLayout

        adsFrameLayout.removeAllViews()
        adsFrameLayout.addView(bannerContainer)
        // findViewById also checks the view itself, so the root may carry shimmer_view. If no view
        // has that id, the result is null and the non-null type makes this line throw.
        val shimmer = bannerContainer.findViewById<ShimmerFrameLayout>(R.id.shimmer_view)
        shimmer.startShimmer()
    }

    // Main method to show banner ad.
    fun showBanner(
        context: Activity,
        adCode: String,
        shimmerFrame: FrameLayout,
        adsFrameLayout: FrameLayout,
        shimmerCode: Int,
        showCallback: BannerAdListener
    ) {

        // The shimmer goes into its own frame, apart from the ad frame. Removing the ad frame's
        // views therefore never removes the placeholder.
        showShimmer(context, shimmerFrame, shimmerCode)

        // The caller's listener is wrapped so the shimmer frame is hidden on the first load or
        // failure it is told about.
        loadBanner(context, adCode, adsFrameLayout, ShimmerHidingCallback(shimmerFrame,showCallback))

    }

    // Interface to handle banner ad-related events.
    interface BannerAdListener {
        fun onLoaded(message: String)
        fun onFailed(error: String)
        fun onClicked()
        fun onClosed()
    }

    /**
     * This wrapper hides the shimmer frame on onLoaded and onFailed only. Clicks and closes pass
     * straight through.
     */
    class ShimmerHidingCallback(
        private val parent: FrameLayout,
        private val showCallback: BannerAdListener
    ) : BannerAdListener {

        override fun onLoaded(message: String) {
            // Hide the parent FrameLayout
            parent.visibility = View.GONE

            // Call the original onLoaded method
            showCallback.onLoaded(message)
        }

        override fun onFailed(error: String) {
            // Hide the parent FrameLayout
            parent.visibility = View.GONE

            // Call the original onFailed method
            showCallback.onFailed(error)
        }

        override fun onClicked() {
            // Call the original onClicked method
            showCallback.onClicked()
        }

        override fun onClosed() {
            // Call the original onClosed method
            showCallback.onClosed()
        }
    }

    // Listener for Facebook banner ads.
    inner class FacebookBannerListener(private val showCallback: BannerAdListener) : AdListener {
        override fun onError(ad: Ad, adError: AdError) {
            Log.e("AdsTAG-Banner-Facebook", "Banner ad Error! ${adError.errorMessage}")
            // Only failed Facebook loads count toward the limit.
            facebookLoadCount++
            showCallback.onFailed("Banner ad Error! ${adError.errorMessage}")
        }

        override fun onAdLoaded(ad: Ad) {
            Log.e("AdsTAG-Banner-Facebook", "Banner ad loaded!")
            showCallback.onLoaded("Banner ad loaded!")
        }

        override fun onAdClicked(ad: Ad) {
            showCallback.onClicked()
            Log.e("AdsTAG-Banner-Facebook", "Banner ad clicked!")
        }

        override fun onLoggingImpression(ad: Ad) {
            Log.e("AdsTAG-Banner-Facebook", "Banner ad impression!")
        }
    }

    companion object {
        const val logTag = "AdsTAG"
    }


}
