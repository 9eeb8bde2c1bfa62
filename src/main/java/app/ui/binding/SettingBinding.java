/*
 * Binds the settings-screen layout, including a nested binding for an included toolbar. bind
 * resolves the children in a fixed order and casts each to its widget type. For the include it
 * takes the plain View and passes it to ToolbarBinding.bind, storing the resulting binding instead
 * of the view. A missing child, the include's root among them, ends lookup with a
 * NullPointerException naming its ID. Otherwise the private constructor receives fourteen non-null
 * references alongside the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.roblox.skins.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

/**
 * View binding for the activity_setting layout.
 */
public final class SettingBinding {

    @NonNull
    private final CircularRevealRelativeLayout rootView;

    @NonNull
    public final CircularRevealLinearLayout adLayoutOfBottom;

    @NonNull
    public final FrameLayout adsFrameLayout;

    @NonNull
    public final CircularRevealLinearLayout btnApps;

    @NonNull
    public final CircularRevealLinearLayout btnFeedback;

    /**
     * Bound from the ID btnHoweUse; the field name and the ID spelling differ, and error messages
     * use the ID.
     */
    @NonNull
    public final CircularRevealLinearLayout btnHowToUse;

    @NonNull
    public final CircularRevealLinearLayout btnPrivacy;

    @NonNull
    public final CircularRevealLinearLayout btnRate;

    @NonNull
    public final CircularRevealLinearLayout btnShare;

    @NonNull
    public final CircularRevealLinearLayout btnTerms;

    /**
     * Bound from the ID frameLayout, so the layout file and error messages use that name, not
     * contentFrame.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final CircularRevealLinearLayout layoutOfBannerAds;

    /**
     * bind casts the view with this ID to FrameLayout, so the layout must use that class or a
     * subclass.
     */
    @NonNull
    public final FrameLayout shimmerLayout;

    /**
     * Holds a ToolbarBinding, not a view. The included toolbar's children are reached through this
     * nested binding, built from the view with ID toolbarInclude.
     */
    @NonNull
    public final ToolbarBinding toolbarInclude;

    @NonNull
    public final MaterialTextView version;

    private SettingBinding(
        @NonNull CircularRevealRelativeLayout rootView,
        @NonNull CircularRevealLinearLayout adLayoutOfBottom,
        @NonNull FrameLayout adsFrameLayout,
        @NonNull CircularRevealLinearLayout btnApps,
        @NonNull CircularRevealLinearLayout btnFeedback,
        @NonNull CircularRevealLinearLayout btnHowToUse,
        @NonNull CircularRevealLinearLayout btnPrivacy,
        @NonNull CircularRevealLinearLayout btnRate,
        @NonNull CircularRevealLinearLayout btnShare,
        @NonNull CircularRevealLinearLayout btnTerms,
        @NonNull FrameLayout contentFrame,
        @NonNull CircularRevealLinearLayout layoutOfBannerAds,
        @NonNull FrameLayout shimmerLayout,
        @NonNull ToolbarBinding toolbarInclude,
        @NonNull MaterialTextView version
    ) {
        this.rootView = rootView;
        this.adLayoutOfBottom = adLayoutOfBottom;
        this.adsFrameLayout = adsFrameLayout;
        this.btnApps = btnApps;
        this.btnFeedback = btnFeedback;
        this.btnHowToUse = btnHowToUse;
        this.btnPrivacy = btnPrivacy;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnTerms = btnTerms;
        this.contentFrame = contentFrame;
        this.layoutOfBannerAds = layoutOfBannerAds;
        this.shimmerLayout = shimmerLayout;
        this.toolbarInclude = toolbarInclude;
        this.version = version;
    }

    @NonNull
    public CircularRevealRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates with the parent's LayoutParams but without attaching, so bind receives the
        // layout root. addView then attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // Outlives the labeled block so the throw can report which lookup was last attempted.
        int id;
        // Any null lookup breaks to the throw. With btnRate missing, six lookups succeed and id is
        // R.id.btnRate on the seventh. The remaining seven children, the toolbar include among
        // them, are never searched.
        missingId: {
            id = R.id.adLayoutOfBottom;
            CircularRevealLinearLayout adLayoutOfBottom =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (adLayoutOfBottom == null) {
                break missingId;
            }

            id = R.id.adsFrameLayout;
            FrameLayout adsFrameLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (adsFrameLayout == null) {
                break missingId;
            }

            id = R.id.btnApps;
            CircularRevealLinearLayout btnApps =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnApps == null) {
                break missingId;
            }

            id = R.id.btnFeedback;
            CircularRevealLinearLayout btnFeedback =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btnHoweUse;
            CircularRevealLinearLayout btnHowToUse =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnHowToUse == null) {
                break missingId;
            }

            id = R.id.btnPrivacy;
            CircularRevealLinearLayout btnPrivacy =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }

            id = R.id.btnRate;
            CircularRevealLinearLayout btnRate =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.btnShare;
            CircularRevealLinearLayout btnShare =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnTerms;
            CircularRevealLinearLayout btnTerms =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnTerms == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout contentFrame = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.layoutOFBannerAds;
            CircularRevealLinearLayout layoutOfBannerAds =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (layoutOfBannerAds == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            FrameLayout shimmerLayout = (FrameLayout) ViewLookup.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.toolbarInclude;
            // Left uncast; this method only checks that a view with this ID exists before handing
            // it on.
            View toolbarInclude = ViewLookup.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // The nested bind runs before version is looked up and sits outside the null checks.
            // Anything it throws leaves this method directly, and the version lookup never
            // happens.
            ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

            id = R.id.version;
            MaterialTextView version = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // The nested ToolbarBinding, not the raw include view, is stored. The root cast comes
            // last and fails with ClassCastException for a root of another class.
            return new SettingBinding((CircularRevealRelativeLayout) rootView, adLayoutOfBottom,
                    adsFrameLayout, btnApps, btnFeedback, btnHowToUse, btnPrivacy, btnRate,
                    btnShare, btnTerms, contentFrame, layoutOfBannerAds, shimmerLayout,
                    binding_toolbarInclude, version);
        }
        // Resolves the failed ID to its resource name. When the include is absent, that name is
        // the toolbarInclude ID, not an ID inside the toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
