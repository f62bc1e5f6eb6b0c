/*
 * Holds typed references to the activity_music_timer layout's root ConstraintLayout and five views
 * under it: a TitleView, two image views, a text view and a progress bar. inflate builds the view
 * tree and passes its root to bind. bind finds the five children by id in order and either returns
 * the binding or throws, naming the first id it could not find.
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

import app.text2.TitleView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.activity_music_timer}: the views its callers use. */
public final class ActivityMusicTimerBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Takes the root first, then the children in the order bind finds them. Nothing is
     * null-checked here.
     */
    public ActivityMusicTimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleView titleBar,
            @NonNull AppCompatImageView cover,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView playButton,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.cover = cover;
        this.title = title;
        this.playButton = playButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater builds no layout params for the root, and the root is left
     * unattached.
     */
    @NonNull
    public static ActivityMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation itself; parent, if given, only supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_music_timer, parent, false);
        // A true attachToParent with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicTimerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // A missing view breaks out of this block with id set to that view's id. The return below
        // is then skipped, and the code after the block builds the error.
        missingId: {
            id = R.id.title_bar;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.play_button;
            AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityMusicTimerBinding((ConstraintLayout) rootView, titleBar, cover, title, playButton, progressBar);
        }
        // getResourceName turns the failing id into its full name. For example, a missing
        // play_button after title_bar, cover and title were found yields the play_button entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
