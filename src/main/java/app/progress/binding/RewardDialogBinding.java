/*
 * Binds the reward_dialog layout: a ConstraintLayout root and a long list of child views, each
 * exposed as a public final field. Among them are image views, text views, Lottie animation views,
 * progress bars, a CardView, frame layouts, plain views and two custom views from app.ads2. bind
 * finds them in declaration order, from close_button to reward_count_view, casting each to its
 * declared class. The first missing id ends binding with a NullPointerException that names it.
 * Both inflate overloads end in bind, and the constructor only stores what bind found, so an
 * instance from bind or inflate always has every view.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ads2.CountdownTextView;
import app.ads2.RollingNumberView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.reward_dialog}: the views its callers use. */
public final class RewardDialogBinding implements ViewBinding {
    /**
     * The layout's top view, handed in to bind rather than found by id; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView rewardButton;

    /**
     * Plain View under R.id.overlay_view; no narrower type is checked, so any view class with that
     * id is accepted.
     */
    @NonNull
    public final View overlayView;

    /**
     * confettiView, lottieView and rewardCountView are all LottieAnimationView, each under its own
     * id.
     */
    @NonNull
    public final LottieAnimationView confettiView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView pulseView;

    /**
     * Nested ConstraintLayout under R.id.content_view, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout contentView;

    /**
     * CardView from the androidx cardview library, found under R.id.card_view.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView highlightView;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * scoreText, countdownText and expireText are AppCompatTextView; countdownText is distinct
     * from the custom timer view.
     */
    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final AppCompatTextView countdownText;

    @NonNull
    public final AppCompatTextView expireText;

    /**
     * loadingView and progressBar are both ProgressBar but are looked up under different ids,
     * loading_view and progress_bar.
     */
    @NonNull
    public final ProgressBar loadingView;

    /**
     * Custom RollingNumberView from app.ads2; the id reward_text must resolve to that class or the
     * lookup line throws ClassCastException.
     */
    @NonNull
    public final RollingNumberView rewardText;

    @NonNull
    public final AppCompatImageView glowView;

    @NonNull
    public final AppCompatImageView confirmButton;

    /**
     * Field named icon, under R.id.icon, distinct from iconView under R.id.icon_view.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final View hintView;

    /**
     * FrameLayout under R.id.layout; adContainer is a second FrameLayout with its own id.
     */
    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Text view under R.id.withdraw_button, not an image view like closeButton and confirmButton.
     */
    @NonNull
    public final AppCompatTextView withdrawButton;

    @NonNull
    public final AppCompatTextView progressText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView maxText;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Custom CountdownTextView from app.ads2, under R.id.timer.
     */
    @NonNull
    public final CountdownTextView timer;

    /**
     * pullView through coinView are typed as plain View, so their lookups only check that the ids
     * exist.
     */
    @NonNull
    public final View pullView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View alphaView;

    @NonNull
    public final View closeView;

    @NonNull
    public final View progressView;

    @NonNull
    public final View coinView;

    @NonNull
    public final AppCompatImageView pulseImage;

    /**
     * Declared last and looked up last; its constructor argument is the final one.
     */
    @NonNull
    public final LottieAnimationView rewardCountView;

