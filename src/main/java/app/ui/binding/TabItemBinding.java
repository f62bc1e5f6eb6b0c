/*
 * Wraps the root of an inflated tab_item layout; no child views are bound by id. inflate creates
 * the tree and hands it to bind, which checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.tab_item}: the views its callers use. */
public final class TabItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TabItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; adding the root needs attachToParent true and a
        // non-null parent.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        // Annotations do not stop a null argument at run time, so this check throws first. There
        // is no id to name, so the message is only the StringDecoder.decode text.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        return new TabItemBinding((ConstraintLayout) rootView);
    }
}
