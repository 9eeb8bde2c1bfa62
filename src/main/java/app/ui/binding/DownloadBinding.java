/*
 * Binds the download screen from R.layout.activity_download to fourteen typed, final view
 * references. Callers use inflate, which inflates the layout, optionally adds it to a parent and
 * passes the root to bind. bind looks up each child view by id in field order and throws a
 * NullPointerException naming the first id it cannot find. A successful bind therefore yields an
 * object with no null fields, whose root is returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.apps.roblox.skins.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class DownloadBinding {

    /**
     * The view given to bind, cast to CircularRevealLinearLayout and only readable through
     * getRoot.
     */
    private final CircularRevealLinearLayout rootView;

    /**
     * The public child references are set once, never reassigned, and non-null in any instance
     * that bind returns.
     */
    public final ShapeableImageView backArrow;

    public final MaterialTextView blTitle;

    public final CircularRevealLinearLayout btnCardDownload;

    public final CircularRevealRelativeLayout btnRemoveAds;

    public final MaterialTextView btnTxtDownload;

    public final MaterialTextView descriptionOne;

    public final MaterialTextView descriptionTwo;

    public final ShapeableImageView iconVideo;

    public final ShapeableImageView imageDownload;

    public final ShapeableImageView info;

    public final ShapeableImageView infoimg;

    public final CircularRevealLinearLayout install;

    public final FrameLayout nativeAds;

    public final MaterialTextView title;

    /**
     * Only bind calls this, so the constructor adds no checks of its own.
     */
    private DownloadBinding(
            CircularRevealLinearLayout rootView,
            ShapeableImageView backArrow,
            MaterialTextView blTitle,
            CircularRevealLinearLayout btnCardDownload,
            CircularRevealRelativeLayout btnRemoveAds,
            MaterialTextView btnTxtDownload,
            MaterialTextView descriptionOne,
            MaterialTextView descriptionTwo,
            ShapeableImageView iconVideo,
            ShapeableImageView imageDownload,
            ShapeableImageView info,
            ShapeableImageView infoimg,
            CircularRevealLinearLayout install,
            FrameLayout nativeAds,
            MaterialTextView title) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.blTitle = blTitle;
        this.btnCardDownload = btnCardDownload;
        this.btnRemoveAds = btnRemoveAds;
        this.btnTxtDownload = btnTxtDownload;
        this.descriptionOne = descriptionOne;
        this.descriptionTwo = descriptionTwo;
        this.iconVideo = iconVideo;
        this.imageDownload = imageDownload;
        this.info = info;
        this.infoimg = infoimg;
        this.install = install;
        this.nativeAds = nativeAds;
        this.title = title;
    }

    /**
     * Returns the root given to bind; the child fields are reached directly, without going through
     * this view.
     */
    public CircularRevealLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, for callers that place the root themselves.
     */
    public static DownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; only a true attachToParent leads to addView on parent, which must
     * then be non-null.
     */
    public static DownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works through the fourteen ids in field order; the first null lookup breaks out of the
     * labeled block, so later views are not looked up at all.
     */
    public static DownloadBinding bind(View rootView) {
        // Tracks the id being resolved, so the error below names the view that actually failed.
        int id;
        missingId: {
            id = R.id.backArrow;
            // A null result breaks out of the block; a view of another class under this id fails
            // the cast before the null check.
            ShapeableImageView backArrow = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.blTitle;
            MaterialTextView blTitle = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (blTitle == null) {
                break missingId;
            }

            id = R.id.btnCardDownload;
            CircularRevealLinearLayout btnCardDownload =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnCardDownload == null) {
                break missingId;
            }

            id = R.id.btnRemoveAds;
            CircularRevealRelativeLayout btnRemoveAds =
                    (CircularRevealRelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.btnTxtDownload;
            MaterialTextView btnTxtDownload = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (btnTxtDownload == null) {
                break missingId;
            }

            id = R.id.descriptionOne;
            MaterialTextView descriptionOne = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (descriptionOne == null) {
                break missingId;
            }

            id = R.id.descriptionTwo;
            MaterialTextView descriptionTwo = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
            if (descriptionTwo == null) {
                break missingId;
            }

            id = R.id.iconVideo;
            ShapeableImageView iconVideo = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (iconVideo == null) {
                break missingId;
            }

            id = R.id.imageDownload;
            ShapeableImageView imageDownload = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (imageDownload == null) {
                break missingId;
            }

            id = R.id.info;
            ShapeableImageView info = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.infoimg;
            ShapeableImageView infoimg = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (infoimg == null) {
                break missingId;
            }

            id = R.id.install;
            CircularRevealLinearLayout install = (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (install == null) {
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

            // Reached only when no lookup broke out; a root that is not a
            // CircularRevealLinearLayout throws a ClassCastException here.
            return new DownloadBinding((CircularRevealLinearLayout) rootView, backArrow, blTitle, btnCardDownload,
                    btnRemoveAds, btnTxtDownload, descriptionOne, descriptionTwo, iconVideo, imageDownload, info,
                    infoimg, install, nativeAds, title);
        }
        // Example: if every lookup up to iconVideo succeeds and imageDownload fails, id holds
        // R.id.imageDownload and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
