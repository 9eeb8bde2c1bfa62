/*
 * Binds an already inflated toolbar layout, whose root is a CircularRevealRelativeLayout, to its
 * back button and title. It uses the same pattern as ReviewBinding: ids are looked up in order,
 * and the first missing one stops the lookup. That id is then reported by resource name in a
 * NullPointerException. There is no inflate method, so the caller supplies the view.
 */
package app.ui.binding;

import android.view.View;

import com.apps.roblox.skins.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class ToolbarBinding {

    private final CircularRevealRelativeLayout rootView;

    public final ShapeableImageView btnBack;

    public final MaterialTextView title;

    private ToolbarBinding(
            CircularRevealRelativeLayout rootView,
            ShapeableImageView btnBack,
            MaterialTextView title) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.title = title;
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnBack;
            ShapeableImageView btnBack = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ToolbarBinding((CircularRevealRelativeLayout) rootView, btnBack, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