    /**
     * Copies each argument into the field of the same name without checks. bind passes them in the
     * order it found them, which matches this parameter list.
     */
    public RewardDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView rewardButton,
            @NonNull View overlayView,
            @NonNull LottieAnimationView confettiView,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatImageView pulseView,
            @NonNull ConstraintLayout contentView,
            @NonNull CardView cardView,
            @NonNull AppCompatImageView highlightView,
            @NonNull LottieAnimationView lottieView,
            @NonNull AppCompatTextView scoreText,
            @NonNull AppCompatTextView countdownText,
            @NonNull AppCompatTextView expireText,
            @NonNull ProgressBar loadingView,
            @NonNull RollingNumberView rewardText,
            @NonNull AppCompatImageView glowView,
            @NonNull AppCompatImageView confirmButton,
            @NonNull AppCompatImageView icon,
            @NonNull View hintView,
            @NonNull FrameLayout layout,
            @NonNull AppCompatTextView hintText,
            @NonNull AppCompatTextView withdrawButton,
            @NonNull AppCompatTextView progressText,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView maxText,
            @NonNull FrameLayout adContainer,
            @NonNull CountdownTextView timer,
            @NonNull View pullView,
            @NonNull View bottomView,
            @NonNull View alphaView,
            @NonNull View closeView,
            @NonNull View progressView,
            @NonNull View coinView,
            @NonNull AppCompatImageView pulseImage,
            @NonNull LottieAnimationView rewardCountView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.rewardButton = rewardButton;
        this.overlayView = overlayView;
        this.confettiView = confettiView;
        this.iconView = iconView;
        this.pulseView = pulseView;
        this.contentView = contentView;
        this.cardView = cardView;
        this.highlightView = highlightView;
        this.lottieView = lottieView;
        this.scoreText = scoreText;
        this.countdownText = countdownText;
        this.expireText = expireText;
        this.loadingView = loadingView;
        this.rewardText = rewardText;
        this.glowView = glowView;
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.hintView = hintView;
        this.layout = layout;
        this.hintText = hintText;
        this.withdrawButton = withdrawButton;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.maxText = maxText;
        this.adContainer = adContainer;
        this.timer = timer;
        this.pullView = pullView;
        this.bottomView = bottomView;
        this.alphaView = alphaView;
        this.closeView = closeView;
        this.progressView = progressView;
        this.coinView = coinView;
        this.pulseImage = pulseImage;
        this.rewardCountView = rewardCountView;
    }

    /**
     * Returns the stored root, the same object on each call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container LayoutParams and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root, which bind casts. Attachment,
        // when asked, goes through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            // Lookups follow field order. The local variable types drive the casts, so a view of
            // the wrong class throws ClassCastException at its assignment rather than breaking
            // out.
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.reward_button;
            AppCompatImageView rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
                break missingId;
            }

            // A plain View local involves no real narrowing, so this step can fail only by the id
            // being absent.
            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.confetti_view;
            LottieAnimationView confettiView = ViewBindings.findChildViewById(rootView, id);
            if (confettiView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.pulse_view;
            AppCompatImageView pulseView = ViewBindings.findChildViewById(rootView, id);
            if (pulseView == null) {
                break missingId;
            }

            id = R.id.content_view;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.highlight_view;
            AppCompatImageView highlightView = ViewBindings.findChildViewById(rootView, id);
            if (highlightView == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.score_text;
            AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.countdown_text;
            AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.expire_text;
            AppCompatTextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Example: if every view up to loading_view is found but reward_text is missing, the
            // break leaves id at R.id.reward_text and the error names it. The later ids are never
            // searched.
            id = R.id.reward_text;
            RollingNumberView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.glow_view;
            AppCompatImageView glowView = ViewBindings.findChildViewById(rootView, id);
            if (glowView == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.hint_view;
            View hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // hint_text here and hint_view above are separate ids with separate fields.
            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.withdraw_button;
            AppCompatTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.progress_text;
            AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // progress_bar and loading_view are both ProgressBar lookups, so either can fail by
            // type as well as by absence.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.max_text;
            AppCompatTextView maxText = ViewBindings.findChildViewById(rootView, id);
            if (maxText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.timer;
            // Second custom class from app.ads2; a view of another class under R.id.timer would
            // throw ClassCastException here.
            CountdownTextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.pull_view;
            View pullView = ViewBindings.findChildViewById(rootView, id);
            if (pullView == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.alpha_view;
            View alphaView = ViewBindings.findChildViewById(rootView, id);
            if (alphaView == null) {
                break missingId;
            }

            id = R.id.close_view;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            // progress_view is a plain View, unlike progress_bar; the two ids are looked up
            // independently.
            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.coin_view;
            View coinView = ViewBindings.findChildViewById(rootView, id);
            if (coinView == null) {
                break missingId;
            }

            id = R.id.pulse_image;
            AppCompatImageView pulseImage = ViewBindings.findChildViewById(rootView, id);
            if (pulseImage == null) {
                break missingId;
            }

            // Last lookup; a missing reward_count_view is reported only after every earlier id was
            // found.
            id = R.id.reward_count_view;
            LottieAnimationView rewardCountView = ViewBindings.findChildViewById(rootView, id);
            if (rewardCountView == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root cast throws ClassCastException
            // unless the layout root is a ConstraintLayout.
            return new RewardDialogBinding((ConstraintLayout) rootView, closeButton, rewardButton, overlayView, confettiView, iconView, pulseView, contentView, cardView, highlightView, lottieView, scoreText, countdownText, expireText, loadingView, rewardText, glowView, confirmButton, icon, hintView, layout, hintText, withdrawButton, progressText, progressBar, maxText, adContainer, timer, pullView, bottomView, alphaView, closeView, progressView, coinView, pulseImage, rewardCountView);
        }
        // getResourceName converts the value left in id into its full resource name, which is
        // appended to the StringDecoder text to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
