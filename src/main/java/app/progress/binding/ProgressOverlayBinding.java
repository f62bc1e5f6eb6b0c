/*
 * Binds the progress_overlay layout, whose root is a FrameLayout rather than a ConstraintLayout,
 * together with its ProgressBar with id progress. The flow matches the dialog bindings: inflate,
 * optionally attach, then bind. bind fails with a named error if the bar is absent.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.progress_overlay}: the views its callers use. */
public final class ProgressOverlayBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Spinner found under R.id.progress; set once in the constructor and never reassigned.
     */
    @NonNull
    public final ProgressBar progress;

    public ProgressOverlayBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for LayoutParams but not attached, so the root handed to bind is
        // the FrameLayout itself.
        View root = inflater.inflate(R.layout.progress_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressOverlayBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Casting to FrameLayout means bind rejects a root of any other type with
            // ClassCastException.
            return new ProgressOverlayBinding((FrameLayout) rootView, progress);
        }
        // Reached only after the lookup failed; the resource name of id becomes the tail of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
