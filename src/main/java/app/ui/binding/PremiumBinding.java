/*
 * Binds the premium-screen layout. The inflate methods build the view tree and pass its root to
 * bind, which resolves thirteen required children by ID, casts each to its widget type and hands
 * them with the root to the private constructor. Lookups stop at the first absent view, whose
 * resource name goes into a NullPointerException. Instances are immutable holders, and no static
 * state is kept, so each bind call repeats all lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.roblox.skins.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

/**
 * View binding for the activity_premium layout.
 */
public final class PremiumBinding {

    /**
     * Kept private and exposed through getRoot. bind requires the incoming view to be a
     * CircularRevealRelativeLayout.
     */
    @NonNull
    private final CircularRevealRelativeLayout rootView;

    @NonNull
    public final ShapeableImageView btnClose;

    @NonNull
    public final MaterialTextView btnGoPremium;

    @NonNull
    public final MaterialTextView btnTxtRestore;

    @NonNull
    public final MaterialTextView btnType;

    @NonNull
    public final MaterialTextView featureFour;

    @NonNull
    public final MaterialTextView featureOne;

    @NonNull
    public final MaterialTextView featureThree;

    @NonNull
    public final MaterialTextView featureTwo;

    /**
     * Holds a CircularRevealRelativeLayout, not an image view; bind casts the view with ID image
     * to that type.
     */
    @NonNull
    public final CircularRevealRelativeLayout image;

    @NonNull
    public final MaterialTextView privacyText;

    @NonNull
    public final MaterialTextView termText;

    /**
     * Bound from the ID title_header, so the layout file and error messages use that form rather
     * than the field name.
     */
    @NonNull
    public final MaterialTextView titleHeader;

    @NonNull
    public final MaterialTextView txtPrice;

    /**
     * Argument order matches bind's call, which passes the views in the order they were looked up.
     */
    private PremiumBinding(
        @NonNull CircularRevealRelativeLayout rootView,
        @NonNull ShapeableImageView btnClose,
        @NonNull MaterialTextView btnGoPremium,
        @NonNull MaterialTextView btnTxtRestore,
        @NonNull MaterialTextView btnType,
        @NonNull MaterialTextView featureFour,
        @NonNull MaterialTextView featureOne,
        @NonNull MaterialTextView featureThree,
        @NonNull MaterialTextView featureTwo,
        @NonNull CircularRevealRelativeLayout image,
        @NonNull MaterialTextView privacyText,
        @NonNull MaterialTextView termText,
        @NonNull MaterialTextView titleHeader,
        @NonNull MaterialTextView txtPrice
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGoPremium = btnGoPremium;
        this.btnTxtRestore = btnTxtRestore;
        this.btnType = btnType;
        this.featureFour = featureFour;
        this.featureOne = featureOne;
        this.featureThree = featureThree;
        this.featureTwo = featureTwo;
        this.image = image;
        this.privacyText = privacyText;
        this.termText = termText;
        this.titleHeader = titleHeader;
        this.txtPrice = txtPrice;
    }

    @NonNull
    public CircularRevealRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The returned root is not attached anywhere, so the caller must
     * add it or set it as content.
     */
    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the root take LayoutParams for that parent
        // while the return value stays the layout root. addView below then attaches it and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumBinding bind(@NonNull View rootView) {
        // Written before each lookup so the throw below can name the view that was missing.
        int id;
        // Breaking out skips the constructor, and the fixed order decides which ID is reported.
        // Suppose a layout lacks both featureOne and txtPrice. The chain stops at featureOne, the
        // sixth lookup, so only featureOne is named and txtPrice is never checked.
        missingId: {
            id = R.id.btnClose;
            ShapeableImageView btnClose = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnGoPremium;
            MaterialTextView btnGoPremium = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (btnGoPremium == null) {
                break missingId;
            }

            id = R.id.btnTxtRestore;
            MaterialTextView btnTxtRestore = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (btnTxtRestore == null) {
                break missingId;
            }

            id = R.id.btnType;
            MaterialTextView btnType = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (btnType == null) {
                break missingId;
            }

            id = R.id.featureFour;
            // Features are looked up in the order four, one, three, two, which fixes the reporting
            // order when several are missing.
            MaterialTextView featureFour = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (featureFour == null) {
                break missingId;
            }

            id = R.id.featureOne;
            MaterialTextView featureOne = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (featureOne == null) {
                break missingId;
            }

            id = R.id.featureThree;
            MaterialTextView featureThree = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (featureThree == null) {
                break missingId;
            }

            id = R.id.featureTwo;
            MaterialTextView featureTwo = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (featureTwo == null) {
                break missingId;
            }

            id = R.id.image;
            CircularRevealRelativeLayout image =
                    (CircularRevealRelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.privacyText;
            MaterialTextView privacyText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            id = R.id.termText;
            MaterialTextView termText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (termText == null) {
                break missingId;
            }

            id = R.id.title_header;
            MaterialTextView titleHeader = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (titleHeader == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            MaterialTextView txtPrice = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            // Reached only with all thirteen children non-null. The root cast here is the last
            // check and throws ClassCastException for a root of another class.
            return new PremiumBinding((CircularRevealRelativeLayout) rootView, btnClose,
                    btnGoPremium, btnTxtRestore, btnType, featureFour, featureOne, featureThree,
                    featureTwo, image, privacyText, termText, titleHeader, txtPrice);
        }
        // Resolves the failed ID to its full resource name. The message ends in id/ plus the entry
        // name, as in id/title_header when that lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers must catch NullPointerException, not a resource exception, to detect a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
