/*
 * Binds the progress layout, holding twelve children of a ConstraintLayout root: three image
 * views, a RecyclerView, four text views, an AdapterViewFlipper, a ProgressBar, a ScrollView and a
 * FrameLayout. bind resolves each by id in field order and breaks out at the first null, so the
 * resulting NullPointerException names that one view. Only when all twelve are found is the root
 * cast and the binding built. Both inflate overloads pass the new root through bind.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.progress}: the views its callers use. */
public final class ProgressBinding implements ViewBinding {
    /**
     * Cast from the root in bind after the twelve lookups; a root that is not a ConstraintLayout
     * throws ClassCastException there.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView rewardIcon;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * RecyclerView found under R.id.day_list; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView dayList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * AdapterViewFlipper found under R.id.message_flipper; as an AdapterView it shows items only
     * once callers give it an adapter.
     */
    @NonNull
    public final AdapterViewFlipper messageFlipper;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * ProgressBar found under R.id.progress_bar; its range and value come from the layout or from
     * callers, not from this class.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Stores the thirteen views as given with no checks; bind is the path that ensures each one
     * comes from the progress layout.
     */
    public ProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView rewardIcon,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView backButton,
            @NonNull RecyclerView dayList,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView countText,
            @NonNull AdapterViewFlipper messageFlipper,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatTextView timeText,
            @NonNull ProgressBar progressBar,
            @NonNull ScrollView scrollView,
            @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.rewardIcon = rewardIcon;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.dayList = dayList;
        this.titleText = titleText;
        this.countText = countText;
        this.messageFlipper = messageFlipper;
        this.amountText = amountText;
        this.timeText = timeText;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent so layout params resolve, but attaching is left to the addView
        // below, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in the constructor's argument order; when several views are missing, the
            // first in this order is the one reported.
            id = R.id.reward_icon;
            AppCompatImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.day_list;
            RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
            if (dayList == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.message_flipper;
            AdapterViewFlipper messageFlipper = ViewBindings.findChildViewById(rootView, id);
            if (messageFlipper == null) {
                break missingId;
            }

            id = R.id.amount_text;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.time_text;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // This is the last lookup: reaching the return below means all twelve ids resolved to
            // non-null views.
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            return new ProgressBinding((ConstraintLayout) rootView, rewardIcon, closeButton, backButton, dayList, titleText, countText, messageFlipper, amountText, timeText, progressBar, scrollView, adContainer);
        }
        // id keeps the value from the failed lookup; for example, if reward_icon through
        // count_text are found but message_flipper is not, id is R.id.message_flipper and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
