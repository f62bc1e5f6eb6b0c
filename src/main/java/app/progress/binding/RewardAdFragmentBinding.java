package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.reward_ad_fragment}: the ad-progress page of RewardAdFragment. */
public final class RewardAdFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatTextView progressCount;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final View doneView;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final Chronometer progressView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout contentLayout;

    public RewardAdFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView confirmButton,
            @NonNull AppCompatTextView progressCount,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView statusText,
            @NonNull View doneView,
            @NonNull AppCompatTextView totalText,
            @NonNull Chronometer progressView,
            @NonNull FrameLayout adContainer,
            @NonNull FrameLayout contentLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.progressCount = progressCount;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.doneView = doneView;
        this.totalText = totalText;
        this.progressView = progressView;
        this.adContainer = adContainer;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardAdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardAdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reward_ad_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardAdFragmentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.progress_count;
            AppCompatTextView progressCount = ViewBindings.findChildViewById(rootView, id);
            if (progressCount == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.done_view;
            View doneView = ViewBindings.findChildViewById(rootView, id);
            if (doneView == null) {
                break missingId;
            }

            id = R.id.total_text;
            AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.progress_view;
            Chronometer progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            return new RewardAdFragmentBinding((ConstraintLayout) rootView, closeButton, confirmButton, progressCount, progressBar, statusText, doneView, totalText, progressView, adContainer, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
