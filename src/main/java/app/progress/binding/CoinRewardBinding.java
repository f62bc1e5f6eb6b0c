/*
 * Wraps an inflated coin_reward layout so callers reach its thirteen named child views through
 * final fields instead of repeated lookups. inflate builds the view tree from
 * R.layout.coin_reward, optionally adds it to a parent, and then passes the root to bind. bind
 * looks each child up by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. An instance holds only view references and never changes after
 * construction.
 */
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

/** View binding for {@code R.layout.coin_reward}: the views its callers use. */
public final class CoinRewardBinding implements ViewBinding {
    /**
     * The layout's own root, cast from the view given to bind; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView coinImage;

    @NonNull
    public final AppCompatImageView spinIcon;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView rewardText;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatImageView rewardButton;

    @NonNull
    public final AppCompatImageView handView;

    @NonNull
    public final AppCompatImageView waveView;

    @NonNull
    public final ConstraintLayout layer;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatImageView doneImage;

    /**
     * A FrameLayout child found by R.id.root_layout, not the view getRoot returns; the two are
     * separate objects despite the names.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public CoinRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView coinImage,
            @NonNull AppCompatImageView spinIcon,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView countText,
            @NonNull AppCompatTextView rewardText,
            @NonNull FrameLayout adContainer,
            @NonNull AppCompatImageView rewardButton,
            @NonNull AppCompatImageView handView,
            @NonNull AppCompatImageView waveView,
            @NonNull ConstraintLayout layer,
            @NonNull AppCompatTextView hintText,
            @NonNull AppCompatImageView doneImage,
            @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.coinImage = coinImage;
        this.spinIcon = spinIcon;
        this.closeButton = closeButton;
        this.countText = countText;
        this.rewardText = rewardText;
        this.adContainer = adContainer;
        this.rewardButton = rewardButton;
        this.handView = handView;
        this.waveView = waveView;
        this.layer = layer;
        this.hintText = hintText;
        this.doneImage = doneImage;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build
     * LayoutParams from and are not applied until the view is added somewhere.
     */
    @NonNull
    public static CoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build LayoutParams of the
        // parent's type while leaving the child unattached; adding it here instead keeps root as
        // the inflated layout root, which bind needs. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.coin_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinRewardBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id always holds the id tried last, so after a break it names the first child not found;
        // each lookup is typed by the variable it is assigned to, so a view of another class under
        // that id fails with ClassCastException rather than null.
        missingId: {
            id = R.id.coin_image;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no descendant carries the id.
            AppCompatImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }

            id = R.id.spin_icon;
            AppCompatImageView spinIcon = ViewBindings.findChildViewById(rootView, id);
            if (spinIcon == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.reward_text;
            AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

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

            id = R.id.layer;
            ConstraintLayout layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.done_image;
            AppCompatImageView doneImage = ViewBindings.findChildViewById(rootView, id);
            if (doneImage == null) {
                break missingId;
            }

            id = R.id.root_layout;
            FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root class
            // throws ClassCastException here after every child was found.
            return new CoinRewardBinding((ConstraintLayout) rootView, coinImage, spinIcon, closeButton, countText, rewardText, adContainer, rewardButton, handView, waveView, layer, hintText, doneImage, rootLayout);
        }
        // Reached only by a break. For example, with coin_image and spin_icon present but
        // close_button absent, id is R.id.close_button and getResourceName gives its full
        // package:type/entry name, which is appended to the decoded text as the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
