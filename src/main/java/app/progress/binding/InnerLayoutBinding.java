package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringDecoder;
import com.b.w.mobile.ui.core.R;

public final class InnerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoviceDetainNotificationRoot;

    public InnerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoviceDetainNotificationRoot) {
        this.rootView = rootView;
        this.llNoviceDetainNotificationRoot = llNoviceDetainNotificationRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static InnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.C358aa1aaaC, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InnerLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        LinearLayout llNoviceDetainNotificationRoot = (LinearLayout) rootView;

        return new InnerLayoutBinding((LinearLayout) rootView, llNoviceDetainNotificationRoot);
    }
}
