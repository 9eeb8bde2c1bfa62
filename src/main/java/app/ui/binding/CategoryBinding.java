/*
 * Gives typed, final references to the views of the category screen built from
 * R.layout.activity_category. inflate builds the view tree and hands its root to bind. bind looks
 * up twelve child views by id and stops at the first one that is missing; if all are found, it
 * creates the instance through the private constructor. The references never change, so a new
 * instance must be bound whenever the view tree is rebuilt.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.skins.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class CategoryBinding {

    /**
     * Top of the bound tree, cast in bind from the view passed in and exposed only through
     * getRoot.
     */
    private final CircularRevealRelativeLayout rootView;

    /**
     * Every public field below is a child reference resolved once in bind; none is null, because
     * bind throws before construction if any lookup fails.
     */
    public final FrameLayout adsFrameLayout;

    public final ShapeableImageView backArrow;

    public final MaterialTextView dataNotFound;

    public final ShapeableImageView info;

    public final CircularRevealLinearLayout layoutOFBannerAds;

    public final CircularRevealLinearLayout layoutOfBottom;

    public final MaterialCardView progressBarBottom;

    public final ProgressBar progressbarCenter;

    public final RecyclerView recyclerviewCategory;

    public final CircularRevealRelativeLayout relativeLayout;

    public final FrameLayout shimmerLayout;

    public final MaterialTextView title;

    /**
     * Private, so bind is the only path to an instance and every argument has already passed its
     * null check.
     */
    private CategoryBinding(
            CircularRevealRelativeLayout rootView,
            FrameLayout adsFrameLayout,
            ShapeableImageView backArrow,
            MaterialTextView dataNotFound,
            ShapeableImageView info,
            CircularRevealLinearLayout layoutOFBannerAds,
            CircularRevealLinearLayout layoutOfBottom,
            MaterialCardView progressBarBottom,
            ProgressBar progressbarCenter,
            RecyclerView recyclerviewCategory,
            CircularRevealRelativeLayout relativeLayout,
            FrameLayout shimmerLayout,
            MaterialTextView title) {
        this.rootView = rootView;
        this.adsFrameLayout = adsFrameLayout;
        this.backArrow = backArrow;
        this.dataNotFound = dataNotFound;
        this.info = info;
        this.layoutOFBannerAds = layoutOFBannerAds;
        this.layoutOfBottom = layoutOfBottom;
        this.progressBarBottom = progressBarBottom;
        this.progressbarCenter = progressbarCenter;
        this.recyclerviewCategory = recyclerviewCategory;
        this.relativeLayout = relativeLayout;
        this.shimmerLayout = shimmerLayout;
        this.title = title;
    }

    /**
     * Returns the exact view given to bind, typed as this layout's root class.
     */
    public CircularRevealRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root gets no layout params from a parent and is left unattached.
     */
    public static CategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; the root is added to parent afterwards only when
     * attachToParent is true, so parent may be null only when that flag is false, or addView
     * throws a NullPointerException.
     */
    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the twelve views in field order inside a labeled block; a null lookup breaks out,
     * skips the return and falls through to the exception.
     */
    public static CategoryBinding bind(View rootView) {
        // Holds the id of the current lookup, so after a break it names the first missing view.
        int id;
        missingId: {
            id = R.id.adsFrameLayout;
            // A null result counts as a missing view; a view of another type under this id would
            // fail the cast with a ClassCastException.
            FrameLayout adsFrameLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (adsFrameLayout == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ShapeableImageView backArrow = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.dataNotFound;
            MaterialTextView dataNotFound = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (dataNotFound == null) {
                break missingId;
            }

            id = R.id.info;
            ShapeableImageView info = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.layoutOFBannerAds;
            CircularRevealLinearLayout layoutOFBannerAds =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (layoutOFBannerAds == null) {
                break missingId;
            }

            id = R.id.layoutOfBottom;
            CircularRevealLinearLayout layoutOfBottom =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (layoutOfBottom == null) {
                break missingId;
            }

            id = R.id.progressBarBottom;
            MaterialCardView progressBarBottom = (MaterialCardView) ViewLookup.findChildViewById(rootView, id);
            if (progressBarBottom == null) {
                break missingId;
            }

            id = R.id.progressbarCenter;
            ProgressBar progressbarCenter = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
            if (progressbarCenter == null) {
                break missingId;
            }

            id = R.id.recyclerviewCategory;
            RecyclerView recyclerviewCategory = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
            if (recyclerviewCategory == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            CircularRevealRelativeLayout relativeLayout =
                    (CircularRevealRelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            FrameLayout shimmerLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast needs the root itself to be
            // a CircularRevealRelativeLayout.
            return new CategoryBinding((CircularRevealRelativeLayout) rootView, adsFrameLayout, backArrow,
                    dataNotFound, info, layoutOFBannerAds, layoutOfBottom, progressBarBottom, progressbarCenter,
                    recyclerviewCategory, relativeLayout, shimmerLayout, title);
        }
        // Example: if adsFrameLayout and backArrow are found but dataNotFound is not, id still
        // holds R.id.dataNotFound, its full resource name goes into the message, and the nine
        // later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
