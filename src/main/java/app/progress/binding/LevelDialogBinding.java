/*
 * Binds the level_dialog layout, whose only bound child is a text view with the tv_close id under
 * a ConstraintLayout root. inflate passes the root to bind, which returns the binding or throws if
 * tv_close is absent.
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

/** View binding for {@code R.layout.level_dialog}: the views its callers use. */
public final class LevelDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvClose;

    public LevelDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvClose) {
        this.rootView = rootView;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns this layout's root, not the parent, for bind to search.
        View root = inflater.inflate(R.layout.level_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // With one lookup, a break always leaves id as R.id.tv_close, so that is the only view the
        // error can name.
        missingId: {
            id = R.id.tv_close;
            AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // The cast of the root throws ClassCastException if level_dialog's root is not a
            // ConstraintLayout.
            return new LevelDialogBinding((ConstraintLayout) rootView, tvClose);
        }
        // Builds the exception message from the resource name of tv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
