package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.reward_open_dialog}: the views its callers use. */
public final class RewardOpenDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView openButton;

    @NonNull
    public final AppCompatImageView leftHand;

    @NonNull
    public final AppCompatImageView rightHand;

    @NonNull
    public final AppCompatTextView tapHint;

    @NonNull
    public final AppCompatTextView cashText;

    @NonNull
    public final FrameLayout adContainer;

    public RewardOpenDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView openButton,
            @NonNull AppCompatImageView leftHand,
            @NonNull AppCompatImageView rightHand,
            @NonNull AppCompatTextView tapHint,
            @NonNull AppCompatTextView cashText,
            @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.openButton = openButton;
        this.leftHand = leftHand;
        this.rightHand = rightHand;
        this.tapHint = tapHint;
        this.cashText = cashText;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardOpenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reward_open_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardOpenDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.root_layout;
            FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.open_button;
            AppCompatImageView openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }

            id = R.id.left_hand;
            AppCompatImageView leftHand = ViewBindings.findChildViewById(rootView, id);
            if (leftHand == null) {
                break missingId;
            }

            id = R.id.right_hand;
            AppCompatImageView rightHand = ViewBindings.findChildViewById(rootView, id);
            if (rightHand == null) {
                break missingId;
            }

            id = R.id.tap_hint;
            AppCompatTextView tapHint = ViewBindings.findChildViewById(rootView, id);
            if (tapHint == null) {
                break missingId;
            }

            id = R.id.cash_text;
            AppCompatTextView cashText = ViewBindings.findChildViewById(rootView, id);
            if (cashText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            return new RewardOpenDialogBinding((ConstraintLayout) rootView, rootLayout, openButton, leftHand, rightHand, tapHint, cashText, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
