/*
 * Holds the name text and delete icon of one inflated device_item row, with the row's root
 * returned by getRoot. inflate produces a new row and hands it to bind. bind looks up the two
 * children once and throws if either is absent, so a returned instance never has a null field.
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

/** View binding for {@code R.layout.device_item}: the views its callers use. */
public final class DeviceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatImageView deleteButton;

    public DeviceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatImageView deleteButton) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row root stays detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against a parent without attaching gives the root that parent's layout params.
        // attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // name_text is checked before delete_button, and id holds whichever one was being looked
        // up when break leaves the block.
        missingId: {
            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.delete_button;
            AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            return new DeviceItemBinding((ConstraintLayout) rootView, nameText, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the StringDecoder.decode text joined to the missing
        // id's resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
