/*
 * Collects the eight views of the splash ad layout into one holder: the ConstraintLayout root,
 * text views, an image view, an inner ConstraintLayout and two FrameLayouts. Both inflate
 * overloads inflate the layout and pass its root to bind, which resolves seven ids in order from
 * tv_amount to layout_ad. The first id not found stops the search and becomes part of a
 * NullPointerException message. Only when all seven are found is the root cast and the binding
 * built.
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

/** View binding for {@code R.layout.splash_ad}: the views its callers use. */
public final class SplashAdBinding implements ViewBinding {
    /**
     * The top view given to bind; getRoot returns it, and no id lookup produces it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final ConstraintLayout layerAd;

    @NonNull
    public final AppCompatImageView ivShowAd;

    @NonNull
    public final AppCompatTextView btnNoviceScan;

    @NonNull
    public final AppCompatTextView tvDate;

    /**
     * cardAd and layoutAd are both FrameLayouts, each resolved by its own id.
     */
    @NonNull
    public final FrameLayout cardAd;

    @NonNull
    public final FrameLayout layoutAd;

    public SplashAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvAmount,
            @NonNull ConstraintLayout layerAd,
            @NonNull AppCompatImageView ivShowAd,
            @NonNull AppCompatTextView btnNoviceScan,
            @NonNull AppCompatTextView tvDate,
            @NonNull FrameLayout cardAd,
            @NonNull FrameLayout layoutAd) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.layerAd = layerAd;
        this.ivShowAd = ivShowAd;
        this.btnNoviceScan = btnNoviceScan;
        this.tvDate = tvDate;
        this.cardAd = cardAd;
        this.layoutAd = layoutAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, addView is called on parent, so parent must not be null in
        // that case.
        View root = inflater.inflate(R.layout.splash_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashAdBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Each step sets id before its lookup; if tv_date were missing, id would hold R.id.tv_date
        // when control leaves the block.
        missingId: {
            id = R.id.tv_amount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.layer_ad;
            ConstraintLayout layerAd = ViewBindings.findChildViewById(rootView, id);
            if (layerAd == null) {
                break missingId;
            }

            id = R.id.iv_show_ad;
            AppCompatImageView ivShowAd = ViewBindings.findChildViewById(rootView, id);
            if (ivShowAd == null) {
                break missingId;
            }

            id = R.id.btn_novice_scan;
            AppCompatTextView btnNoviceScan = ViewBindings.findChildViewById(rootView, id);
            if (btnNoviceScan == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.card_ad;
            FrameLayout cardAd = ViewBindings.findChildViewById(rootView, id);
            if (cardAd == null) {
                break missingId;
            }

            id = R.id.layout_ad;
            FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAd == null) {
                break missingId;
            }

            // Reached only after all seven checks pass; a root of another type throws
            // ClassCastException here.
            return new SplashAdBinding((ConstraintLayout) rootView, tvAmount, layerAd, ivShowAd, btnNoviceScan, tvDate, cardAd, layoutAd);
        }
        // getResourceName gives the full name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
