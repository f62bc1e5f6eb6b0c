/*
 * Binds the task_item layout: its ConstraintLayout root and ten children, namely text views, a
 * ProgressBar, image views and plain View elements such as a divider, a locked overlay and top and
 * bottom lines. inflate always routes through bind. bind resolves the children in one fixed
 * sequence and creates the binding only when every lookup succeeds. A missing child ends the
 * sequence at once with a NullPointerException whose message ends with that child's resource name.
 * A child of the wrong class, or a root that is not a ConstraintLayout, fails with
 * ClassCastException instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** View binding for {@code R.layout.task_item}: the views its callers use. */
public final class TaskItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView progressText;

    @NonNull
    public final AppCompatTextView rewardText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView actionButton;

    @NonNull
    public final View lockedOverlay;

    @NonNull
    public final AppCompatImageView dayIcon;

    @NonNull
    public final View topLine;

    @NonNull
    public final View bottomLine;

    public TaskItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView titleView,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView progressText,
            @NonNull AppCompatTextView rewardText,
            @NonNull View divider,
            @NonNull AppCompatImageView actionButton,
            @NonNull View lockedOverlay,
            @NonNull AppCompatImageView dayIcon,
            @NonNull View topLine,
            @NonNull View bottomLine) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.rewardText = rewardText;
        this.divider = divider;
        this.actionButton = actionButton;
        this.lockedOverlay = lockedOverlay;
        this.dayIcon = dayIcon;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added only when attachToParent is true; a null
        // parent in that case fails in addView.
        View root = inflater.inflate(R.layout.task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Checks run title_view, progress_bar, progress_text, reward_text, divider, action_button,
        // locked_overlay, day_icon, top_line, bottom_line. If top_line and bottom_line are both
        // missing, eight lookups succeed and only top_line is reported.
        missingId: {
            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // The progress_bar id must belong to a ProgressBar; a view of another class throws
            // ClassCastException on this assignment.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.reward_text;
            AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider, locked_overlay, top_line and bottom_line are typed as plain View, so any
            // widget class with those ids passes.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.action_button;
            AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.locked_overlay;
            View lockedOverlay = ViewBindings.findChildViewById(rootView, id);
            if (lockedOverlay == null) {
                break missingId;
            }

            id = R.id.day_icon;
            AppCompatImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
            if (dayIcon == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            // Reached only after all ten lookups return non-null; the cast then requires the root
            // element to be a ConstraintLayout.
            return new TaskItemBinding((ConstraintLayout) rootView, titleView, progressBar, progressText, rewardText, divider, actionButton, lockedOverlay, dayIcon, topLine, bottomLine);
        }
        // The id from the failed lookup is resolved to its package:type/entry name and appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
