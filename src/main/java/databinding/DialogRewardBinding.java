/*
 * Holds typed references to the root ConstraintLayout of the dialog_reward layout and thirty-one
 * views found under it by id. Among them are nested ConstraintLayout and FrameLayout containers,
 * text and image views, a Lottie animation view and a progress bar. inflate inflates the layout
 * and passes its root to bind, and bind can also take a root inflated elsewhere. bind looks the
 * views up one at a time, in the order of the constructor's parameters, and builds the binding
 * only when every lookup succeeds; otherwise it throws with the name of the first missing id. The
 * fields are final, so a binding stays tied to the one view tree it was made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads2.TitledAnimationView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.dialog_reward}: the views its callers use. */
public final class DialogRewardBinding implements ViewBinding {
    /**
     * The view handed to bind, as a ConstraintLayout. It is not rootLayout, which is a FrameLayout
     * child found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentView;

    /**
     * Typed as TitledAnimationView, so bind throws ClassCastException if the view with id
     * progress_view has another class.
     */
    @NonNull
    public final TitledAnimationView progressView;

    @NonNull
    public final ConstraintLayout contentLayer;

    /**
     * The binding only holds this LottieAnimationView; nothing here loads or starts an animation.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout pulseLayer;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView rewardText;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final AppCompatImageView confirmButton;

    @NonNull
    public final AppCompatTextView countdownText;

    /**
     * adContainer, adLayout and adFrame are three separate FrameLayouts with their own ids, and
     * bind requires each of them to be present.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final AppCompatImageView watchButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final AppCompatTextView timerText;

    /**
     * Held as plain View, so the lookup accepts a view of any class with this id, but callers get
     * only View methods unless they cast.
     */
    @NonNull
    public final View clickView;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout scaleLayer;

    /**
     * Also a plain View, as are badgeView, coinView, buttonView, footerView and hintView below.
     */
    @NonNull
    public final View timerView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final View badgeView;

    @NonNull
    public final View coinView;

    @NonNull
    public final View buttonView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View hintView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Found by id like the other children, so it is a descendant of rootView and not the root
     * itself.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public DialogRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentView,
            @NonNull TitledAnimationView progressView,
            @NonNull ConstraintLayout contentLayer,
            @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout pulseLayer,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView rewardText,
            @NonNull ConstraintLayout bottomView,
            @NonNull AppCompatImageView confirmButton,
            @NonNull AppCompatTextView countdownText,
            @NonNull FrameLayout adContainer,
            @NonNull FrameLayout adLayout,
            @NonNull FrameLayout adFrame,
            @NonNull AppCompatImageView watchButton,
            @NonNull AppCompatImageView closeButton,
            @NonNull FrameLayout layout,
            @NonNull AppCompatTextView timerText,
            @NonNull View clickView,
            @NonNull AppCompatTextView countText,
            @NonNull AppCompatTextView hintText,
            @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout scaleLayer,
            @NonNull View timerView,
            @NonNull AppCompatTextView subtitleView,
            @NonNull View badgeView,
            @NonNull View coinView,
            @NonNull View buttonView,
            @NonNull View footerView,
            @NonNull View hintView,
            @NonNull AppCompatImageView imageView,
            @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.progressView = progressView;
        this.contentLayer = contentLayer;
        this.animationView = animationView;
        this.pulseLayer = pulseLayer;
        this.titleView = titleView;
        this.rewardText = rewardText;
        this.bottomView = bottomView;
        this.confirmButton = confirmButton;
        this.countdownText = countdownText;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.adFrame = adFrame;
        this.watchButton = watchButton;
        this.closeButton = closeButton;
        this.layout = layout;
        this.timerText = timerText;
        this.clickView = clickView;
        this.countText = countText;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.scaleLayer = scaleLayer;
        this.timerView = timerView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.coinView = coinView;
        this.buttonView = buttonView;
        this.footerView = footerView;
        this.hintView = hintView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns rootView, the ConstraintLayout passed to bind, as ViewBinding requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from its layout_ attributes and is not added
     * anywhere.
     */
    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true; parent, if non-null, is used only
        // to build the root's layout params before the manual addView.
        View root = inflater.inflate(R.layout.dialog_reward, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the id it looked for, so
        // the return at the end is skipped and only the code after the block runs. Assigning a
        // found view to a local of a narrower type throws ClassCastException if the classes
        // differ.
        missingId: {
            // Lookups stop at the first failure. If content_view and root_layout are both missing,
            // only content_view is reported.
            id = R.id.content_view;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.progress_view;
            TitledAnimationView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.content_layer;
            ConstraintLayout contentLayer = ViewBindings.findChildViewById(rootView, id);
            if (contentLayer == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.pulse_layer;
            ConstraintLayout pulseLayer = ViewBindings.findChildViewById(rootView, id);
            if (pulseLayer == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.reward_text;
            AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.countdown_text;
            AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.watch_button;
            AppCompatImageView watchButton = ViewBindings.findChildViewById(rootView, id);
            if (watchButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.timer_text;
            AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.click_view;
            View clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scale_layer;
            ConstraintLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
            if (scaleLayer == null) {
                break missingId;
            }

            id = R.id.timer_view;
            View timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.badge_view;
            View badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.coin_view;
            View coinView = ViewBindings.findChildViewById(rootView, id);
            if (coinView == null) {
                break missingId;
            }

            id = R.id.button_view;
            View buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.footer_view;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.hint_view;
            View hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.root_layout;
            FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // All thirty-one children are non-null here. The cast of rootView throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new DialogRewardBinding((ConstraintLayout) rootView, contentView, progressView, contentLayer, animationView, pulseLayer, titleView, rewardText, bottomView, confirmButton, countdownText, adContainer, adLayout, adFrame, watchButton, closeButton, layout, timerText, clickView, countText, hintText, progressBar, scaleLayer, timerView, subtitleView, badgeView, coinView, buttonView, footerView, hintView, imageView, rootLayout);
        }
        // Runs only after a break. id names the lookup that failed; for example, hint_view when
        // every earlier view was found but hint_view was not.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is the result of StringDecoder.decode followed by the full resource
        // name of the missing id.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
