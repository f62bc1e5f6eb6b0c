package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final RelativeLayout backArea;

    @NonNull
    public final RelativeLayout titleBarArea;
    @NonNull
    public final TextView toolbarTitle;

    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
                           @NonNull RelativeLayout rlBack,
                           @NonNull RelativeLayout rlTitleBar,
                           @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.contentImage = ivContent;
        this.backArea = rlBack;
        this.titleBarArea = rlTitleBar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.All1lAll38;
        ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
        if (ivContent != null) {
            id = R.id.BBvvvv2v154;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack != null) {
                id = R.id.Baa2B265aaa;
                RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
                if (rlTitleBar != null) {
                    id = R.id.BeeeB1ee614;
                    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarTitle != null) {
                        return new ToolbarBinding((ConstraintLayout) rootView, ivContent,
                                rlBack, rlTitleBar, toolbarTitle);
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("",
                "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.A5120Accccc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
