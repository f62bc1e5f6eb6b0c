/*
 * Holds the views of the novice_guide_item layout: the container and the title and hint text views
 * under a ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind
 * looks up the container, then titleText, then hintText, and builds the binding only when all
 * three exist. If one is missing, it throws a NullPointerException that names that view's
 * resource.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.novice_guide_item}: the views its callers use. */
public final class ApiData implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Keeps the given views unchecked; bind reaches it only after every lookup found its view.
     */
    public ApiData(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView hintText) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApiData inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApiData inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so bind still gets
        // the inflated root.
        View root = inflater.inflate(R.layout.novice_guide_item, parent, false);
        // A true value needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApiData bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is set before each lookup, so after a break it holds the id of the view not found;
        // for example, it is R.id.title_text when only the title is missing.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ApiData((ConstraintLayout) rootView, container, titleText, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
