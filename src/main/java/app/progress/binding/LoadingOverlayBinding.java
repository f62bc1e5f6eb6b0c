/*
 * Wraps the inflated loading_overlay layout, whose root is the only view it holds, so binding
 * needs no child lookups. Both inflate overloads funnel into bind, which checks the root for null
 * and casts it to FrameLayout.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.loading_overlay}: the views its callers use. */
public final class LoadingOverlayBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LoadingOverlayBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root from the parent's layout params, while
        // false defers attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.loading_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        // A root that is not a FrameLayout throws ClassCastException at this cast.
        return new LoadingOverlayBinding((FrameLayout) rootView);
    }
}
