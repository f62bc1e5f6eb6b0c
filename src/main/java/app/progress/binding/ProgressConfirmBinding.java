/*
 * Binds the progress_confirm layout: two text views named as cancel and confirm buttons, an amount
 * text view and a ProgressBar under a ConstraintLayout root. bind fetches the four in order and
 * throws a NullPointerException naming the first id it cannot find. With all four present, it
 * casts the root and returns the binding. Both inflate overloads return bind's result.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.progress_confirm}: the views its callers use. */
public final class ProgressConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An AppCompatTextView, not a Button; click handling is up to callers.
     */
    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Public constructor that stores the views without checks; bind calls it only after every
     * lookup returns non-null.
     */
    public ProgressConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cancelButton,
            @NonNull AppCompatTextView confirmButton,
            @NonNull AppCompatTextView amountText,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.amountText = amountText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false attach, giving a detached
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_confirm, parent, false);
        if (attachToParent) {
            // Parent must be non-null here; the root is attached only after inflation finished
            // without attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressConfirmBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // If cancel_button and confirm_button were found, a missing amount_text leaves id at
            // R.id.amount_text for the error, whatever the state of progress_bar.
            id = R.id.amount_text;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ProgressConfirmBinding((ConstraintLayout) rootView, cancelButton, confirmButton, amountText, progressBar);
        }
        // Only break statements reach this, so id always matches the view that was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
