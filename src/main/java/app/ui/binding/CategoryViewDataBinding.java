/*
 * Binds the category detail screen from R.layout.activity_category_view_data to sixteen typed,
 * final view references. inflate builds the tree and hands its root to bind. bind looks each view
 * up by id in a fixed order and either returns a fully filled instance or throws, naming the first
 * id that was not found. getRoot returns the top view, a CircularRevealLinearLayout; the child
 * views are read directly from the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.skins.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class CategoryViewDataBinding {

    /**
     * The bound root, reachable only through getRoot.
     */
    private final CircularRevealLinearLayout rootView;

    /**
     * The public fields are set once, from the private constructor, and are never null, since bind
     * refuses to build an instance with a gap.
     */
    public final ShapeableImageView backArrow;

    public final MaterialTextView blDescription;

    public final ShapeableImageView blImage;

    public final MaterialTextView blTitle;

    public final CircularRevealRelativeLayout btnRemoveAds;

    public final CircularRevealRelativeLayout cardNext;

    public final ShapeableImageView iconLike;

    public final ShapeableImageView iconView;

    public final ShapeableImageView info;

    public final CircularRevealLinearLayout layoutDetail;

    public final MaterialTextView likes;

    /**
     * Kept as a plain View, because bind uses the lookup result for this id without any cast.
     */
    public final View line;

    public final FrameLayout nativeAds;

    public final RecyclerView recyclerviewCategoryViewData;

    public final MaterialTextView title;

    public final MaterialTextView views;

    /**
     * Called only from bind, after all sixteen lookups have returned non-null views.
     */
    private CategoryViewDataBinding(
            CircularRevealLinearLayout rootView,
            ShapeableImageView backArrow,
            MaterialTextView blDescription,
            ShapeableImageView blImage,
            MaterialTextView blTitle,
            CircularRevealRelativeLayout btnRemoveAds,
            CircularRevealRelativeLayout cardNext,
            ShapeableImageView iconLike,
            ShapeableImageView iconView,
            ShapeableImageView info,
            CircularRevealLinearLayout layoutDetail,
            MaterialTextView likes,
            View line,
            FrameLayout nativeAds,
            RecyclerView recyclerviewCategoryViewData,
            MaterialTextView title,
            MaterialTextView views) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.blDescription = blDescription;
        this.blImage = blImage;
        this.blTitle = blTitle;
        this.btnRemoveAds = btnRemoveAds;
        this.cardNext = cardNext;
        this.iconLike = iconLike;
        this.iconView = iconView;
        this.info = info;
        this.layoutDetail = layoutDetail;
        this.likes = likes;
        this.line = line;
        this.nativeAds = nativeAds;
        this.recyclerviewCategoryViewData = recyclerviewCategoryViewData;
        this.title = title;
        this.views = views;
    }

    /**
     * Returns the same object that bind received, not a copy or a wrapper.
     */
    public CircularRevealLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller decides where the
     * returned root goes.
     */
    public static CategoryViewDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent controls only the later addView call; inflation itself never attaches, and a
     * true flag with a null parent throws a NullPointerException at addView.
     */
    public static CategoryViewDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_category_view_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id it is about to look up, then breaks out of the labeled block on a
     * null result; only the final return lies inside the block, so any break leads straight to the
     * exception.
     */
    public static CategoryViewDataBinding bind(View rootView) {
        // After a break this still holds the id of the failing lookup, because each later
        // assignment is skipped.
        int id;
        missingId: {
            id = R.id.backArrow;
            // Casts are unchecked until they run: a view of the wrong class under this id throws a
            // ClassCastException here, not the missing-view error.
            ShapeableImageView backArrow = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.blDescription;
            MaterialTextView blDescription = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (blDescription == null) {
                break missingId;
            }

            id = R.id.blImage;
            ShapeableImageView blImage = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (blImage == null) {
                break missingId;
            }

            id = R.id.blTitle;
            MaterialTextView blTitle = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (blTitle == null) {
                break missingId;
            }

            id = R.id.btnRemoveAds;
            CircularRevealRelativeLayout btnRemoveAds =
                    (CircularRevealRelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.cardNext;
            CircularRevealRelativeLayout cardNext =
                    (CircularRevealRelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (cardNext == null) {
                break missingId;
            }

            id = R.id.iconLike;
            ShapeableImageView iconLike = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (iconLike == null) {
                break missingId;
            }

            id = R.id.iconView;
            ShapeableImageView iconView = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.info;
            ShapeableImageView info = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.layoutDetail;
            CircularRevealLinearLayout layoutDetail =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.likes;
            MaterialTextView likes = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (likes == null) {
                break missingId;
            }

            id = R.id.line;
            // The only lookup here without a cast, so this id may belong to any View subclass.
            View line = ViewLookup.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.nativeAds;
            FrameLayout nativeAds = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }

            id = R.id.recyclerviewCategoryViewData;
            RecyclerView recyclerviewCategoryViewData = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
            if (recyclerviewCategoryViewData == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.views;
            MaterialTextView views = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (views == null) {
                break missingId;
            }

            // Runs once all sixteen views are present; the root must itself be a
            // CircularRevealLinearLayout, or this cast throws.
            return new CategoryViewDataBinding((CircularRevealLinearLayout) rootView, backArrow, blDescription,
                    blImage, blTitle, btnRemoveAds, cardNext, iconLike, iconView, info, layoutDetail, likes, line,
                    nativeAds, recyclerviewCategoryViewData, title, views);
        }
        // Example: with backArrow through iconView present but info absent, id holds R.id.info,
        // the message carries that resource name, and the seven later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
