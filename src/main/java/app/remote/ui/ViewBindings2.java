/*
 * Serves only as a namespace: the private constructor blocks instances, and the one nested class,
 * RewardBinding, binds the reward_offer layout. RewardBinding follows the usual path. inflate
 * produces the root, bind looks up the five children by id, and the constructor stores them in
 * final fields. A missing child ends bind with an exception naming the first id that was not
 * found.
 */
package app.remote.ui;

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

/** The hand-written view bindings of this package's dialogs. */
public final class ViewBindings2 {
    private ViewBindings2() {
    }

    /** View binding for {@code R.layout.reward_offer}: the reward offer: watch an ad, open the app, close, the coin and the ad slot. */
    public static final class RewardBinding implements ViewBinding {
        @NonNull
        public final ConstraintLayout rootView;

        @NonNull
        public final AppCompatTextView watchAdButton;

        @NonNull
        public final AppCompatTextView openAppButton;

        @NonNull
        public final AppCompatImageView closeButton;

        @NonNull
        public final AppCompatImageView coinIcon;

        /**
         * bind assigns the looked-up view to a FrameLayout, so ad_container must be a FrameLayout
         * or a subclass in the layout. A view of a different class throws ClassCastException.
         */
        @NonNull
        public final FrameLayout adContainer;

        public RewardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView watchAdButton, @NonNull AppCompatTextView openAppButton, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView coinIcon, @NonNull FrameLayout adContainer) {
            this.rootView = rootView;
            this.watchAdButton = watchAdButton;
            this.openAppButton = openAppButton;
            this.closeButton = closeButton;
            this.coinIcon = coinIcon;
            this.adContainer = adContainer;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static RewardBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent is passed, so the root's layout_ attributes are not applied until the view
            // is added to a container.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot stays false so the root itself is returned. Attaching, when asked,
            // happens next, so bind sees that root either way.
            View root = inflater.inflate(R.layout.reward_offer, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static RewardBinding bind(@NonNull View rootView) {
            // Any missing child view breaks out to the error below.
            int id;
            // id is updated before each lookup. If open_app_button and coin_icon were both absent,
            // the break comes at open_app_button, so only that view is named and the last three
            // ids go unsearched.
            missingId: {
                id = R.id.watch_ad_button;
                AppCompatTextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
                if (watchAdButton == null) {
                    break missingId;
                }

                id = R.id.open_app_button;
                AppCompatTextView openAppButton = ViewBindings.findChildViewById(rootView, id);
                if (openAppButton == null) {
                    break missingId;
                }

                id = R.id.close_button;
                AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton == null) {
                    break missingId;
                }

                id = R.id.coin_icon;
                AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
                if (coinIcon == null) {
                    break missingId;
                }

                id = R.id.ad_container;
                FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
                if (adContainer == null) {
                    break missingId;
                }

                // rootView needs to be a ConstraintLayout, like the layout's root, or the cast
                // throws ClassCastException.
                return new RewardBinding((ConstraintLayout) rootView, watchAdButton, openAppButton, closeButton, coinIcon, adContainer);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // The thrown message is the decoded prefix followed by the resource name of the id
            // that failed.
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }
    }
}
