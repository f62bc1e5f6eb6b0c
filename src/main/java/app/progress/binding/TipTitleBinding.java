package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import com.b.w.mobile.ui.core.R;

public final class TipTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvTipTitle2;

    @NonNull
    public final AppCompatTextView tvTipTitle;

    public TipTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvTipTitle, @NonNull AppCompatTextView tvTipTitle2) {
        this.rootView = rootView;
        this.tvTipTitle = tvTipTitle;
        this.tvTipTitle2 = tvTipTitle2;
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
    public static TipTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.C2ccc681ccC, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipTitleBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.L730L3qqqqq;
            AppCompatTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTitle == null) {
                break missingId;
            }

            id = R.id.L9Lnnn619nn;
            AppCompatTextView tvTipTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTitle2 == null) {
                break missingId;
            }

            return new TipTitleBinding((ConstraintLayout) rootView, tvTipTitle, tvTipTitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
