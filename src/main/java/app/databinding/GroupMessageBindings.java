package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.group_message}: the views its callers use. */
public final class GroupMessageBindings implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    public GroupMessageBindings(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatImageView closeButton,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMessageBindings inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMessageBindings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMessageBindings bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new GroupMessageBindings((ConstraintLayout) rootView, titleView, closeButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
