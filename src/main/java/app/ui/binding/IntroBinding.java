/*
 * Binds the intro screen from R.layout.activity_intro to six typed, final view references, among
 * them a ViewPager, a CircleIndicator and an AdsFrameLayout. inflate builds the tree and passes
 * its root to bind. bind looks up each required view by id in declaration order and either builds
 * the instance or throws, naming the first missing id. After a successful bind, every public field
 * holds a live view from that one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.apps.roblox.skins.R;
import com.apps.roblox.skins.utils.viewPageIndicator.indicator.CircleIndicator;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lib.master.view.AdsFrameLayout;

import views.ViewLookup;

public final class IntroBinding {

    /**
     * The bound root, a CircularRevealRelativeLayout, available through getRoot.
     */
    private final CircularRevealRelativeLayout rootView;

    public final MaterialTextView imgDone;

    public final CircleIndicator indicatorReview;

    public final ViewPager introViewpager;

    public final CircularRevealLinearLayout layoutBottom;

    /**
     * Typed as AdsFrameLayout rather than a plain frame, so bind casts the view under this id to
     * that class.
     */
    public final AdsFrameLayout nativeAds;

    public final MaterialTextView txtSkip;

    /**
     * Only bind reaches this constructor, after all six lookups have returned non-null views.
     */
    private IntroBinding(
            CircularRevealRelativeLayout rootView,
            MaterialTextView imgDone,
            CircleIndicator indicatorReview,
            ViewPager introViewpager,
            CircularRevealLinearLayout layoutBottom,
            AdsFrameLayout nativeAds,
            MaterialTextView txtSkip) {
        this.rootView = rootView;
        this.imgDone = imgDone;
        this.indicatorReview = indicatorReview;
        this.introViewpager = introViewpager;
        this.layoutBottom = layoutBottom;
        this.nativeAds = nativeAds;
        this.txtSkip = txtSkip;
    }

    public CircularRevealRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the root stays detached until the caller adds it somewhere.
     */
    public static IntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; addView on parent runs only for a true attachToParent
     * and then needs a non-null parent.
     */
    public static IntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id first, then breaks out of the labeled block on null, so the
     * exception below always names the lookup that stopped the sequence.
     */
    public static IntroBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgDone;
            MaterialTextView imgDone = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (imgDone == null) {
                break missingId;
            }

            id = R.id.indicatorReview;
            // Cast to CircleIndicator; a different view class under this id throws a
            // ClassCastException instead of the missing-view error.
            CircleIndicator indicatorReview = (CircleIndicator) ViewLookup.findChildViewById(rootView, id);
            if (indicatorReview == null) {
                break missingId;
            }

            id = R.id.introViewpager;
            ViewPager introViewpager = (ViewPager) ViewLookup.findChildViewById(rootView, id);
            if (introViewpager == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            CircularRevealLinearLayout layoutBottom =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.nativeAds;
            AdsFrameLayout nativeAds = (AdsFrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }

            id = R.id.txtSkip;
            MaterialTextView txtSkip = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (txtSkip == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must itself be a
            // CircularRevealRelativeLayout.
            return new IntroBinding((CircularRevealRelativeLayout) rootView, imgDone, indicatorReview, introViewpager,
                    layoutBottom, nativeAds, txtSkip);
        }
        // Example: if imgDone, indicatorReview and introViewpager are found but layoutBottom is
        // not, id holds R.id.layoutBottom and nativeAds and txtSkip are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
