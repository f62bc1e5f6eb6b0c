/*
 * Binds the reward_ad_dialog layout: a ConstraintLayout root, a text view show_button, image views
 * close_button, press_icon, left_icon and right_icon, and a nested ConstraintLayout layer. bind
 * looks them up in that sequence and gives up at the first absent id, naming it in a
 * NullPointerException. All of them must be present for bind to return an instance. Callers reach
 * the root through either getRoot or getRootLayout, which return the same view.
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

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.reward_ad_dialog}: the views its callers use. */
public final class RewardAdDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView showButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView pressIcon;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Nested ConstraintLayout found under R.id.layer; distinct from rootView, which is the
     * layout's top view.
     */
    @NonNull
    public final ConstraintLayout layer;

    /**
     * Assigns the views in parameter order with no checks; bind passes them in the same order it
     * finds them.
     */
    public RewardAdDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView showButton,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView pressIcon,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull ConstraintLayout layer) {
        this.rootView = rootView;
        this.showButton = showButton;
        this.closeButton = closeButton;
        this.pressIcon = pressIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.layer = layer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same rootView as getRoot; it is not part of the ViewBinding interface.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static RewardAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is built with no parent and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.reward_ad_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardAdDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Each step sets id before its lookup, so after any break id holds the first view that was
        // not found. For example, if press_icon is missing, show_button and close_button are found
        // and the break happens at the third step. The message then ends in the press_icon
        // resource name.
        missingId: {
            id = R.id.show_button;
            AppCompatTextView showButton = ViewBindings.findChildViewById(rootView, id);
            if (showButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.press_icon;
            AppCompatImageView pressIcon = ViewBindings.findChildViewById(rootView, id);
            if (pressIcon == null) {
                break missingId;
            }

            id = R.id.left_icon;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.right_icon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.layer;
            ConstraintLayout layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            return new RewardAdDialogBinding((ConstraintLayout) rootView, showButton, closeButton, pressIcon, leftIcon, rightIcon, layer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
