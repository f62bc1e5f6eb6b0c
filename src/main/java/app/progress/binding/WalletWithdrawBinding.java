package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import app.strings.StringDecoder;
import app.text2.CustomFontTextView;
import app.text2.FontTextView;
import com.b.w.mobile.ui.core.R;

public final class WalletWithdrawBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView btnWalletNewWithdrawal;

    @NonNull
    public final ImageView ivSatisfy;

    @NonNull
    public final AppCompatImageView ivWalletBack;

    @NonNull
    public final AppCompatImageView ivWalletNewSubTitle;

    @NonNull
    public final AppCompatTextView layerWalletNewWithdrawRecord;

    @NonNull
    public final AppCompatTextView layerWalletNewWithdrawRule;

    @NonNull
    public final LinearLayout linAllWithdraw;

    @NonNull
    public final LinearLayout linSatisfy;

    @NonNull
    public final LottieAnimationView ltCommonProgressHand;

    @NonNull
    public final ProgressBar progressWithdraw;

    @NonNull
    public final RecyclerView rvWalletD;

    @NonNull
    public final TextView tvAllWithdraw;

    @NonNull
    public final AppCompatTextView tvDrawWechat;

    @NonNull
    public final CustomFontTextView tvProgress;

    @NonNull
    public final TextView tvSatisfy;

    @NonNull
    public final FontTextView tvWalletNewCash;

    @NonNull
    public final AppCompatTextView tvWalletNewCashUnit;

    @NonNull
    public final AppCompatTextView tvWalletNewSubTitle;

    public WalletWithdrawBinding(@NonNull FrameLayout rootView,
                                 @NonNull AppCompatImageView btnWalletNewWithdrawal,
                                 @NonNull ImageView ivSatisfy,
                                 @NonNull AppCompatImageView ivWalletBack,
                                 @NonNull AppCompatImageView ivWalletNewSubTitle,
                                 @NonNull AppCompatTextView layerWalletNewWithdrawRecord,
                                 @NonNull AppCompatTextView layerWalletNewWithdrawRule,
                                 @NonNull LinearLayout linAllWithdraw,
                                 @NonNull LinearLayout linSatisfy,
                                 @NonNull LottieAnimationView ltCommonProgressHand,
                                 @NonNull ProgressBar progressWithdraw,
                                 @NonNull RecyclerView rvWalletD,
                                 @NonNull TextView tvAllWithdraw,
                                 @NonNull AppCompatTextView tvDrawWechat,
                                 @NonNull CustomFontTextView tvProgress,
                                 @NonNull TextView tvSatisfy,
                                 @NonNull FontTextView tvWalletNewCash,
                                 @NonNull AppCompatTextView tvWalletNewCashUnit,
                                 @NonNull AppCompatTextView tvWalletNewSubTitle) {
        this.rootView = rootView;
        this.btnWalletNewWithdrawal = btnWalletNewWithdrawal;
        this.ivSatisfy = ivSatisfy;
        this.ivWalletBack = ivWalletBack;
        this.ivWalletNewSubTitle = ivWalletNewSubTitle;
        this.layerWalletNewWithdrawRecord = layerWalletNewWithdrawRecord;
        this.layerWalletNewWithdrawRule = layerWalletNewWithdrawRule;
        this.linAllWithdraw = linAllWithdraw;
        this.linSatisfy = linSatisfy;
        this.ltCommonProgressHand = ltCommonProgressHand;
        this.progressWithdraw = progressWithdraw;
        this.rvWalletD = rvWalletD;
        this.tvAllWithdraw = tvAllWithdraw;
        this.tvDrawWechat = tvDrawWechat;
        this.tvProgress = tvProgress;
        this.tvSatisfy = tvSatisfy;
        this.tvWalletNewCash = tvWalletNewCash;
        this.tvWalletNewCashUnit = tvWalletNewCashUnit;
        this.tvWalletNewSubTitle = tvWalletNewSubTitle;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletWithdrawBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.B205jjj1Bjj;
            AppCompatImageView btnWalletNewWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (btnWalletNewWithdrawal == null) {
                break missingId;
            }

            id = R.id.Ejj11Ejj2j;
            ImageView ivSatisfy = ViewBindings.findChildViewById(rootView, id);
            if (ivSatisfy == null) {
                break missingId;
            }

            id = R.id.En544nnn5En;
            AppCompatImageView ivWalletBack = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletBack == null) {
                break missingId;
            }

            id = R.id.Evv838vv5vE;
            AppCompatImageView ivWalletNewSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletNewSubTitle == null) {
                break missingId;
            }

            id = R.id.G856Guuu3uu;
            AppCompatTextView layerWalletNewWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
            if (layerWalletNewWithdrawRecord == null) {
                break missingId;
            }

            id = R.id.G9Gb381bbbb;
            AppCompatTextView layerWalletNewWithdrawRule = ViewBindings.findChildViewById(rootView, id);
            if (layerWalletNewWithdrawRule == null) {
                break missingId;
            }

            id = R.id.Ga785aa9aaG;
            LinearLayout linAllWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (linAllWithdraw == null) {
                break missingId;
            }

            id = R.id.GccccG999c3;
            LinearLayout linSatisfy = ViewBindings.findChildViewById(rootView, id);
            if (linSatisfy == null) {
                break missingId;
            }

            id = R.id.Gii8749iiiG;
            LottieAnimationView ltCommonProgressHand = ViewBindings.findChildViewById(rootView, id);
            if (ltCommonProgressHand == null) {
                break missingId;
            }

            id = R.id.Gzz1zzGz289;
            ProgressBar progressWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (progressWithdraw == null) {
                break missingId;
            }

            id = R.id.H788h1hhhhH;
            RecyclerView rvWalletD = ViewBindings.findChildViewById(rootView, id);
            if (rvWalletD == null) {
                break missingId;
            }

            id = R.id.I1eeI951eee;
            TextView tvAllWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvAllWithdraw == null) {
                break missingId;
            }

            id = R.id.IhIhhhh6503;
            AppCompatTextView tvDrawWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawWechat == null) {
                break missingId;
            }

            id = R.id.Jttt3ttJ972;
            CustomFontTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.L217Lkkkk1k;
            TextView tvSatisfy = ViewBindings.findChildViewById(rootView, id);
            if (tvSatisfy == null) {
                break missingId;
            }

            id = R.id.Ldd561dLdd1;
            FontTextView tvWalletNewCash = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletNewCash == null) {
                break missingId;
            }

            id = R.id.Lgg462gggL;
            AppCompatTextView tvWalletNewCashUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletNewCashUnit == null) {
                break missingId;
            }

            id = R.id.LggL826gg9g;
            AppCompatTextView tvWalletNewSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletNewSubTitle == null) {
                break missingId;
            }

            return new WalletWithdrawBinding((FrameLayout) rootView, btnWalletNewWithdrawal,
                    ivSatisfy, ivWalletBack, ivWalletNewSubTitle, layerWalletNewWithdrawRecord,
                    layerWalletNewWithdrawRule, linAllWithdraw, linSatisfy, ltCommonProgressHand,
                    progressWithdraw, rvWalletD, tvAllWithdraw, tvDrawWechat, tvProgress,
                    tvSatisfy, tvWalletNewCash, tvWalletNewCashUnit, tvWalletNewSubTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
