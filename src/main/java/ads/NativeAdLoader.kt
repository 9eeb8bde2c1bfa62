/*
 * Loads one native ad from Google or Facebook according to a coded configuration string, keeps it
 * in shared static slots, and later draws it into a FrameLayout. loadNativeAd first puts a shimmer
 * placeholder into the container, then dispatchNativeAdLoad parses the code and calls one of four
 * loaders, two of which switch to the other network when the first one fails. A successful load
 * stores the ad in the companion object. showNativeAd then renders whichever ad is stored, Google
 * first, and clears that slot, so each loaded ad is shown once. Per-instance failure counters stop
 * a network from being asked again after three failed loads.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.apps.roblox.skins.R
import java.util.Locale

/**
 * Instances hold only the failure counters, while the loaded ads live in the companion, so an ad
 * loaded through one instance can be shown through another.
 */
class NativeAdLoader {

    companion object {
        /**
         * Google ad waiting to be shown. Each Google load replaces it and destroys the old one,
         * and rendering sets it back to null.
         */
        private var googleNativeAd: com.google.android.gms.ads.nativead.NativeAd? = null
        /**
         * Facebook ad most recently requested, set before its load finishes; the load listeners
         * compare against it so that callbacks from an older request are not stored.
         */
        private var facebookNativeAd: NativeAd? = null
        /**
         * Facebook ad that finished loading and is ready to show. showNativeAd casts it to
         * NativeAd, so anything stored here through setLoadedFacebookAd must be one.
         */
        private var facebookLoadedAd: com.facebook.ads.Ad? = null

        /**
         * Returns the last requested Facebook ad, which may still be loading.
         */
        fun getFacebookNativeAd() = facebookNativeAd
        fun setLoadedFacebookAd(ad: Ad?) { facebookLoadedAd = ad }
    }

    /**
     * Receives the load outcome, either later from the ad SDK listeners or at once when the code
     * string is rejected or a failure counter is used up.
     */
    interface LoadCallback {
        fun onSuccess(message: String)
        fun onFailure(message: String)
    }

    /**
     * Shows the placeholder before requesting, so the container is filled while the network call
     * runs; layoutId here is the shimmer layout, not the ad layout.
     */
    fun loadNativeAd(context: Activity, adCode: String, frameLayout: FrameLayout, layoutId: Int, loadCallback: LoadCallback) {
        showShimmerPlaceholder(context, frameLayout, layoutId)
        dispatchNativeAdLoad(context, adCode, InterstitialCallbackWrapper(loadCallback))
    }

    /**
     * Reports whether showNativeAd found a stored ad to render.
     */
    interface ShowCallback {
        fun onSuccess(message: String)
        fun onFailure(message: String)
    }

    /**
     * Prefers a loaded Google ad over a loaded Facebook one, so with both loaded only the Google
     * ad is shown and the Facebook one stays stored for the next call. Context and container are
     * dereferenced with !! whenever an ad is ready, and callback in every case, so they must be
     * non-null then.
     */
    fun showNativeAd(context: Context?, adContainer: FrameLayout?, googleLayoutId: Int, facebookLayoutId: Int, callback: ShowCallback?) {
        if (googleNativeAd != null) {
            renderGoogleAd(context!!, adContainer!!, googleLayoutId)
            // Cleared after rendering but not destroyed, so a second call without a new load falls
            // through to the Facebook or failure branch.
            googleNativeAd = null
            Log.e("AdsTAG-Native-Google", "Native ad shown.")
            callback!!.onSuccess("Native ad shown.")
        } else if (facebookLoadedAd != null) {
            renderFacebookAd(context!!, facebookLoadedAd as NativeAd, adContainer!!, facebookLayoutId)
            facebookLoadedAd = null
            Log.e("AdsTAG-Native-Facebook", "Native ad shown.")
            callback!!.onSuccess("Native ad shown.")
        } else {
            googleNativeAd = null
            facebookLoadedAd = null
            Log.e("AdsTAG-Native-Both", "Native ad show failed.")
            callback!!.onFailure("Native ad show failed.")
        }
    }

    /**
     * The context must be an Activity and the layout root a ShimmerFrameLayout, or the casts
     * throw. Any earlier content, including a previous ad, is removed before the placeholder is
     * added, and the renderers remove the placeholder the same way.
     */
    private fun showShimmerPlaceholder(context: Context, adContainer: FrameLayout, layoutId: Int) {
        val shimmerLayout = (context as Activity).layoutInflater.inflate(layoutId, null) as ShimmerFrameLayout
        adContainer.removeAllViews()
        adContainer.addView(shimmerLayout)
        // findViewById also matches the root itself, so the shimmer_view_container id may be on
        // the root or on a child.
        shimmerLayout.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
    }

