/*
 * Binds the dialog_count_up layout: a ConstraintLayout root, a RollingNumberView under count_text,
 * a plain View overlay, a nested ConstraintLayout count_layer and the text view ok_button. inflate
 * creates the tree and passes its root to bind. bind resolves the four ids in that order and
 * either builds the binding or throws naming the first unresolved id.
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
import app.ads2.RollingNumberView;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.dialog_count_up}: the views its callers use. */
public final class DialogCountUpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as RollingNumberView, so the view under R.id.count_text must be that class or the
     * lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final RollingNumberView countText;

    /**
     * Any View class satisfies this field.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout countLayer;

    @NonNull
    public final AppCompatTextView okButton;

    /**
     * No validation; references are stored as passed.
     */
    public DialogCountUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull RollingNumberView countText,
            @NonNull View overlayView,
            @NonNull ConstraintLayout countLayer,
            @NonNull AppCompatTextView okButton) {
        this.rootView = rootView;
        this.countText = countText;
        this.overlayView = overlayView;
        this.countLayer = countLayer;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for LayoutParams only; when attachToParent is true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_count_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountUpBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // The labelled block lets each failed lookup jump straight to the error with id set to
        // that lookup's id.
        missingId: {
            id = R.id.count_text;
            RollingNumberView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.count_layer;
            ConstraintLayout countLayer = ViewBindings.findChildViewById(rootView, id);
            if (countLayer == null) {
                break missingId;
            }

            id = R.id.ok_button;
            AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // Only the root cast can still fail at this point.
            return new DialogCountUpBinding((ConstraintLayout) rootView, countText, overlayView, countLayer, okButton);
        }
        // If count_layer were missing, count_text and overlay_view were found, id is
        // R.id.count_layer, and ok_button is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
