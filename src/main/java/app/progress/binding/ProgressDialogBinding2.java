/*
 * Binds the progress_dialog2 layout, whose single ProgressBar sits under the id property_reader
 * and is exposed as the field PropertyReader. Either inflate overload produces a detached or
 * attached root and hands it to bind. bind is the one place where the lookup and the root cast
 * happen.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.progress_dialog2}: the views its callers use. */
public final class ProgressDialogBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up by R.id.property_reader, not by progress_bar as in ProgressDialogBinding and
     * ProgressDialogAltTwoBinding.
     */
    @NonNull
    public final ProgressBar PropertyReader;

    public ProgressDialogBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar PropertyReader) {
        this.rootView = rootView;
        this.PropertyReader = PropertyReader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching by hand keeps the returned value the
        // inflated root itself, which is what bind casts.
        View root = inflater.inflate(R.layout.progress_dialog2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding2 bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.property_reader;
            // findChildViewById is generic, so a view with this id that is not a ProgressBar
            // throws ClassCastException at this assignment instead of yielding null.
            ProgressBar PropertyReader = ViewBindings.findChildViewById(rootView, id);
            if (PropertyReader == null) {
                break missingId;
            }

            return new ProgressDialogBinding2((ConstraintLayout) rootView, PropertyReader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
