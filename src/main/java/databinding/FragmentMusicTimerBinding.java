/*
 * Holds typed references to the fragment_music_timer layout's root ConstraintLayout, its TitleView
 * with id toolbar and its RecyclerView. inflate builds the view tree and calls bind, which finds
 * both children by id and throws with the missing id's resource name if either is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.text2.TitleView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.fragment_music_timer}: the views its callers use. */
public final class FragmentMusicTimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleView toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMusicTimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleView toolbar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; parent, if non-null, only supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_music_timer, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicTimerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // A failed lookup breaks out with id set to that view's id, skipping the return; a view of
        // the wrong class makes the assignment throw ClassCastException.
        missingId: {
            id = R.id.toolbar;
            TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentMusicTimerBinding((ConstraintLayout) rootView, toolbar, recyclerView);
        }
        // Reached only after a break. If toolbar is found but recycler_view is not, the name is
        // recycler_view's; the exception text is the result of StringDecoder.decode followed by
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
