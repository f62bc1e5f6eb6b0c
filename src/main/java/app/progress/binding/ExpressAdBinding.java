/*
 * Binds the express_ad layout by finding seven child views, including a nested ConstraintLayout
 * named layer, and keeping them with the root in final fields. Inflation always hands the inflated
 * root to bind. bind checks the views in a fixed order and either builds the binding or throws,
 * naming the first view it could not find. The fields never change after construction.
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

/** View binding for {@code R.layout.express_ad}: the views its callers use. */
public final class ExpressAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatImageView glowView;

    /**
     * A ConstraintLayout inside the root, looked up like any other child; the root itself is held
     * separately in rootView.
     */
    @NonNull
    public final ConstraintLayout layer;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView totalButton;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout adCard;

    /**
     * Does no checking: whatever is passed here is stored as is, so only bind ensures the views
     * all come from one express_ad tree.
     */
    public ExpressAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatImageView glowView,
            @NonNull ConstraintLayout layer,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView totalButton,
            @NonNull FrameLayout adContainer,
            @NonNull FrameLayout adCard) {
        this.rootView = rootView;
        this.priceText = priceText;
        this.glowView = glowView;
        this.layer = layer;
        this.closeButton = closeButton;
        this.totalButton = totalButton;
        this.adContainer = adContainer;
        this.adCard = adCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root instead of the parent;
        // bind needs that root to find the children.
        View root = inflater.inflate(R.layout.express_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressAdBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookups stop at the first miss. If price_text, glow_view and layer are found but
        // close_button is absent, the remaining three are never searched and the message names
        // close_button.
        missingId: {
            id = R.id.price_text;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.glow_view;
            AppCompatImageView glowView = ViewBindings.findChildViewById(rootView, id);
            if (glowView == null) {
                break missingId;
            }

            id = R.id.layer;
            // findChildViewById is generic, so the assignment type drives the cast: a view with
            // this id that is not a ConstraintLayout fails with ClassCastException instead of
            // reaching the error below.
            ConstraintLayout layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.total_button;
            AppCompatImageView totalButton = ViewBindings.findChildViewById(rootView, id);
            if (totalButton == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_card;
            FrameLayout adCard = ViewBindings.findChildViewById(rootView, id);
            if (adCard == null) {
                break missingId;
            }

            // The root is cast here, so a root of another class fails even when every child was
            // found.
            return new ExpressAdBinding((ConstraintLayout) rootView, priceText, glowView, layer, closeButton, totalButton, adContainer, adCard);
        }
        // getResourceName returns the package-qualified name, in the form package:id/name, which
        // becomes the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
