/*
 * Binds the info screen from R.layout.activity_info to three typed, final view references, created
 * only by bind, which throws if backArrow, relativeLayout or title cannot be found under the root
 * passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.roblox.skins.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class InfoBinding {

    /**
     * Root of the bound tree, exposed read-only through getRoot.
     */
    private final CircularRevealLinearLayout rootView;

    public final ShapeableImageView backArrow;

    public final CircularRevealRelativeLayout relativeLayout;

    public final MaterialTextView title;

    /**
     * Private, so each instance comes from bind with all three references already non-null.
     */
    private InfoBinding(
            CircularRevealLinearLayout rootView,
            ShapeableImageView backArrow,
            CircularRevealRelativeLayout relativeLayout,
            MaterialTextView title) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.relativeLayout = relativeLayout;
        this.title = title;
    }

    public CircularRevealLinearLayout getRoot() {
        return rootView;
    }

    public static InfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, and that call needs a non-null
     * parent.
     */
    public static InfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the three ids in order and breaks out of the labeled block at the first null, leaving
     * id pointing at it.
     */
    public static InfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.backArrow;
            ShapeableImageView backArrow = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            CircularRevealRelativeLayout relativeLayout =
                    (CircularRevealRelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root passed to bind must be a CircularRevealLinearLayout, or this cast throws.
            return new InfoBinding((CircularRevealLinearLayout) rootView, backArrow, relativeLayout, title);
        }
        // Example: if backArrow is found but relativeLayout is not, title is never looked up and
        // the message names R.id.relativeLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
