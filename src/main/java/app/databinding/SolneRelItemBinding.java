/*
 * Wraps the inflated list-item layout, a ConstraintLayout root with one image and two text views,
 * so callers reach them through final fields. Both inflate overloads end in bind, which looks the
 * children up by id in field order and builds the holder only if each one is found. The first id
 * that is absent ends in a NullPointerException whose message ends with that id's resource name.
 */
package app.databinding;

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

/** View binding for {@code R.layout.solne_rel_item}: the views its callers use. */
public final class SolneRelItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView timeView;

    public SolneRelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView timeView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolneRelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolneRelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still takes layout params from parent but returns the
        // new root itself rather than parent, which bind needs for its cast; attaching is done by
        // hand afterwards.
        View root = inflater.inflate(R.layout.solne_rel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolneRelItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // A failed lookup leaves the block with id still holding that lookup's id, so with
        // image_view present and title_view missing the message names title_view, and time_view is
        // never searched.
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.time_view;
            AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            // Needs the layout's root to be a ConstraintLayout; any other root type makes this
            // cast throw.
            return new SolneRelItemBinding((ConstraintLayout) rootView, imageView, titleView, timeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
