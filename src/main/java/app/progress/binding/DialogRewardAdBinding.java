/*
 * Binds the dialog_reward_ad layout's ConstraintLayout root and twenty named children: a
 * FrameLayout, two image views, two ProgressBars, two nested ConstraintLayouts, three text views
 * and ten plain Views. inflate builds the tree and hands its root to bind. bind looks the ids up
 * one by one in field order and stops at the first that is missing, throwing a
 * NullPointerException that names it, so a binding it returns holds all twenty children. The
 * binding keeps only references and never changes after construction.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.dialog_reward_ad}: the views its callers use. */
public final class DialogRewardAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final AppCompatImageView rewardButton;

    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * loadingView and progressBar are two separate ProgressBar children, found under
     * R.id.loading_view and R.id.progress_bar.
     */
    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * coinTextView and coinText are distinct text views under R.id.coin_text_view and
     * R.id.coin_text; mixing them up binds the other view.
     */
    @NonNull
    public final AppCompatTextView coinTextView;

    @NonNull
    public final ConstraintLayout coinLayer;

    @NonNull
    public final View hiddenView;

    /**
     * alphaView1 through alphaView6 are six separate children, each typed only as View, found
     * under alpha_view1 to alpha_view6 in ascending order.
     */
    @NonNull
    public final View alphaView1;

    @NonNull
    public final View alphaView2;

    @NonNull
    public final View alphaView3;

    @NonNull
    public final View alphaView4;

    @NonNull
    public final View alphaView5;

    @NonNull
    public final View alphaView6;

    @NonNull
    public final AppCompatTextView coinText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A plain View, distinct from the progressBar ProgressBar above.
     */
    @NonNull
    public final View progressView;

    @NonNull
    public final View rewardView;

    /**
     * Takes all twenty-one references in the same order bind finds them and stores them unchecked.
     */
    public DialogRewardAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adLayout,
            @NonNull View backgroundView,
            @NonNull AppCompatImageView rewardButton,
            @NonNull AppCompatImageView closeButton,
            @NonNull ProgressBar loadingView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatTextView coinTextView,
            @NonNull ConstraintLayout coinLayer,
            @NonNull View hiddenView,
            @NonNull View alphaView1,
            @NonNull View alphaView2,
            @NonNull View alphaView3,
            @NonNull View alphaView4,
            @NonNull View alphaView5,
            @NonNull View alphaView6,
            @NonNull AppCompatTextView coinText,
            @NonNull AppCompatTextView hintText,
            @NonNull ProgressBar progressBar,
            @NonNull View progressView,
            @NonNull View rewardView) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.backgroundView = backgroundView;
        this.rewardButton = rewardButton;
        this.closeButton = closeButton;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.coinTextView = coinTextView;
        this.coinLayer = coinLayer;
        this.hiddenView = hiddenView;
        this.alphaView1 = alphaView1;
        this.alphaView2 = alphaView2;
        this.alphaView3 = alphaView3;
        this.alphaView4 = alphaView4;
        this.alphaView5 = alphaView5;
        this.alphaView6 = alphaView6;
        this.coinText = coinText;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.rewardView = rewardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the inflater returns the layout root; addView attaches it afterwards
        // when requested, which fails with a null parent.
        View root = inflater.inflate(R.layout.dialog_reward_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardAdBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Twenty lookups run in sequence against the same root. Each writes id first, so whichever
        // is first to return null is the one reported, and a wrong view class under an id throws
        // ClassCastException at its assignment instead.
        missingId: {
            id = R.id.ad_layout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.reward_button;
            AppCompatImageView rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // Typed as ProgressBar; a different view class under R.id.loading_view fails at this
            // assignment.
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.coin_text_view;
            AppCompatTextView coinTextView = ViewBindings.findChildViewById(rootView, id);
            if (coinTextView == null) {
                break missingId;
            }

            id = R.id.coin_layer;
            ConstraintLayout coinLayer = ViewBindings.findChildViewById(rootView, id);
            if (coinLayer == null) {
                break missingId;
            }

            id = R.id.hidden_view;
            View hiddenView = ViewBindings.findChildViewById(rootView, id);
            if (hiddenView == null) {
                break missingId;
            }

            // The six alpha_view lookups run in numeric order, so with alpha_view3 and alpha_view5
            // both missing only alpha_view3 is reported.
            id = R.id.alpha_view1;
            View alphaView1 = ViewBindings.findChildViewById(rootView, id);
            if (alphaView1 == null) {
                break missingId;
            }

            id = R.id.alpha_view2;
            View alphaView2 = ViewBindings.findChildViewById(rootView, id);
            if (alphaView2 == null) {
                break missingId;
            }

            id = R.id.alpha_view3;
            View alphaView3 = ViewBindings.findChildViewById(rootView, id);
            if (alphaView3 == null) {
                break missingId;
            }

            id = R.id.alpha_view4;
            View alphaView4 = ViewBindings.findChildViewById(rootView, id);
            if (alphaView4 == null) {
                break missingId;
            }

            id = R.id.alpha_view5;
            View alphaView5 = ViewBindings.findChildViewById(rootView, id);
            if (alphaView5 == null) {
                break missingId;
            }

            id = R.id.alpha_view6;
            View alphaView6 = ViewBindings.findChildViewById(rootView, id);
            if (alphaView6 == null) {
                break missingId;
            }

            id = R.id.coin_text;
            AppCompatTextView coinText = ViewBindings.findChildViewById(rootView, id);
            if (coinText == null) {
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

            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.reward_view;
            View rewardView = ViewBindings.findChildViewById(rootView, id);
            if (rewardView == null) {
                break missingId;
            }

            // Arguments follow the constructor's order exactly; the root cast throws if the layout
            // root is not a ConstraintLayout.
            return new DialogRewardAdBinding((ConstraintLayout) rootView, adLayout, backgroundView, rewardButton, closeButton, loadingView, contentLayout, coinTextView, coinLayer, hiddenView, alphaView1, alphaView2, alphaView3, alphaView4, alphaView5, alphaView6, coinText, hintText, progressBar, progressView, rewardView);
        }
        // Example: if every child through hint_text exists but progress_bar does not, id is
        // R.id.progress_bar, progress_view and reward_view are never checked, and the message is
        // the decoded text followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
