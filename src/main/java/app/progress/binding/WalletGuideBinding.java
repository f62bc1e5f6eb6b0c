package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import com.b.w.mobile.ui.core.R;

public final class WalletGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivWalletGuide;

    public WalletGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWalletGuide) {
        this.rootView = rootView;
        this.ivWalletGuide = ivWalletGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static WalletGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.C5179tttttC, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletGuideBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.EqqE916q2qq;
            ImageView ivWalletGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletGuide == null) {
                break missingId;
            }

            return new WalletGuideBinding((ConstraintLayout) rootView, ivWalletGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
