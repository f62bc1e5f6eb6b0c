package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import app.text2.StripedProgressView;
import neo.android.ctscroge.tjb.R;

/**
 * 开屏布局
 */
public final class LaunchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * 加载的时候的整个背景
     * 相当于整个页面
     */
    @NonNull
    public final ConstraintLayout launchBackground;
    @NonNull
    public final FrameLayout extraLaunchAdContainer;
    @NonNull
    public final FrameLayout launchAdContainer;
    @NonNull
    public final ConstraintLayout launcher;
    @NonNull
    public final AppCompatImageView launcherBackground;
    @NonNull
    public final ImageView launcherBackgroundBottom;
    @NonNull
    public final LinearLayout extraAdLoading;
    @NonNull
    public final StripedProgressView progressBar;
    @NonNull
    public final TextView launchProgress;

    public LaunchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLaunchBg, @NonNull FrameLayout flExtraLaunchAd, @NonNull FrameLayout flLaunchAd, @NonNull ConstraintLayout flLauncher, @NonNull AppCompatImageView ivLauncherSBg, @NonNull ImageView ivLauncherSBgBottom, @NonNull LinearLayout llLauncherExtraAdLoading, @NonNull StripedProgressView pbLaunch, @NonNull TextView tvLaunchProgress) {
        this.rootView = rootView;
        this.launchBackground = clLaunchBg;
        this.extraLaunchAdContainer = flExtraLaunchAd;
        this.launchAdContainer = flLaunchAd;
        this.launcher = flLauncher;
        this.launcherBackground = ivLauncherSBg;
        this.launcherBackgroundBottom = ivLauncherSBgBottom;
        this.extraAdLoading = llLauncherExtraAdLoading;
        this.progressBar = pbLaunch;
        this.launchProgress = tvLaunchProgress;
    }

    @NonNull
    public static LaunchBinding bind(@NonNull View rootView) {
        //该布局 的最外层布局
        ConstraintLayout clLaunchBg = (ConstraintLayout) rootView;
        int id;
        id = R.id.A802t3ttAtt;
        FrameLayout flExtraLaunchAd = ViewBindings.findChildViewById(rootView, id);
        if (flExtraLaunchAd != null) {
            id = R.id.A9298kkAkkk;
            FrameLayout flLaunchAd = ViewBindings.findChildViewById(rootView, id);
            if (flLaunchAd != null) {
                id = R.id.A9510Accccc;
                ConstraintLayout flLauncher = ViewBindings.findChildViewById(rootView, id);
                if (flLauncher != null) {
                    id = R.id.AqqA4991qqq;
                    AppCompatImageView ivLauncherSBg = ViewBindings.findChildViewById(rootView, id);
                    if (ivLauncherSBg != null) {
                        id = R.id.AqqqAq7872q;
                        ImageView ivLauncherSBgBottom = ViewBindings.findChildViewById(rootView, id);
                        if (ivLauncherSBgBottom != null) {
                            id = R.id.B9cB87cccc;
                            LinearLayout llLauncherExtraAdLoading = ViewBindings.findChildViewById(rootView, id);
                            if (llLauncherExtraAdLoading != null) {
                                id = R.id.BBjjjjj2602;
                                StripedProgressView pbLaunch = ViewBindings.findChildViewById(rootView, id);
                                if (pbLaunch != null) {
                                    id = R.id.C2ccc681ccC;
                                    TextView tvLaunchProgress = ViewBindings.findChildViewById(rootView, id);
                                    if (tvLaunchProgress != null) {
                                        return new LaunchBinding(clLaunchBg, clLaunchBg,flExtraLaunchAd, flLaunchAd, flLauncher, ivLauncherSBg, ivLauncherSBgBottom, llLauncherExtraAdLoading, pbLaunch, tvLaunchProgress);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("",
                "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.A3k36kkAkk, parent, false);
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
