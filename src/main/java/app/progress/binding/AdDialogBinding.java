/*
 * Wraps an inflated ad_dialog layout and exposes eleven of its child views as typed final fields
 * next to the ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks
 * the children up one at a time in a fixed order inside a labeled block, and leaves it at the
 * first one that is missing. The fallthrough after the block turns that id into a resource name
 * and throws. Only a fully resolved layout yields a binding.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.ad_dialog}: the views its callers use. */
public final class AdDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to R.id.Aaa3aaa939A, a separate view from closeBtn, which is bound to R.id.close_btn;
     * both are image views, so a swap between them would not be caught by type.
     */
    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * Bound to R.id.AAt184tttt9.
     */
    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final AppCompatImageView optBtn;

    /**
     * A plain FrameLayout found at ad_container; any content placed in it is up to the caller.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView withdrawButton;

    @NonNull
    public final AppCompatImageView animatedView;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    public AdDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView cancelButton,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatImageView closeBtn,
            @NonNull AppCompatImageView optBtn,
            @NonNull FrameLayout adContainer,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatTextView withdrawButton,
            @NonNull AppCompatImageView animatedView,
            @NonNull AppCompatImageView iconLeft,
            @NonNull AppCompatImageView iconRight) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.closeBtn = closeBtn;
        this.optBtn = optBtn;
        this.adContainer = adContainer;
        this.amountText = amountText;
        this.withdrawButton = withdrawButton;
        this.animatedView = animatedView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the returned view is the layout root and not the parent; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.ad_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id always holds the last id tried, so after a break it names the first missing view in
        // the order below; later views are never searched once one fails.
        missingId: {
            id = R.id.Aaa3aaa939A;
            // findChildViewById takes its return type from the variable, so a view that exists
            // under this id but is of another class throws ClassCastException here instead of
            // breaking out.
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.AAt184tttt9;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.close_btn;
            AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.opt_btn;
            AppCompatImageView optBtn = ViewBindings.findChildViewById(rootView, id);
            if (optBtn == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.amount_text;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.withdraw_button;
            AppCompatTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.animated_view;
            AppCompatImageView animatedView = ViewBindings.findChildViewById(rootView, id);
            if (animatedView == null) {
                break missingId;
            }

            id = R.id.icon_left;
            AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }

            id = R.id.icon_right;
            AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root cast still throws if the
            // layout's top view is not a ConstraintLayout.
            return new AdDialogBinding((ConstraintLayout) rootView, closeButton, cancelButton, messageText, closeBtn, optBtn, adContainer, amountText, withdrawButton, animatedView, iconLeft, iconRight);
        }
        // getResourceName gives the package-qualified name of the missing id, which helps find the
        // layout file whose view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The text from StringDecoder goes before the resource name, and the failure is thrown as
        // NullPointerException, as in the other binders of this package.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
