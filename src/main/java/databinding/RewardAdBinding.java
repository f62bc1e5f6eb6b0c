/*
 * Binds the reward_ad layout: a ConstraintLayout root with nine children, including image buttons,
 * a RollingNumberView, an overlay view, a nested ConstraintLayout, a ProgressBar, a countdown text
 * view and a FrameLayout. Both inflate overloads inflate the layout and delegate to bind. bind is
 * the single place where every id is resolved and type-checked. It walks the ids in a fixed order,
 * and the first one not found ends binding with a NullPointerException carrying that id's resource
 * name. The root is exposed both through getRoot, as ViewBinding requires, and through
 * getRootLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ads2.RollingNumberView;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.reward_ad}: the views its callers use. */
public final class RewardAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final RollingNumberView rewardText;

    @NonNull
    public final View overlay;

    @NonNull
    public final ConstraintLayout scaleLayer;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final AppCompatTextView countdownText;

    @NonNull
    public final AppCompatImageView claimButton;

    @NonNull
    public final FrameLayout adContainer;

    public RewardAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton,
            @NonNull RollingNumberView rewardText,
            @NonNull View overlay,
            @NonNull ConstraintLayout scaleLayer,
            @NonNull AppCompatImageView iconImage,
            @NonNull ProgressBar progressView,
            @NonNull AppCompatTextView countdownText,
            @NonNull AppCompatImageView claimButton,
            @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.rewardText = rewardText;
        this.overlay = overlay;
        this.scaleLayer = scaleLayer;
        this.iconImage = iconImage;
        this.progressView = progressView;
        this.countdownText = countdownText;
        this.claimButton = claimButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same rootView as getRoot, so either accessor gives the identical
     * ConstraintLayout instance.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static RewardAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the view is added by hand only when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.reward_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardAdBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookup order is close_button, reward_text, overlay, scale_layer, icon_image,
        // progress_view, countdown_text, claim_button, ad_container. For example, with
        // countdown_text and ad_container both absent, the first six lookups succeed and only
        // countdown_text is named.
        missingId: {
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.reward_text;
            // A view with the reward_text id but a class other than RollingNumberView fails here
            // with ClassCastException, not with the missing-id error below.
            RollingNumberView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.scale_layer;
            ConstraintLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
            if (scaleLayer == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.countdown_text;
            AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.claim_button;
            AppCompatImageView claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.ad_container;
            // The ad container must be a FrameLayout; a different class with this id throws
            // ClassCastException on assignment.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // All nine children were found; the root must also be a ConstraintLayout or this cast
            // throws.
            return new RewardAdBinding((ConstraintLayout) rootView, closeButton, rewardText, overlay, scaleLayer, iconImage, progressView, countdownText, claimButton, adContainer);
        }
        // id holds the lookup that failed, and its resource name becomes the end of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
