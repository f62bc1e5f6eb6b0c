/*
 * Binds the group_message_item layout: its root plus two text views and three image views, looked
 * up once and kept in final fields. inflate always finishes by calling bind on the new root, so
 * both entry points share one validation path. bind checks children in declaration order and gives
 * up at the first absent one. It throws a NullPointerException whose message ends with that
 * child's resource name, so a layout edit that drops or renames an id fails as soon as the binding
 * is created rather than later on use.
 */
package databinding;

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

/** View binding for {@code R.layout.group_message_item}: the views its callers use. */
public final class GroupMessageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatImageView rpIcon;

    @NonNull
    public final AppCompatImageView messageImage;

    public GroupMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView avatar,
            @NonNull AppCompatTextView name,
            @NonNull AppCompatTextView message,
            @NonNull AppCompatImageView rpIcon,
            @NonNull AppCompatImageView messageImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.message = message;
        this.rpIcon = rpIcon;
        this.messageImage = messageImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no parent layout params and stays unattached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and attaching is done by hand, so a null parent is allowed only
        // when attachToParent is false. Otherwise addView is called on null.
        View root = inflater.inflate(R.layout.group_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMessageItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Checks run avatar, name, message, rp_icon, then message_image. For example, if only
        // message_image is missing, the first four lookups succeed, id then holds message_image's
        // id, and the error names it.
        missingId: {
            id = R.id.avatar;
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.rp_icon;
            AppCompatImageView rpIcon = ViewBindings.findChildViewById(rootView, id);
            if (rpIcon == null) {
                break missingId;
            }

            id = R.id.message_image;
            AppCompatImageView messageImage = ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the root itself must be a
            // ConstraintLayout or this cast throws.
            return new GroupMessageItemBinding((ConstraintLayout) rootView, avatar, name, message, rpIcon, messageImage);
        }
        // The id left from the failed lookup is resolved to its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
