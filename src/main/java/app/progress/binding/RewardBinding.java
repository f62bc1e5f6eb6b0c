/*
 * Binds the reward layout, a ConstraintLayout root holding image views, text views, two progress
 * fields, frame and linear layouts, a LottieAnimationView and nested ConstraintLayouts, and
 * exposes each as a public final field. bind walks the ids in field order, from reward_button to
 * message_text. The first id it cannot find ends the walk with a NullPointerException naming that
 * id, so bind returns an instance only when every view was found. Both inflate overloads inflate
 * the layout and pass the root to bind, so they share its checks.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.reward}: the views its callers use. */
public final class RewardBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; it is the view passed to bind, not one
     * found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Image view under R.id.reward_button. It is looked up first, so when the layout lacks all
     * these ids it is the one named in the error.
     */
    @NonNull
    public final AppCompatImageView rewardButton;

    @NonNull
    public final AppCompatImageView handView;

    @NonNull
    public final AppCompatImageView waveView;

    /**
     * Nested ConstraintLayout under R.id.dialog_layer; the lookup searches below rootView, so it
     * is a different view from the root.
     */
    @NonNull
    public final ConstraintLayout dialogLayer;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * FrameLayout under R.id.ad_container; adFrame below is a separate FrameLayout with its own
     * id.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatImageView watchButton;

    /**
     * Second nested ConstraintLayout, found under R.id.hand_layer, apart from dialogLayer.
     */
    @NonNull
    public final ConstraintLayout handLayer;

    /**
     * ProgressBar under R.id.progress_bar; the field progress further down is a separate view
     * under R.id.progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView progressText;

    /**
     * Typed as LinearLayout, so a view of another type under R.id.ad_layout fails bind with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout adLayout;

    /**
     * withdrawButton and doubleButton are AppCompatTextView rather than image views. Their ids
     * must resolve to text views or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView withdrawButton;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatImageView completeBadge;

    @NonNull
    public final AppCompatTextView totalText;

    /**
     * Lottie animation view from the Lottie library, found under R.id.reward_anim.
     */
    @NonNull
    public final LottieAnimationView rewardAnim;

    @NonNull
    public final AppCompatTextView resetText;

    @NonNull
    public final AppCompatTextView doubleButton;

    @NonNull
    public final FrameLayout adFrame;

    /**
     * Typed only as View, so bind accepts any view type under R.id.progress, and callers get no
     * ProgressBar methods without a cast.
     */
    @NonNull
    public final View progress;

    @NonNull
    public final AppCompatTextView rewardText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Stores all views in parameter order without checks. bind is the caller that ensures none are
     * null, and its argument order must match this list.
     */
    public RewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView rewardButton,
            @NonNull AppCompatImageView handView,
            @NonNull AppCompatImageView waveView,
            @NonNull ConstraintLayout dialogLayer,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView hintText,
            @NonNull FrameLayout adContainer,
            @NonNull AppCompatImageView watchButton,
            @NonNull ConstraintLayout handLayer,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView progressText,
            @NonNull LinearLayout adLayout,
            @NonNull AppCompatTextView withdrawButton,
            @NonNull AppCompatTextView countText,
            @NonNull AppCompatTextView statusText,
            @NonNull AppCompatImageView completeBadge,
            @NonNull AppCompatTextView totalText,
            @NonNull LottieAnimationView rewardAnim,
            @NonNull AppCompatTextView resetText,
            @NonNull AppCompatTextView doubleButton,
            @NonNull FrameLayout adFrame,
            @NonNull View progress,
            @NonNull AppCompatTextView rewardText,
            @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.rewardButton = rewardButton;
        this.handView = handView;
        this.waveView = waveView;
        this.dialogLayer = dialogLayer;
        this.closeButton = closeButton;
        this.hintText = hintText;
        this.adContainer = adContainer;
        this.watchButton = watchButton;
        this.handLayer = handLayer;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.adLayout = adLayout;
        this.withdrawButton = withdrawButton;
        this.countText = countText;
        this.statusText = statusText;
        this.completeBadge = completeBadge;
        this.totalText = totalText;
        this.rewardAnim = rewardAnim;
        this.resetText = resetText;
        this.doubleButton = doubleButton;
        this.adFrame = adFrame;
        this.progress = progress;
        this.rewardText = rewardText;
        this.messageText = messageText;
    }

    /**
     * Returns the stored root without a fresh lookup, so it is the same object each time.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself, which bind casts to
        // ConstraintLayout; attaching is left to addView.
        View root = inflater.inflate(R.layout.reward, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor arguments; reordering them only
            // changes which id is reported when several are missing.
            id = R.id.reward_button;
            AppCompatImageView rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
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

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            // Each typed local casts the generic result of findChildViewById. A view of the wrong
            // class under ad_container therefore throws ClassCastException here instead of
            // breaking out.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.watch_button;
            AppCompatImageView watchButton = ViewBindings.findChildViewById(rootView, id);
            if (watchButton == null) {
                break missingId;
            }

            id = R.id.hand_layer;
            ConstraintLayout handLayer = ViewBindings.findChildViewById(rootView, id);
            if (handLayer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.withdraw_button;
            AppCompatTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.complete_badge;
            AppCompatImageView completeBadge = ViewBindings.findChildViewById(rootView, id);
            if (completeBadge == null) {
                break missingId;
            }

            id = R.id.total_text;
            AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.reward_anim;
            LottieAnimationView rewardAnim = ViewBindings.findChildViewById(rootView, id);
            if (rewardAnim == null) {
                break missingId;
            }

            id = R.id.reset_text;
            AppCompatTextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.double_button;
            AppCompatTextView doubleButton = ViewBindings.findChildViewById(rootView, id);
            if (doubleButton == null) {
                break missingId;
            }

            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.progress;
            // No narrower type is asked for, so this lookup fails only when R.id.progress is
            // absent.
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.reward_text;
            AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded; the root cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new RewardBinding((ConstraintLayout) rootView, rewardButton, handView, waveView, dialogLayer, closeButton, hintText, adContainer, watchButton, handLayer, progressBar, progressText, adLayout, withdrawButton, countText, statusText, completeBadge, totalText, rewardAnim, resetText, doubleButton, adFrame, progress, rewardText, messageText);
        }
        // Example: if hint_text is missing, the walk breaks at the sixth step with id equal to
        // R.id.hint_text, and the message ends in that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
