/*
 * Holds the views of the novice_award_guide_dialog layout: a container, a nickname text view and a
 * RecyclerView under a ConstraintLayout root. inflate inflates the layout and passes the root to
 * bind. bind looks up container, nickname_text and recycler_view in that order, and builds the
 * binding only when all three are found. Otherwise it throws a NullPointerException whose message
 * ends with the first missing view's resource name.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.novice_award_guide_dialog}: the views its callers use. */
public final class NoviceAwardGuideDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView nicknameText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Keeps the views unchecked; bind reaches it only once every lookup returned a view.
     */
    public NoviceAwardGuideDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView nicknameText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.nicknameText = nicknameText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoviceAwardGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoviceAwardGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent without attaching lets it supply layout params, and the returned view
        // stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.novice_award_guide_dialog, parent, false);
        // Requires a non-null parent when true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoviceAwardGuideDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookups stop at the first miss: if container and recycler_view are both missing, id
        // holds R.id.container and only that name is reported.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.nickname_text;
            AppCompatTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new NoviceAwardGuideDialogBinding((ConstraintLayout) rootView, container, nicknameText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
