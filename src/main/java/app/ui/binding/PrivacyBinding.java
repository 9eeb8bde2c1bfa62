/*
 * Binds the privacy-consent layout, whose CircularRevealRelativeLayout root holds two
 * MaterialCheckBox fields and four other views. inflate builds the tree and delegates to bind,
 * which resolves the six children in declaration order and throws NullPointerException with the
 * resource name of the first one absent. The private constructor only stores what bind found, so
 * every public field is non-null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.roblox.skins.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

/**
 * View binding for the activity_privacy layout.
 */
public final class PrivacyBinding {

    @NonNull
    private final CircularRevealRelativeLayout rootView;

    @NonNull
    public final CircularRevealLinearLayout bottomLayoutOfPrivacy;

    /**
     * A checkbox, unlike btnPrivacy below, which is a text view; bind casts each to its own class.
     */
    @NonNull
    public final MaterialCheckBox btnPolicy;

    @NonNull
    public final MaterialTextView btnPrivacy;

    @NonNull
    public final MaterialCheckBox btnTerm;

    @NonNull
    public final MaterialTextView privacyText;

    @NonNull
    public final MaterialTextView termText;

    private PrivacyBinding(
        @NonNull CircularRevealRelativeLayout rootView,
        @NonNull CircularRevealLinearLayout bottomLayoutOfPrivacy,
        @NonNull MaterialCheckBox btnPolicy,
        @NonNull MaterialTextView btnPrivacy,
        @NonNull MaterialCheckBox btnTerm,
        @NonNull MaterialTextView privacyText,
        @NonNull MaterialTextView termText
    ) {
        this.rootView = rootView;
        this.bottomLayoutOfPrivacy = bottomLayoutOfPrivacy;
        this.btnPolicy = btnPolicy;
        this.btnPrivacy = btnPrivacy;
        this.btnTerm = btnTerm;
        this.privacyText = privacyText;
        this.termText = termText;
    }

    @NonNull
    public CircularRevealRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only lends LayoutParams here. Attaching is left to addView, so bind always
        // receives the layout root, never the parent.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Each miss breaks here with id holding the failed ID. For example, a layout with every
        // view but termText passes five lookups, reaches the sixth with id set to R.id.termText
        // and breaks, and the message names termText.
        missingId: {
            id = R.id.bottomLayoutOfPrivacy;
            CircularRevealLinearLayout bottomLayoutOfPrivacy =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (bottomLayoutOfPrivacy == null) {
                break missingId;
            }

            id = R.id.btnPolicy;
            MaterialCheckBox btnPolicy = (MaterialCheckBox) ViewLookup.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.btnPrivacy;
            MaterialTextView btnPrivacy = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }

            id = R.id.btnTerm;
            MaterialCheckBox btnTerm = (MaterialCheckBox) ViewLookup.findChildViewById(rootView, id);
            if (btnTerm == null) {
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

            // The root cast happens after the six child lookups, so a root of the wrong class
            // surfaces as ClassCastException, not the missing-view message.
            return new PrivacyBinding((CircularRevealRelativeLayout) rootView,
                    bottomLayoutOfPrivacy, btnPolicy, btnPrivacy, btnTerm, privacyText, termText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with the full resource name, the only detail a
        // caller gets about what failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
