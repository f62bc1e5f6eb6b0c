/*
 * Wraps an inflated score dialog layout and gives callers typed references to its views, so they
 * need not look them up by id. Both inflate overloads lead into bind, which looks up seven child
 * ids in a fixed order, stops at the first one missing and throws with that id's resource name.
 * When all seven are present, bind casts the root to ConstraintLayout and builds the holder. The
 * fields are final and set only by the constructor, so a binding never changes after bind returns.
 */
package app.progress.binding;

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

/** View binding for {@code R.layout.score_dialog}: the views its callers use. */
public final class ScoreDialogBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; unlike every other field, it is not
     * looked up by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * A separate ConstraintLayout found by its own id inside the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final AppCompatTextView doneButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView maxText;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * Stores the views as given without checking them; going through bind is what guarantees each
     * one is non-null.
     */
    public ScoreDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatImageView closeButton,
            @NonNull ConstraintLayout contentView,
            @NonNull AppCompatTextView doneButton,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView maxText,
            @NonNull AppCompatTextView countText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.contentView = contentView;
        this.doneButton = doneButton;
        this.progressBar = progressBar;
        this.maxText = maxText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for parent while leaving
        // the attach to the next step; a null parent with attachToParent true reaches addView and
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.score_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Each lookup first writes its id into id, so when a check breaks out the code below knows
        // which view was missing; if two views are absent, only the first in this order is
        // reported, for example icon_view before close_button.
        missingId: {
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content_view;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.done_button;
            AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.max_text;
            AppCompatTextView maxText = ViewBindings.findChildViewById(rootView, id);
            if (maxText == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout
            // fails here with ClassCastException instead.
            return new ScoreDialogBinding((ConstraintLayout) rootView, iconView, closeButton, contentView, doneButton, progressBar, maxText, countText);
        }
        // getResourceName turns the int id into its full name, which is appended to the string
        // from StringDecoder.decode to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
