/*
 * Binds the message_dialog layout. bind looks up one AppCompatTextView by R.id.property_reader
 * beneath the root, then casts the root to ConstraintLayout and wraps both. A missing text view
 * ends in a NullPointerException carrying that view's resource name rather than a binding.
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

/** View binding for {@code R.layout.message_dialog}: the views its callers use. */
public final class MessageDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The text view bind finds under R.id.property_reader.
     */
    @NonNull
    public final AppCompatTextView PropertyReader;

    public MessageDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView PropertyReader) {
        this.rootView = rootView;
        this.PropertyReader = PropertyReader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but not attached; addView below
        // does that only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.property_reader;
            AppCompatTextView PropertyReader = ViewBindings.findChildViewById(rootView, id);
            if (PropertyReader == null) {
                break missingId;
            }

            return new MessageDialogBinding((ConstraintLayout) rootView, PropertyReader);
        }
        // Only one lookup can fail here, so the name is always that of R.id.property_reader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
