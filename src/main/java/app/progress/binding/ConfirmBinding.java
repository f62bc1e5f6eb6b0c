/*
 * Gives typed access to the five named children of the confirm layout plus its ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves message, cancel_button, confirm_button,
 * hand and layer in that order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first one it could not find.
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

/** View binding for {@code R.layout.confirm}: the views its callers use. */
public final class ConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatImageView hand;

    /**
     * A nested ConstraintLayout inside the root, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout layer;

    /**
     * Keeps the six references unchecked; build through bind when the views must be known to
     * exist.
     */
    public ConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView message,
            @NonNull AppCompatTextView cancelButton,
            @NonNull AppCompatTextView confirmButton,
            @NonNull AppCompatImageView hand,
            @NonNull ConstraintLayout layer) {
        this.rootView = rootView;
        this.message = message;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.hand = hand;
        this.layer = layer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the result gets no LayoutParams
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching and then calling addView gives the same tree
        // as attaching, but the returned view stays the layout root rather than the parent.
        View root = inflater.inflate(R.layout.confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // The block exits early on the first null; because id is written before every lookup, the
        // exception below names that first missing child even if later ones are also absent.
        missingId: {
            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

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

            id = R.id.hand;
            AppCompatImageView hand = ViewBindings.findChildViewById(rootView, id);
            if (hand == null) {
                break missingId;
            }

            id = R.id.layer;
            ConstraintLayout layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            // Runs only when all five lookups succeeded; the cast fails if the inflated root is
            // not a ConstraintLayout.
            return new ConfirmBinding((ConstraintLayout) rootView, message, cancelButton, confirmButton, hand, layer);
        }
        // Example: a layout lacking hand stops at that lookup, so the message is the decoded text
        // followed by the full resource name of R.id.hand.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
