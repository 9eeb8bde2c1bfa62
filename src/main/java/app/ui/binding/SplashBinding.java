/*
 * Binds the splash layout, a CircularRevealLinearLayout root with five required children: a text
 * view, two FrameLayout fields, a nested linear layout and a ProgressBar. inflate builds the tree
 * and calls bind, which finds each child in order. bind throws NullPointerException naming the
 * first missing ID, or returns an immutable holder of all five.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.roblox.skins.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

/**
 * View binding for the activity_splash layout.
 */
public final class SplashBinding {

    @NonNull
    private final CircularRevealLinearLayout rootView;

    @NonNull
    public final MaterialTextView adText;

    @NonNull
    public final FrameLayout adsFrameLayout;

    /**
     * Bound from the ID layoutOFBannerAds, whose spelling differs from the field name.
     */
    @NonNull
    public final CircularRevealLinearLayout layoutOfBannerAds;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout shimmerLayout;

    private SplashBinding(
        @NonNull CircularRevealLinearLayout rootView,
        @NonNull MaterialTextView adText,
        @NonNull FrameLayout adsFrameLayout,
        @NonNull CircularRevealLinearLayout layoutOfBannerAds,
        @NonNull ProgressBar progressBar,
        @NonNull FrameLayout shimmerLayout
    ) {
        this.rootView = rootView;
        this.adText = adText;
        this.adsFrameLayout = adsFrameLayout;
        this.layoutOfBannerAds = layoutOfBannerAds;
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public CircularRevealLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent, when given, only supplies LayoutParams; addView attaches separately, so bind
        // always receives the layout root.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id unchanged. If only progressBar is missing, adText,
        // adsFrameLayout and layoutOfBannerAds are found and id is R.id.progressBar. shimmerLayout
        // is then never searched, and the message names progressBar.
        missingId: {
            id = R.id.adText;
            MaterialTextView adText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (adText == null) {
                break missingId;
            }

            id = R.id.adsFrameLayout;
            FrameLayout adsFrameLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (adsFrameLayout == null) {
                break missingId;
            }

            id = R.id.layoutOFBannerAds;
            CircularRevealLinearLayout layoutOfBannerAds =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (layoutOfBannerAds == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            FrameLayout shimmerLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            // Runs only with all five children found; the root cast is the final check.
            return new SplashBinding((CircularRevealLinearLayout) rootView, adText, adsFrameLayout,
                    layoutOfBannerAds, progressBar, shimmerLayout);
        }
        // Turns the failed ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
