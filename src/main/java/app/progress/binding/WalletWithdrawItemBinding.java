package app.progress.binding;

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
import com.b.w.mobile.ui.core.R;

public final class WalletWithdrawItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnWalletWithdrawItem;

    @NonNull
    public final AppCompatImageView ivWalletWithdrawItemRp;

    @NonNull
    public final AppCompatTextView tvWalletWithdrawItemCashNum;

    @NonNull
    public final AppCompatTextView tvWalletWithdrawItemCost;

    public WalletWithdrawItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnWalletWithdrawItem,
            @NonNull AppCompatImageView ivWalletWithdrawItemRp,
            @NonNull AppCompatTextView tvWalletWithdrawItemCashNum,
            @NonNull AppCompatTextView tvWalletWithdrawItemCost) {
        this.rootView = rootView;
        this.btnWalletWithdrawItem = btnWalletWithdrawItem;
        this.ivWalletWithdrawItemRp = ivWalletWithdrawItemRp;
        this.tvWalletWithdrawItemCashNum = tvWalletWithdrawItemCashNum;
        this.tvWalletWithdrawItemCost = tvWalletWithdrawItemCost;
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
    public static WalletWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.C135mCmm1mm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletWithdrawItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.B667jjjj1Bj;
            AppCompatImageView btnWalletWithdrawItem = ViewBindings.findChildViewById(rootView, id);
            if (btnWalletWithdrawItem == null) {
                break missingId;
            }

            id = R.id.FF9392rrrrr;
            AppCompatImageView ivWalletWithdrawItemRp = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletWithdrawItemRp == null) {
                break missingId;
            }

            id = R.id.N2qqqq714Nq;
            AppCompatTextView tvWalletWithdrawItemCashNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletWithdrawItemCashNum == null) {
                break missingId;
            }

            id = R.id.N324hhhhN1h;
            AppCompatTextView tvWalletWithdrawItemCost = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletWithdrawItemCost == null) {
                break missingId;
            }

            return new WalletWithdrawItemBinding((ConstraintLayout) rootView, btnWalletWithdrawItem,
                    ivWalletWithdrawItemRp, tvWalletWithdrawItemCashNum, tvWalletWithdrawItemCost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
