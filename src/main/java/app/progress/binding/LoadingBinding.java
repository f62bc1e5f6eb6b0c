/*
 * Binds the loading layout by finding eight child views under a ConstraintLayout root: two Lottie
 * animation views, a ProgressBar and five image views. The inflate overloads hand the root to
 * bind. bind looks up the children in field order and either builds the binding or throws, naming
 * the first missing view. All fields are final and refer to the one bound tree.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.loading}: the views its callers use. */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A LottieAnimationView from the Lottie library, found by id like the plain Android views.
     */
    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final LottieAnimationView progress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView spinner;

    /**
     * dot1, dot2 and dot3 are three separate children with their own ids; each must be present for
     * bind to succeed.
     */
    @NonNull
    public final AppCompatImageView dot1;

    @NonNull
    public final AppCompatImageView dot2;

    @NonNull
    public final AppCompatImageView dot3;

    @NonNull
    public final AppCompatImageView pulse;

    /**
     * Stores the nine views in argument order with no checks; bind performs the existence checks.
     */
    public LoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView loading,
            @NonNull LottieAnimationView progress,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView spinner,
            @NonNull AppCompatImageView dot1,
            @NonNull AppCompatImageView dot2,
            @NonNull AppCompatImageView dot3,
            @NonNull AppCompatImageView pulse) {
        this.rootView = rootView;
        this.loading = loading;
        this.progress = progress;
        this.progressBar = progressBar;
        this.spinner = spinner;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.pulse = pulse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the loading root as the return value, which bind needs to find
        // the children.
        View root = inflater.inflate(R.layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is updated before each of the eight lookups, so the error names exactly the one that
        // failed. For example, if loading, progress and progress_bar exist but spinner does not,
        // the message names spinner and the dots and pulse are never searched.
        missingId: {
            id = R.id.loading;
            // The declared type decides the cast inside findChildViewById; a view with this id
            // that is not a LottieAnimationView throws ClassCastException.
            LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progress;
            LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.spinner;
            AppCompatImageView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.dot1;
            AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot3;
            AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.pulse;
            AppCompatImageView pulse = ViewBindings.findChildViewById(rootView, id);
            if (pulse == null) {
                break missingId;
            }

            // Built only after every lookup succeeds; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new LoadingBinding((ConstraintLayout) rootView, loading, progress, progressBar, spinner, dot1, dot2, dot3, pulse);
        }
        // The failing id's resource name forms the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
