/*
 * Gathers the fifteen child views of the withdraw_dialog layout and its ConstraintLayout root into
 * one object, so the code that shows it reaches the buttons, texts, list, ad slot and image views
 * through fields. Construction goes inflate, then bind, then the constructor, and bind can also be
 * called alone on a root inflated elsewhere. bind finishes only when every lookup succeeds.
 * Otherwise it throws with the name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.withdraw_dialog}: the views its callers use. */
public final class WithdrawDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView helpButton;

    @NonNull
    public final AppCompatImageView recordButton;

    @NonNull
    public final AppCompatImageView watchAdButton;

    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * Only the view is bound here. No adapter or layout manager is set, so the caller has to
     * supply both before any items appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView coinCountText;

    @NonNull
    public final AppCompatTextView cashText;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatTextView withdrawButton;

    @NonNull
    public final AppCompatImageView rotateView;

    @NonNull
    public final AppCompatImageView fadeView1;

    @NonNull
    public final AppCompatImageView fadeView2;

    @NonNull
    public final AppCompatImageView fadeView3;

    @NonNull
    public final AppCompatImageView bounceView;

    @NonNull
    public final AppCompatTextView cancelButton;

    /**
     * Takes the sixteen views in the same order that bind finds them. The arguments are stored
     * unchecked, so two views of the same type passed in swapped positions would still compile.
     */
    public WithdrawDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView helpButton,
            @NonNull AppCompatImageView recordButton,
            @NonNull AppCompatImageView watchAdButton,
            @NonNull AppCompatImageView closeButton,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView coinCountText,
            @NonNull AppCompatTextView cashText,
            @NonNull FrameLayout adContainer,
            @NonNull AppCompatTextView withdrawButton,
            @NonNull AppCompatImageView rotateView,
            @NonNull AppCompatImageView fadeView1,
            @NonNull AppCompatImageView fadeView2,
            @NonNull AppCompatImageView fadeView3,
            @NonNull AppCompatImageView bounceView,
            @NonNull AppCompatTextView cancelButton) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.recordButton = recordButton;
        this.watchAdButton = watchAdButton;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.coinCountText = coinCountText;
        this.cashText = cashText;
        this.adContainer = adContainer;
        this.withdrawButton = withdrawButton;
        this.rotateView = rotateView;
        this.fadeView1 = fadeView1;
        this.fadeView2 = fadeView2;
        this.fadeView3 = fadeView3;
        this.bounceView = bounceView;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied until a
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the root itself. The parent only supplies
        // layout params, and any attaching is done below, so bind always receives the inflated
        // root.
        View root = inflater.inflate(R.layout.withdraw_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookups run in field order, and each one sets id first. If both fade_view2 and
        // cancel_button were missing, the break happens at fade_view2, so the error names only
        // that view and the three later ids are never searched.
        missingId: {
            id = R.id.help_button;
            // findChildViewById searches below rootView and returns null when no view there has
            // the id. Its generic result is cast to the declared type, so a view with the right id
            // but a different class throws ClassCastException instead of reaching the null check.
            AppCompatImageView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.record_button;
            AppCompatImageView recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.watch_ad_button;
            AppCompatImageView watchAdButton = ViewBindings.findChildViewById(rootView, id);
            if (watchAdButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.coin_count_text;
            AppCompatTextView coinCountText = ViewBindings.findChildViewById(rootView, id);
            if (coinCountText == null) {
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

            id = R.id.withdraw_button;
            AppCompatTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.rotate_view;
            AppCompatImageView rotateView = ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }

            id = R.id.fade_view1;
            AppCompatImageView fadeView1 = ViewBindings.findChildViewById(rootView, id);
            if (fadeView1 == null) {
                break missingId;
            }

            id = R.id.fade_view2;
            AppCompatImageView fadeView2 = ViewBindings.findChildViewById(rootView, id);
            if (fadeView2 == null) {
                break missingId;
            }

            id = R.id.fade_view3;
            AppCompatImageView fadeView3 = ViewBindings.findChildViewById(rootView, id);
            if (fadeView3 == null) {
                break missingId;
            }

            id = R.id.bounce_view;
            AppCompatImageView bounceView = ViewBindings.findChildViewById(rootView, id);
            if (bounceView == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // This line is reached only after all fifteen lookups returned views. The cast needs
            // the root to be a ConstraintLayout, as the layout declares, or it throws
            // ClassCastException.
            return new WithdrawDialogBinding((ConstraintLayout) rootView, helpButton, recordButton, watchAdButton, closeButton, recyclerView, coinCountText, cashText, adContainer, withdrawButton, rotateView, fadeView1, fadeView2, fadeView3, bounceView, cancelButton);
        }
        // getResourceName turns the numeric id back into its package:type/entry form, so in the
        // example above the text ends in id/fade_view2.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix joined with that name and is thrown as a
        // NullPointerException, so a partly filled binding never reaches a caller.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
