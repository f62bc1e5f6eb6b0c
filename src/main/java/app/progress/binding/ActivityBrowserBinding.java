/*
 * Holds the browser screen's root ConstraintLayout and its TitleView toolbar. The layout is
 * inflated detached, then attached to parent when asked. bind checks that the toolbar exists
 * before building the holder; without it, bind throws a NullPointerException naming the toolbar
 * id.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.text2.TitleView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.activity_browser}: the views its callers use. */
public final class ActivityBrowserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleView toolbar;

    public ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleView toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Gives the same root view as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            // Adds the root with the layout params inflate derived from parent; attachToParent
            // true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.toolbar;
            // The found view is cast to TitleView at this assignment, so a view of another type
            // under this id throws ClassCastException.
            TitleView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityBrowserBinding((ConstraintLayout) rootView, toolbar);
        }
        // id always equals R.id.toolbar here, as it is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
