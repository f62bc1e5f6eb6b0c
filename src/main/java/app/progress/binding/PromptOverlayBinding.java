/*
 * Wraps the prompt_overlay layout, which exposes only its FrameLayout root and no child views, so
 * bind does no id lookups. Inflate builds the root and optionally attaches it before bind casts
 * it.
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

/** View binding for {@code R.layout.prompt_overlay}: the views its callers use. */
public final class PromptOverlayBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public PromptOverlayBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromptOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromptOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prompt_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromptOverlayBinding bind(@NonNull View rootView) {
        // The null check runs despite the @NonNull annotation, since that annotation does not stop
        // null at run time; the message text comes from StringDecoder.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new PromptOverlayBinding((FrameLayout) rootView);
    }
}
