package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ExtraLaunchAdBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout extraLaunchAdContainer;

    public ExtraLaunchAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flExtraLaunchAd) {
        this.rootView = rootView;
        this.extraLaunchAdContainer = flExtraLaunchAd;
    }

    @NonNull
    public static ExtraLaunchAdBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("",
                    ""));
        }
        FrameLayout flExtraLaunchAd = (FrameLayout) rootView;
        return new ExtraLaunchAdBinding((FrameLayout) rootView, flExtraLaunchAd);
    }

    @NonNull
    public static ExtraLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraLaunchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.A459b2Abbbb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
