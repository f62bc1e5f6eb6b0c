/*
 * Binds the sign item layout to a holder with its ConstraintLayout root, an inner day_view layout
 * and an action text view. bind looks up the two ids in turn and throws naming the first one it
 * cannot find; otherwise it returns the holder.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.sign_item}: the views its callers use. */
public final class SignItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id under the root; it is a ConstraintLayout of its own, not the root.
     */
    @NonNull
    public final ConstraintLayout dayView;

    @NonNull
    public final AppCompatTextView actionView;

    public SignItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dayView,
            @NonNull AppCompatTextView actionView) {
        this.rootView = rootView;
        this.dayView = dayView;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the view is attached only by addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sign_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Breaking out skips the return and leaves id set to the lookup that failed.
        missingId: {
            id = R.id.day_view;
            ConstraintLayout dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            id = R.id.action_view;
            AppCompatTextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found.
            return new SignItemBinding((ConstraintLayout) rootView, dayView, actionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
