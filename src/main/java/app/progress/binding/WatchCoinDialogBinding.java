/*
 * Wraps an inflated watch_coin_dialog layout under a ConstraintLayout root. It holds five
 * children: a ProgressBar, three text views for progress, hint and countdown, and an image view
 * named watchButton. The inflate overloads build the views and pass the root to bind. bind
 * resolves each id in turn and returns a binding with every field set, or throws naming the first
 * id it could not find.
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

/** View binding for {@code R.layout.watch_coin_dialog}: the views its callers use. */
public final class WatchCoinDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the framework ProgressBar, so a subclass of it under this id is also accepted by
     * the typed lookup.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView progressText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView countdownText;

    @NonNull
    public final AppCompatImageView watchButton;

    public WatchCoinDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView progressText,
            @NonNull AppCompatTextView hintText,
            @NonNull AppCompatTextView countdownText,
            @NonNull AppCompatImageView watchButton) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.hintText = hintText;
        this.countdownText = countdownText;
        this.watchButton = watchButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatchCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so that root is the dialog's own top view, and then adds it to
     * the parent only when asked. In that case parent must be non-null.
     */
    @NonNull
    public static WatchCoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.watch_coin_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatchCoinDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // The lookups run in this fixed order, and id is reassigned before each one, so the error
        // always refers to the step that failed.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // For example, if progress_bar, progress_text and hint_text are found but
            // countdown_text is missing, the break leaves id at R.id.countdown_text, and
            // watch_button is never looked up.
            id = R.id.countdown_text;
            AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.watch_button;
            AppCompatImageView watchButton = ViewBindings.findChildViewById(rootView, id);
            if (watchButton == null) {
                break missingId;
            }

            return new WatchCoinDialogBinding((ConstraintLayout) rootView, progressBar, progressText, hintText, countdownText, watchButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
