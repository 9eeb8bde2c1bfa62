/*
 * Wraps the inflated main-screen layout and exposes its required child views as typed final
 * fields. Both inflate methods end in bind, which can also be called on an existing root. bind
 * looks up each child by resource ID in a fixed order, casts it to its widget type, and throws
 * NullPointerException naming the first ID not found. Every field is set once in the private
 * constructor, which only bind calls, so a returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.roblox.skins.R;
import com.apps.roblox.skins.slider.LoopingViewPager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

/**
 * View binding for the activity_main layout.
 */
public final class MainBinding {

    /**
     * Root of the tree. bind casts the view it receives to this type, so a root of another class
     * fails with ClassCastException after all children were found.
     */
    @NonNull
    private final CircularRevealLinearLayout rootView;

    @NonNull
    public final MaterialTextView adText;

    @NonNull
    public final MaterialCardView bannerLayouts;

    @NonNull
    public final LoopingViewPager bannerViewPager;

    @NonNull
    public final CircularRevealLinearLayout btnBoyShirt;

    @NonNull
    public final CircularRevealLinearLayout btnMostLoved;

    @NonNull
    public final ShapeableImageView btnSetting;

    @NonNull
    public final CircularRevealLinearLayout btnShirt;

    @NonNull
    public final CircularRevealLinearLayout btnTrending;

    @NonNull
    public final CircularRevealRelativeLayout layoutToolbar;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final MaterialTextView title;

    /**
     * Private, so instances come only from bind, after each argument has passed its null check.
     */
    private MainBinding(
        @NonNull CircularRevealLinearLayout rootView,
        @NonNull MaterialTextView adText,
        @NonNull MaterialCardView bannerLayouts,
        @NonNull LoopingViewPager bannerViewPager,
        @NonNull CircularRevealLinearLayout btnBoyShirt,
        @NonNull CircularRevealLinearLayout btnMostLoved,
        @NonNull ShapeableImageView btnSetting,
        @NonNull CircularRevealLinearLayout btnShirt,
        @NonNull CircularRevealLinearLayout btnTrending,
        @NonNull CircularRevealRelativeLayout layoutToolbar,
        @NonNull FrameLayout nativeAds,
        @NonNull MaterialTextView title
    ) {
        this.rootView = rootView;
        this.adText = adText;
        this.bannerLayouts = bannerLayouts;
        this.bannerViewPager = bannerViewPager;
        this.btnBoyShirt = btnBoyShirt;
        this.btnMostLoved = btnMostLoved;
        this.btnSetting = btnSetting;
        this.btnShirt = btnShirt;
        this.btnTrending = btnTrending;
        this.layoutToolbar = layoutToolbar;
        this.nativeAds = nativeAds;
        this.title = title;
    }

    @NonNull
    public CircularRevealLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no LayoutParams from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false even when attaching. The parent, if any, only supplies
        // LayoutParams, and inflate then returns the layout's own root instead of the parent,
        // which is the view bind must receive. Attaching with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read which lookup was
        // last attempted.
        int id;
        // A null lookup breaks out of this block, skipping the return and landing on the throw
        // with id still set. Only the first missing view is reported: if adText is found but
        // bannerLayouts is not, id equals R.id.bannerLayouts and the nine later views are never
        // searched.
        missingId: {
            id = R.id.adText;
            // A view with this ID but of another class fails this cast with ClassCastException,
            // not the missing-view error.
            MaterialTextView adText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (adText == null) {
                break missingId;
            }

            id = R.id.bannerLayouts;
            MaterialCardView bannerLayouts = (MaterialCardView) ViewLookup.findChildViewById(rootView, id);
            if (bannerLayouts == null) {
                break missingId;
            }

            id = R.id.bannerViewPager;
            LoopingViewPager bannerViewPager = (LoopingViewPager) ViewLookup.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = R.id.btnBoyShirt;
            CircularRevealLinearLayout btnBoyShirt =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnBoyShirt == null) {
                break missingId;
            }

            id = R.id.btnMostLoved;
            CircularRevealLinearLayout btnMostLoved =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnMostLoved == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            ShapeableImageView btnSetting = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btnShirt;
            CircularRevealLinearLayout btnShirt =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnShirt == null) {
                break missingId;
            }

            id = R.id.btnTrending;
            CircularRevealLinearLayout btnTrending =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnTrending == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            CircularRevealRelativeLayout layoutToolbar =
                    (CircularRevealRelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.nativeAds;
            FrameLayout nativeAds = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views.
            return new MainBinding((CircularRevealLinearLayout) rootView, adText, bannerLayouts,
                    bannerViewPager, btnBoyShirt, btnMostLoved, btnSetting, btnShirt, btnTrending,
                    layoutToolbar, nativeAds, title);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the example
        // above yields a message ending in id/bannerLayouts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
