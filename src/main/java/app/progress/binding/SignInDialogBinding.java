/*
 * Holds typed references to the two text views of the sign-in dialog layout along with its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind checks
 * negative_button, then positive_button, and either throws naming the first one missing or returns
 * the finished holder.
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

/** View binding for {@code R.layout.sign_in_dialog}: the views its callers use. */
public final class SignInDialogBinding implements ViewBinding {
    /**
     * Set from the view passed to bind and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView negativeButton;

    @NonNull
    public final AppCompatTextView positiveButton;

    public SignInDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView negativeButton,
            @NonNull AppCompatTextView positiveButton) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but attaching waits for addView below; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.sign_in_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is updated before each lookup, so the exception below names whichever of the two ids
        // broke out.
        missingId: {
            id = R.id.negative_button;
            AppCompatTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            AppCompatTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // Both children were found; the root cast throws ClassCastException if the layout's
            // top view is another type.
            return new SignInDialogBinding((ConstraintLayout) rootView, negativeButton, positiveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
