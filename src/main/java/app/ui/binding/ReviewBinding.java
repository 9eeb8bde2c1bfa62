/*
 * Binds the review dialog's layout, dialog_review, to typed fields. inflate creates the layout
 * without a parent and hands it to bind, which looks up the twelve required child views one by
 * one. If a lookup returns null, bind stops at that first missing id and throws a
 * NullPointerException naming the resource. A layout change that drops or renames one of these ids
 * therefore fails at bind time rather than on first use. The root view must be a
 * CircularRevealRelativeLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.apps.roblox.skins.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class ReviewBinding {

    /**
     * Kept private and reached through getRoot, which returns the view the caller shows.
     */
    private final CircularRevealRelativeLayout rootView;

    public final MaterialTextView counterText;

    public final ShapeableImageView emojiImage;

    public final TextInputEditText feedbackInput;

    public final CircularRevealLinearLayout feedbackLayout;

    public final MaterialTextView messageText;

    public final ShapeableImageView starFive;

    public final ShapeableImageView starFour;

    public final ShapeableImageView starOne;

    public final ShapeableImageView starThree;

    public final ShapeableImageView starTwo;

    public final MaterialButton submitButton;

    public final MaterialTextView titleText;

    /**
     * Private, so instances come only from bind, where every child view argument has already
     * passed its null check.
     */
    private ReviewBinding(
            CircularRevealRelativeLayout rootView,
            MaterialTextView counterText,
            ShapeableImageView emojiImage,
            TextInputEditText feedbackInput,
            CircularRevealLinearLayout feedbackLayout,
            MaterialTextView messageText,
            ShapeableImageView starFive,
            ShapeableImageView starFour,
            ShapeableImageView starOne,
            ShapeableImageView starThree,
            ShapeableImageView starTwo,
            MaterialButton submitButton,
            MaterialTextView titleText) {
        this.rootView = rootView;
        this.counterText = counterText;
        this.emojiImage = emojiImage;
        this.feedbackInput = feedbackInput;
        this.feedbackLayout = feedbackLayout;
        this.messageText = messageText;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    public CircularRevealRelativeLayout getRoot() {
        return rootView;
    }

    public static ReviewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is attached nowhere and the caller decides where it
        // goes.
        return bind(inflater.inflate(R.layout.dialog_review, null, false));
    }

    public static ReviewBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below. Falling through
        // the end is impossible, because the last step returns.
        missingId: {
            id = R.id.counterText;
            // The cast assumes the layout declares this id with this view type; any other type
            // throws ClassCastException instead of the missing-view error.
            MaterialTextView counterText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.emojiImage;
            ShapeableImageView emojiImage = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (emojiImage == null) {
                break missingId;
            }

            id = R.id.feedbackInput;
            TextInputEditText feedbackInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
            if (feedbackInput == null) {
                break missingId;
            }

            id = R.id.feedbackLayout;
            CircularRevealLinearLayout feedbackLayout =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (feedbackLayout == null) {
                break missingId;
            }

            id = R.id.messageText;
            MaterialTextView messageText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Stars are looked up in name order (five, four, one, three, two), not in rating
            // order. The order only decides which id is reported when several are missing.
            id = R.id.starFive;
            ShapeableImageView starFive = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (starFive == null) {
                break missingId;
            }

            id = R.id.starFour;
            ShapeableImageView starFour = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (starFour == null) {
                break missingId;
            }

            id = R.id.starOne;
            ShapeableImageView starOne = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (starOne == null) {
                break missingId;
            }

            id = R.id.starThree;
            ShapeableImageView starThree = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (starThree == null) {
                break missingId;
            }

            id = R.id.starTwo;
            ShapeableImageView starTwo = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (starTwo == null) {
                break missingId;
            }

            id = R.id.submitButton;
            MaterialButton submitButton = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new ReviewBinding((CircularRevealRelativeLayout) rootView, counterText, emojiImage,
                    feedbackInput, feedbackLayout, messageText, starFive, starFour, starOne, starThree,
                    starTwo, submitButton, titleText);
        }
        // getResourceName gives the full name (package, type and entry), so the message points to
        // the exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