    /**
     * Failed-load counters that this class only ever increments; once one reaches maxRetryCount,
     * that network is skipped for the life of this instance. Example: after three Google failures
     * googleFailCount is 3, 3 < 3 is false, and a google-google code fails at once with the
     * frequently-loaded message.
     */
    private var googleFailCount = 0
    private var facebookFailCount = 0
    private val maxRetryCount = 3

    // Ad code format: "network#adId#enabled@network#adId#enabled" (primary@secondary)
    private fun dispatchNativeAdLoad(context: Context, adString: String?, callback: LoadCallback) {
        // Both separators must be present, otherwise the callback gets the null or invalid code
        // message and nothing loads. Each batch must then hold at least three #-separated fields,
        // because they are indexed directly. Example: "google#g1#true@facebook#f1#false" gives
        // networkA google, idA g1, enabledA true, idB f1, enabledB false and combined
        // "google-facebook".
        if (adString != null && adString.contains("#") && adString.contains("@")) {
            // Splits into primary and secondary batches; any pieces after the second are ignored.
            val parts = adString.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val batchA = parts[0]
            val batchB = parts[1]

            val partsA = batchA.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val networkA = partsA[0]
            val idA = partsA[1]
            // toBoolean is true only for "true" in any letter case, and any other text disables
            // the primary, which switches off the whole load.
            val enabledA = partsA[2].toBoolean()

            val partsB = batchB.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val networkB = partsB[0]
            val idB = partsB[1]
            val enabledB = partsB[2].toBoolean()

            // The pair of network names picks the strategy, compared ignoring case and surrounding
            // spaces.
            val combined = "$networkA-$networkB"
            // Only the primary's flag gates this whole block. enabledB is checked only inside the
            // fallback listeners, and the direct secondary loads below do not read it.
            if (enabledA) {
                // Same network twice: only the primary id is used, with no switch to another
                // network.
                if (combined.trim().equals("google-google", ignoreCase = true)) {
                    if (googleFailCount < maxRetryCount) {
                        loadGoogleAd(context, idA, callback)
                    } else {
                        Log.e("AdsTAG-Native-Google", "Native ads are frequently loaded.")
                        callback.onFailure("Native ads are frequently loaded.")
                    }
                } else if (combined.trim().equals("facebook-facebook", ignoreCase = true)) {
                    if (facebookFailCount < maxRetryCount) {
                        loadFacebookAd(context, idA, callback)
                    } else {
                        Log.e("AdsTAG-Native-Facebook", "Native ads are frequently loaded.")
                        callback.onFailure("Native ads are frequently loaded.")
                    }
                } else if (combined.trim().equals("google-facebook", ignoreCase = true)) {
                    if (googleFailCount < maxRetryCount) {
                        loadGoogleAdWithFallback(context, idA, idB, enabledB, callback)
                    } else if (facebookFailCount < maxRetryCount) {
                        loadFacebookAd(context, idB, callback)
                    } else {
                        Log.e("AdsTAG-Native-Both", "Native ads are frequently loaded.")
                        callback.onFailure("Native ads are frequently loaded.")
                    }
                } else {
                    if (facebookFailCount < maxRetryCount) {
                        loadFacebookAdWithFallback(context, idA, idB, enabledB, callback)
                    } else if (googleFailCount < maxRetryCount) {
                        loadGoogleAd(context, idB, callback)
                    } else {
                        Log.e("AdsTAG-Native-Both", "Native ads are frequently loaded.")
                        callback.onFailure("Native ads are frequently loaded.")
                    }
                }
            } else {
                Log.e("AdsTAG-Native-Both", "Native ads status false.")
                callback.onFailure("Native ads status false.")
            }
        } else {
            Log.e("AdsTAG-Native-Both", if (adString == null) "Native ads code null." else "Native ads code invalid.")
            callback.onFailure(if (adString == null) "Native ads code null." else "Native ads code invalid.")
        }
    }

