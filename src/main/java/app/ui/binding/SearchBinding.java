/*
 * Binds the search-screen layout, resolving ten children that include the query EditText, a
 * RecyclerView, two MaterialCardView fields and a CircularRevealLinearLayout container. Control
 * enters through inflate or bind. bind checks each child in turn and stops at the first missing
 * one, throwing NullPointerException that names it; otherwise it casts the root and builds the
 * immutable holder. The binding holds only references and sets no listeners or adapters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.skins.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import views.ViewLookup;

/**
 * View binding for the activity_search layout.
 */
public final class SearchBinding {

    @NonNull
    private final CircularRevealRelativeLayout rootView;

    @NonNull
    public final ShapeableImageView backArrow;

    @NonNull
    public final ShapeableImageView btnSearchIcon;

    @NonNull
    public final ShapeableImageView closeIcon;

    @NonNull
    public final CircularRevealLinearLayout noDataLayout;

    /**
     * Typed as a MaterialCardView; the card's own contents are not bound by this class.
     */
    @NonNull
    public final MaterialCardView progressBarBottom;

    @NonNull
    public final MaterialCardView progressBarCenter;

    /**
     * Only the RecyclerView reference is bound; this class sets neither its adapter nor its layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerviewSearch;

    @NonNull
    public final CircularRevealRelativeLayout relativeLayout;

    @NonNull
    public final EditText searchEditText;

    /**
     * Typed as the AndroidX CardView. MaterialCardView extends it, so a MaterialCardView in the
     * layout also passes bind's cast.
     */
    @NonNull
    public final CardView searchView;

    private SearchBinding(
        @NonNull CircularRevealRelativeLayout rootView,
        @NonNull ShapeableImageView backArrow,
        @NonNull ShapeableImageView btnSearchIcon,
        @NonNull ShapeableImageView closeIcon,
        @NonNull CircularRevealLinearLayout noDataLayout,
        @NonNull MaterialCardView progressBarBottom,
        @NonNull MaterialCardView progressBarCenter,
        @NonNull RecyclerView recyclerviewSearch,
        @NonNull CircularRevealRelativeLayout relativeLayout,
        @NonNull EditText searchEditText,
        @NonNull CardView searchView
    ) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.btnSearchIcon = btnSearchIcon;
        this.closeIcon = closeIcon;
        this.noDataLayout = noDataLayout;
        this.progressBarBottom = progressBarBottom;
        this.progressBarCenter = progressBarCenter;
        this.recyclerviewSearch = recyclerviewSearch;
        this.relativeLayout = relativeLayout;
        this.searchEditText = searchEditText;
        this.searchView = searchView;
    }

    @NonNull
    public CircularRevealRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates against the parent without attaching, so the root keeps its layout attributes
        // while bind still gets the layout root. addView attaches it afterwards.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Read by the throw below; its last assigned value identifies the failing lookup.
        int id;
        // The labeled block replaces nested ifs: every null result jumps straight past the
        // constructor. If searchEditText is missing, the eight earlier views have been found and
        // cast, id equals R.id.searchEditText, and searchView is never looked up.
        missingId: {
            id = R.id.backArrow;
            ShapeableImageView backArrow = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.btnSearchIcon;
            ShapeableImageView btnSearchIcon = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (btnSearchIcon == null) {
                break missingId;
            }

            // The ID is close_icon while the field is closeIcon; error messages use the ID form.
            id = R.id.close_icon;
            ShapeableImageView closeIcon = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.noDataLayout;
            CircularRevealLinearLayout noDataLayout =
                    (CircularRevealLinearLayout) ViewLookup.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.progressBarBottom;
            MaterialCardView progressBarBottom = (MaterialCardView) ViewLookup.findChildViewById(rootView, id);
            if (progressBarBottom == null) {
                break missingId;
            }

            id = R.id.progressBarCenter;
            MaterialCardView progressBarCenter = (MaterialCardView) ViewLookup.findChildViewById(rootView, id);
            if (progressBarCenter == null) {
                break missingId;
            }

            id = R.id.recyclerviewSearch;
            RecyclerView recyclerviewSearch = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
            if (recyclerviewSearch == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            CircularRevealRelativeLayout relativeLayout =
                    (CircularRevealRelativeLayout) ViewLookup.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            // A plain EditText cast, so any EditText subclass in the layout, such as
            // AppCompatEditText, passes.
            EditText searchEditText = (EditText) ViewLookup.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.searchView;
            CardView searchView = (CardView) ViewLookup.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded; the root cast may still throw
            // ClassCastException.
            return new SearchBinding((CircularRevealRelativeLayout) rootView, backArrow,
                    btnSearchIcon, closeIcon, noDataLayout, progressBarBottom, progressBarCenter,
                    recyclerviewSearch, relativeLayout, searchEditText, searchView);
        }
        // Converts the failed numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
