package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.ad_prompt}: the ad prompt page: status bar spacer, its four answer buttons and the ad's frame. */
public final class AdPromptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final AppCompatTextView exploreButton;

    @NonNull
    public final AppCompatTextView feedbackButton;

    @NonNull
    public final AppCompatTextView notRequiredButton;

    @NonNull
    public final AppCompatTextView requiredButton;

    @NonNull
    public final FrameLayout layout;

    public AdPromptBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarView, @NonNull AppCompatTextView exploreButton, @NonNull AppCompatTextView feedbackButton, @NonNull AppCompatTextView notRequiredButton, @NonNull AppCompatTextView requiredButton, @NonNull FrameLayout layout) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.exploreButton = exploreButton;
        this.feedbackButton = feedbackButton;
        this.notRequiredButton = notRequiredButton;
        this.requiredButton = requiredButton;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdPromptBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.explore_button;
            AppCompatTextView exploreButton = ViewBindings.findChildViewById(rootView, id);
            if (exploreButton == null) {
                break missingId;
            }

            id = R.id.feedback_button;
            AppCompatTextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (feedbackButton == null) {
                break missingId;
            }

            id = R.id.not_required_button;
            AppCompatTextView notRequiredButton = ViewBindings.findChildViewById(rootView, id);
            if (notRequiredButton == null) {
                break missingId;
            }

            id = R.id.required_button;
            AppCompatTextView requiredButton = ViewBindings.findChildViewById(rootView, id);
            if (requiredButton == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            return new AdPromptBinding((ConstraintLayout) rootView, statusBarView, exploreButton, feedbackButton, notRequiredButton, requiredButton, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
