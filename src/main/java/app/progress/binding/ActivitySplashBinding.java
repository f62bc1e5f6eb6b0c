/*
 * Binds the splash screen layout: a ConstraintLayout root with a ratio text, close and skip
 * buttons, a hint view and two FrameLayouts for ads. inflate builds the tree detached and passes
 * its root to bind, which resolves the six children in field order and returns the holder only
 * when all are present. On the first missing child it stops, so later ids are not checked, and
 * throws with that id's resource name.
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

/** View binding for {@code R.layout.activity_splash}: the views its callers use. */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvRatio;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnSkip;

    /**
     * Typed as plain View, so any view type placed under hint_view passes the lookup.
     */
    @NonNull
    public final View hintView;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final FrameLayout flAdContainer;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvRatio,
            @NonNull AppCompatImageView btnClose,
            @NonNull AppCompatTextView btnSkip,
            @NonNull View hintView,
            @NonNull FrameLayout adLayout,
            @NonNull FrameLayout flAdContainer) {
        this.rootView = rootView;
        this.tvRatio = tvRatio;
        this.btnClose = btnClose;
        this.btnSkip = btnSkip;
        this.hintView = hintView;
        this.adLayout = adLayout;
        this.flAdContainer = flAdContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the returned view is the inflated root; parent, when
        // given, only supplies layout params until the root is added below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.tv_ratio;
            // Each found view is cast to its declared type at the assignment, so a view of another
            // type under tv_ratio throws ClassCastException instead of the missing-view error.
            AppCompatTextView tvRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.hint_view;
            View hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.fl_ad_container;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; adLayout and flAdContainer share
            // a type, as do tvRatio and btnSkip, so a swap would compile yet bind the wrong views.
            return new ActivitySplashBinding((ConstraintLayout) rootView, tvRatio, btnClose, btnSkip, hintView, adLayout, flAdContainer);
        }
        // Reached only through a break, with id left at the failed lookup, for example
        // R.id.btn_skip when tv_ratio and btn_close were found but the skip button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
