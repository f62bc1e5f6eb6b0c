package ui.binding;

import app.strings.StringDecoder;

import app.text2.ContentBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.flop.R;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ContentBinding contentBinding;

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    public ContainerBinding(@NonNull FrameLayout rootView2, @NonNull FrameLayout container2, @NonNull ContentBinding contentBinding2) {
        this.rootView = rootView2;
        this.container = container2;
        this.contentBinding = contentBinding2;
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View rootView2) {
        FrameLayout container2 = (FrameLayout) rootView2;
        int i = R.id.content_view;
        ContentBinding contentBinding2 = (ContentBinding) ViewBindings.findChildViewById(rootView2, i);
        if (contentBinding2 != null) {
            return new ContainerBinding(container2, container2, contentBinding2);
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView2.getResources().getResourceName(i)));
    }
}