    /**
     * Success goes through handleGoogleAdLoaded, which stores the ad. Failure increments
     * googleFailCount and reports the SDK message without trying another network.
     */
    private fun loadGoogleAd(context: Context, adId: String, callback: LoadCallback) {
        val builder = AdLoader.Builder(context, adId)
        builder.forNativeAd { handleGoogleAdLoaded(callback, it) }
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                googleFailCount++
                Log.e("AdsTAG-Native-Google", "${loadAdError.message} - $googleFailCount")
                callback.onFailure("Native ad failed to load: ${loadAdError.message}")
            }
            override fun onAdImpression() {
                super.onAdImpression()
                Log.e("AdsTAG-Native-Google", "Native ad impression logged!")
            }
            override fun onAdClicked() {
                super.onAdClicked()
                Log.e("AdsTAG-Native-Google", "Native ad clicked!")
            }
        }).build()
        // The request is asynchronous, so the listeners above fire after this returns.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * facebookNativeAd is replaced before loading, so the onAdLoaded identity check accepts only
     * the newest request. Example: two quick loads create ads X then Y; if X finishes afterwards,
     * X !== Y and the callback gets "Native ads is null." instead of X being stored.
     */
    private fun loadFacebookAd(context: Context, adId: String, callback: LoadCallback) {
        facebookNativeAd = NativeAd(context, adId)
        val nativeAdListener = object : NativeAdListener {
            override fun onAdClicked(ad: Ad) { Log.e("AdsTAG-Native-Facebook", "Native ad clicked!") }
            override fun onAdLoaded(ad: Ad) {
                Log.e("AdsTAG-Native-Facebook", "Native ad is loaded and ready to be displayed!")
                if (facebookNativeAd != null && facebookNativeAd === ad) {
                    facebookLoadedAd = ad
                    callback.onSuccess("Native ad is loaded and ready to be displayed!")
                } else {
                    callback.onFailure("Native ads is null.")
                }
            }
            override fun onError(ad: Ad, adError: AdError) {
                facebookFailCount++
                Log.e("AdsTAG-Native-Facebook", "Native ad failed to load: ${adError.errorMessage} - $facebookFailCount")
                callback.onFailure("Native ad failed to load:${adError.errorMessage}")
            }
            override fun onLoggingImpression(ad: Ad) { Log.e("AdsTAG-Native-Facebook", "Native ad impression logged!") }
            override fun onMediaDownloaded(ad: Ad) { Log.e("AdsTAG-Native-Facebook", "Native ad finished downloading all assets.") }
        }
        // MediaCacheFlag.ALL asks the SDK to prefetch all media assets of this ad.
        facebookNativeAd!!.loadAd(
            facebookNativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build()
        )
    }

    /**
     * Like loadGoogleAd, but a Google failure starts a Facebook load with fallbackId, provided
     * Facebook has retries left and the fallback is enabled. The same callback then receives
     * Facebook's outcome.
     */
    private fun loadGoogleAdWithFallback(context: Context, adId: String, fallbackId: String, fallbackEnabled: Boolean, callback: LoadCallback) {
        val builder = AdLoader.Builder(context, adId)
        builder.forNativeAd { handleGoogleAdLoadedWithFallback(callback, it) }
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The count is logged before it is incremented, so the first failure logs 0,
                // whereas loadGoogleAd logs 1.
                Log.e("AdsTAG-Native-Google", "${loadAdError.message} - $googleFailCount")
                googleFailCount++
                if (facebookFailCount < maxRetryCount) {
                    if (fallbackEnabled) {
                        loadFacebookAd(context, fallbackId, callback)
                    } else {
                        Log.e("AdsTAG-Native-Facebook", "Native ads status false.")
                        callback.onFailure("Native ads status false.")
                    }
                } else {
                    Log.e("AdsTAG-Native-Facebook", "Native ads are frequently loaded.")
                    callback.onFailure("Native ads are frequently loaded.")
                }
            }
            override fun onAdImpression() { super.onAdImpression(); Log.e("AdsTAG-Native-Google", "Native ad impression logged!") }
            override fun onAdClicked() { super.onAdClicked(); Log.e("AdsTAG-Native-Google", "Native ad clicked!") }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Mirror of loadGoogleAdWithFallback with the networks swapped: a Facebook error moves on to
     * Google with fallbackId, subject to googleFailCount and fallbackEnabled.
     */
    private fun loadFacebookAdWithFallback(context: Context, adId: String, fallbackId: String, fallbackEnabled: Boolean, callback: LoadCallback) {
        facebookNativeAd = NativeAd(context, adId)
        val nativeAdListener = object : NativeAdListener {
            override fun onAdClicked(ad: Ad) { Log.e("AdsTAG-Native-Facebook", "Native ad clicked!") }
            override fun onError(ad: Ad, adError: AdError) {
                Log.e("AdsTAG-Native-Facebook", "Native ad failed to load: ${adError.errorMessage} - $facebookFailCount")
                facebookFailCount++
                if (googleFailCount < maxRetryCount) {
                    if (fallbackEnabled) {
                        loadGoogleAd(context, fallbackId, callback)
                    } else {
                        Log.e("AdsTAG-Native-Google", "Native ads status false.")
                        callback.onFailure("Native ads status false.")
                    }
                } else {
                    Log.e("AdsTAG-Native-Google", "Native ads are frequently loaded.")
                    callback.onFailure("Native ads are frequently loaded.")
                }
            }
            override fun onAdLoaded(ad: Ad) {
                Log.e("AdsTAG-Native-Facebook", "Native ad is loaded and ready to be displayed!")
                if (facebookNativeAd != null && facebookNativeAd === ad) {
                    facebookLoadedAd = ad
                    callback.onSuccess("Native ad is loaded and ready to be displayed!")
                } else {
                    callback.onFailure("Native ads is null.")
                }
            }
            override fun onLoggingImpression(ad: Ad) { Log.e("AdsTAG-Native-Facebook", "Native ad impression logged!") }
            override fun onMediaDownloaded(ad: Ad) { Log.e("AdsTAG-Native-Facebook", "Native ad finished downloading all assets.") }
        }
        facebookNativeAd!!.loadAd(
            facebookNativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build()
        )
    }

    /**
     * Renders the Facebook native ad into a [LinearLayout] inflated from [layoutId] and added to [adContainer].
     */
    private fun renderFacebookAd(ctx: Context, nativeAd: NativeAd, adContainer: FrameLayout, layoutId: Int) {
        // Detaches the ad from any views it was registered with before, so it can be bound to the
        // freshly inflated layout.
        nativeAd.unregisterView()
        // Inflated against the container for its layout params but not attached. It is added by
        // hand once the old content is cleared, and the layout root must be a LinearLayout.
        val adRoot = LayoutInflater.from(ctx).inflate(layoutId, adContainer, false) as LinearLayout
        adContainer.removeAllViews()
        adContainer.addView(adRoot)

        adRoot.findViewById<LinearLayout>(R.id.ad_choices_container).removeAllViews()

        val adIconView = adRoot.findViewById<MediaView>(R.id.native_ad_icon)
        val adTitleView = adRoot.findViewById<TextView>(R.id.native_ad_title)
        val adMediaView = adRoot.findViewById<MediaView>(R.id.native_ad_media)
        val adSocialContext = adRoot.findViewById<TextView>(R.id.native_ad_social_context)
        val adBodyView = adRoot.findViewById<TextView>(R.id.native_ad_body)
        val adSponsoredView = adRoot.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val adCallToAction = adRoot.findViewById<TextView>(R.id.native_ad_call_to_action)

        adTitleView.text = nativeAd.advertiserName
        // Body and social context may be absent from the layout, hence the safe calls, while
        // title, call to action and sponsored label must exist.
        adBodyView?.text = nativeAd.adBodyText
        adSocialContext?.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        adCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        // Capitalises only the first letter using the device locale, e.g. "INSTALL NOW" becomes
        // "Install now".
        if (!nativeAd.adCallToAction.isNullOrEmpty()) adCallToAction.text = nativeAd.adCallToAction!!.substring(0, 1).uppercase(Locale.getDefault()) +
                nativeAd.adCallToAction!!.substring(1).lowercase(Locale.getDefault())
        adSponsoredView.text = nativeAd.sponsoredTranslation

        // Only the title and call to action respond to clicks, and the media and icon views are
        // passed separately to registerViewForInteraction.
        val clickableViews = ArrayList<View>().apply {
            add(adTitleView)
            add(adCallToAction)
        }
        nativeAd.registerViewForInteraction(adRoot, adMediaView, adIconView, clickableViews)
    }

    /**
     * Binds the stored googleNativeAd, so showNativeAd must call this before clearing that slot.
     * The view is inflated with no parent and its root must be a NativeAdView. Each asset view is
     * registered on the NativeAdView before its content is filled in.
     */
    @SuppressLint("InflateParams", "CutPasteId")
    private fun renderGoogleAd(ctx: Context, adContainer: FrameLayout, layoutId: Int) {
        val nativeAd = googleNativeAd

        val nativeAdView = (ctx as Activity).layoutInflater.inflate(layoutId, null) as NativeAdView
        adContainer.removeAllViews()
        adContainer.addView(nativeAdView)

        val mediaView = nativeAdView.findViewById<com.google.android.gms.ads.nativead.MediaView>(R.id.ad_media)
        // Registering the MediaView lets the SDK draw the ad's image or video content into it.
        nativeAdView.mediaView = mediaView

        val adHeadlineView = nativeAdView.findViewById<TextView>(R.id.ad_headline)
        adHeadlineView.isSelected = true
        nativeAdView.headlineView = adHeadlineView

        val adBodyView = nativeAdView.findViewById<TextView>(R.id.ad_body)
        adBodyView.isSelected = true
        nativeAdView.bodyView = adBodyView

        val adCallToAction = nativeAdView.findViewById<TextView>(R.id.ad_call_to_action)
        nativeAdView.callToActionView = adCallToAction

        val adAppIcon = nativeAdView.findViewById<View>(R.id.ad_app_icon)
        nativeAdView.iconView = adAppIcon

        // Price, store and star views are optional in the layout. A null lookup means the layout
        // lacks the view, and its binding is skipped further down.
        val adPriceView = nativeAdView.findViewById<TextView>(R.id.ad_price)
        if (adPriceView != null) {
            adPriceView.isSelected = true
            nativeAdView.priceView = adPriceView
        }

        val adStoreView = nativeAdView.findViewById<TextView>(R.id.ad_store)
        if (adStoreView != null) {
            adStoreView.isSelected = true
            nativeAdView.storeView = adStoreView
        }

        val adAdvertiserView = nativeAdView.findViewById<TextView>(R.id.ad_advertiser)
        adAdvertiserView.isSelected = true
        nativeAdView.advertiserView = adAdvertiserView

        (nativeAdView.headlineView as TextView).text = nativeAd!!.headline
        nativeAdView.mediaView!!.mediaContent = nativeAd.mediaContent

        // Missing assets are hidden with INVISIBLE so the layout keeps its shape, except the icon,
        // which is set to GONE.
        if (nativeAd.body == null) {
            nativeAdView.bodyView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView!!.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            nativeAdView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView!!.visibility = View.VISIBLE
            // Same first-letter capitalisation as the Facebook renderer.
            val cta = nativeAd.callToAction!!.substring(0, 1).uppercase(java.util.Locale.getDefault()) +
                      nativeAd.callToAction!!.substring(1).lowercase(java.util.Locale.getDefault())
            (nativeAdView.callToActionView as TextView).text = cta
        }

        if (nativeAd.icon == null) {
            nativeAdView.iconView!!.visibility = View.GONE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            nativeAdView.iconView!!.visibility = View.VISIBLE
        }

        if (adPriceView != null) {
            if (nativeAd.price == null) {
                nativeAdView.priceView!!.visibility = View.INVISIBLE
            } else {
                nativeAdView.priceView!!.visibility = View.VISIBLE
                (nativeAdView.priceView as TextView).text = nativeAd.price
            }
        }

        if (adStoreView != null) {
            if (nativeAd.store == null) {
                nativeAdView.storeView!!.visibility = View.INVISIBLE
            } else {
                nativeAdView.storeView!!.visibility = View.VISIBLE
                (nativeAdView.storeView as TextView).text = nativeAd.store
            }
        }

        // The stars view is looked up again at each use, and this presence check lets layouts
        // without it skip the rating.
        if (nativeAdView.findViewById<View>(R.id.ad_stars) != null) {
            if (nativeAd.starRating == null) {
                nativeAdView.findViewById<RatingBar>(R.id.ad_stars)!!.visibility = View.INVISIBLE
            } else {
                // starRating is a Double and is narrowed to Float for the RatingBar.
                nativeAdView.findViewById<RatingBar>(R.id.ad_stars).rating = nativeAd.starRating!!.toFloat()
                nativeAdView.findViewById<RatingBar>(R.id.ad_stars).visibility = View.VISIBLE
            }
        }

        // Called last, after every asset view has been set up, to attach the ad to the view.
        nativeAdView.setNativeAd(nativeAd)
    }

    /**
     * Destroys any Google ad still waiting to be shown before keeping the new one, so only one
     * Google ad is held at a time.
     */
    private fun handleGoogleAdLoaded(callback: LoadCallback, nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        Log.e("AdsTAG-Native-Google", "Native ad loaded!")
        googleNativeAd?.destroy()
        googleNativeAd = nativeAd
        callback.onSuccess("Native ad loaded!")
    }

    /**
     * Identical to handleGoogleAdLoaded; the fallback path uses it when Google succeeds first.
     */
    private fun handleGoogleAdLoadedWithFallback(callback: LoadCallback, nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        Log.e("AdsTAG-Native-Google", "Native ad loaded!")
        googleNativeAd?.destroy()
        googleNativeAd = nativeAd
        callback.onSuccess("Native ad loaded!")
    }
}
