/*
 * Wraps an inflated ad_reward_dialog layout and exposes a countdown text, a reward text, several
 * image views, a Lottie animation view and an inner ConstraintLayout as typed fields. inflate
 * builds the tree and passes its root to bind. bind resolves each child in a fixed order and stops
 * at the first one missing. That missing id is reported by resource name in a thrown
 * NullPointerException. getRoot returns the outer ConstraintLayout.
 */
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

import com.airbnb.lottie.LottieAnimationView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.ad_reward_dialog}: the views its callers use. */
public final class AdRewardDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView countdownText;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView rewardText;

    /**
     * Typed as the Lottie library's LottieAnimationView, so the layout must declare that class, or
     * a subclass, under animation_view for bind to succeed.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView handView;

    @NonNull
    public final AppCompatImageView waveView;

    /**
     * A ConstraintLayout nested below the root and separate from rootView; bind finds it by id,
     * while the root is reached only through the cast in the constructor call.
     */
    @NonNull
    public final ConstraintLayout dialogLayer;

    public AdRewardDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView countdownText,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView rewardText,
            @NonNull LottieAnimationView animationView,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatImageView handView,
            @NonNull AppCompatImageView waveView,
            @NonNull ConstraintLayout dialogLayer) {
        this.rootView = rootView;
        this.countdownText = countdownText;
        this.closeButton = closeButton;
        this.rewardText = rewardText;
        this.animationView = animationView;
        this.iconView = iconView;
        this.handView = handView;
        this.waveView = waveView;
        this.dialogLayer = dialogLayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdRewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching waits until after inflation, so
        // the returned view is the dialog root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdRewardDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookups run in field order, and id keeps the one in progress, so when several views are
        // missing only the earliest, countdown_text first, is reported.
        missingId: {
            id = R.id.countdown_text;
            AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.reward_text;
            AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.animation_view;
            // The variable's type fixes the class that findChildViewById returns, so a plain view
            // at animation_view throws ClassCastException here rather than breaking out.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.hand_view;
            AppCompatImageView handView = ViewBindings.findChildViewById(rootView, id);
            if (handView == null) {
                break missingId;
            }

            id = R.id.wave_view;
            AppCompatImageView waveView = ViewBindings.findChildViewById(rootView, id);
            if (waveView == null) {
                break missingId;
            }

            id = R.id.dialog_layer;
            ConstraintLayout dialogLayer = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayer == null) {
                break missingId;
            }

            // All eight children were found; the root still has to be a ConstraintLayout for this
            // cast to pass.
            return new AdRewardDialogBinding((ConstraintLayout) rootView, countdownText, closeButton, rewardText, animationView, iconView, handView, waveView, dialogLayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is joined to a prefix from StringDecoder for the exception message.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
