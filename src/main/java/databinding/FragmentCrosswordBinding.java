/*
 * Holds typed references to the fragment_crossword layout's root ConstraintLayout and the eleven
 * views beneath it, including two RecyclerViews, a Lottie animation view, a CrosswordView and a
 * FrameLayout. inflate produces the view tree and hands its root to bind, which can also take a
 * root made elsewhere. bind finds the children by id in a fixed order. It returns a binding only
 * when all eleven are present and otherwise throws with the first missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mobile.ui.crossword.CrosswordView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.fragment_crossword}: the views its callers use. */
public final class FragmentCrosswordBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView tilesView;

    @NonNull
    public final RecyclerView cluesView;

    @NonNull
    public final LottieAnimationView animView;

    /**
     * Typed as CrosswordView, so a view with id crossword_view of any other class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final CrosswordView crosswordView;

    /**
     * A text view rather than a Button, so bind requires the start_button view to be an
     * AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView startButton;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final ConstraintLayout bottomView;

    @NonNull
    public final AppCompatTextView levelText;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout adContainer;

    public FragmentCrosswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView tilesView,
            @NonNull RecyclerView cluesView,
            @NonNull LottieAnimationView animView,
            @NonNull CrosswordView crosswordView,
            @NonNull AppCompatTextView startButton,
            @NonNull AppCompatTextView hintText,
            @NonNull ConstraintLayout bottomView,
            @NonNull AppCompatTextView levelText,
            @NonNull AppCompatImageView backButton,
            @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.tilesView = tilesView;
        this.cluesView = cluesView;
        this.animView = animView;
        this.crosswordView = crosswordView;
        this.startButton = startButton;
        this.hintText = hintText;
        this.bottomView = bottomView;
        this.levelText = levelText;
        this.backButton = backButton;
        this.adContainer = adContainer;
    }

    /**
     * Returns rootView, the ConstraintLayout passed to bind, as ViewBinding requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout params,
     * and the root stays unattached.
     */
    @NonNull
    public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; a non-null parent only supplies layout params for the root here.
        View root = inflater.inflate(R.layout.fragment_crossword, parent, false);
        // parent must not be null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCrosswordBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // A failed lookup breaks out of this block with id holding the missing view's id, skipping
        // the return. findChildViewById searches below rootView.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tiles_view;
            RecyclerView tilesView = ViewBindings.findChildViewById(rootView, id);
            if (tilesView == null) {
                break missingId;
            }

            id = R.id.clues_view;
            RecyclerView cluesView = ViewBindings.findChildViewById(rootView, id);
            if (cluesView == null) {
                break missingId;
            }

            id = R.id.anim_view;
            LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.crossword_view;
            CrosswordView crosswordView = ViewBindings.findChildViewById(rootView, id);
            if (crosswordView == null) {
                break missingId;
            }

            id = R.id.start_button;
            AppCompatTextView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.level_text;
            AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentCrosswordBinding((ConstraintLayout) rootView, titleText, tilesView, cluesView, animView, crosswordView, startButton, hintText, bottomView, levelText, backButton, adContainer);
        }
        // Only the first missing id is reported. If both level_text and ad_container are absent,
        // the name is level_text's.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is the result of StringDecoder.decode followed by that resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
