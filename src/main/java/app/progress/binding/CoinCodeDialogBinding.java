/*
 * Wraps an inflated coin_code_dialog layout and exposes its close image and confirm text as typed
 * fields under a ConstraintLayout root. inflate builds the tree, and bind finds both children by
 * id or throws with the missing id's resource name. getRoot returns the root for display.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.coin_code_dialog}: the views its callers use. */
public final class CoinCodeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    public CoinCodeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout's own root comes back; when attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.coin_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinCodeDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // close_button is checked before confirm_button, so when both are missing the error names
        // close_button.
        missingId: {
            id = R.id.close_button;
            // The variable's type drives the cast in findChildViewById, so a non-image view at
            // close_button throws ClassCastException here.
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Both children were found; the root still has to be a ConstraintLayout for this cast.
            return new CoinCodeDialogBinding((ConstraintLayout) rootView, closeButton, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Joins a StringDecoder prefix to the resource name and throws it as NullPointerException.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
