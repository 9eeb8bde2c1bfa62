/*
 * Copies a loaded native ad's assets into the views already registered on a NativeAdView, then
 * hands the ad to that view.
 */
package com.lib.master.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

// Ad slot: fills a NativeAdView's asset views with a loaded Google native ad.
public class AdsFrameLayout extends FrameLayout {

    public AdsFrameLayout(Context context) {
        super(context);
    }

    public AdsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // The media view is optional, but the headline, body, call-to-action and icon views are
        // used without a null check, so the layout must register them.
        if (adView.getMediaView() != null) adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Done last, once every asset view holds its content, so the view is registered with the
        // ad in its final state.
        adView.setNativeAd(nativeAd);
    }

    private static void setText(View view, String text) {
        // INVISIBLE keeps the empty view's space in the layout, whereas a missing icon uses GONE
        // and frees its space.
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) view).setText(text);
    }
}
