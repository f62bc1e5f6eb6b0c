/*
 * Holds the icon and label of one inflated remote_type_item, next to the root that getRoot
 * returns. inflate creates the tree and delegates to bind. bind resolves both children by id once
 * and throws on the first absent one, so a returned instance has every field set, all in one tree.
 */
package app.ui.binding;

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

/** View binding for {@code R.layout.remote_type_item}: the views its callers use. */
public final class RemoteTypeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    public RemoteTypeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoteTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root inflated without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with false gives the root that parent's layout params without adding
        // it. The root is added only when attachToParent is true, and then a null parent throws.
        View root = inflater.inflate(R.layout.remote_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoteTypeItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // icon is looked up before label, so when both are absent the message names icon.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new RemoteTypeItemBinding((ConstraintLayout) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the StringDecoder.decode text and the resource name of the id that
        // failed.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
