/*
 * Binds the list_preferences layout: a RecyclerView plus header and footer views around it, all
 * under a ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind
 * looks up the three children in turn and fails with a NullPointerException naming the first id it
 * cannot find. header and footer are typed as plain View, so any widget class with those ids
 * satisfies the binding.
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

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.list_preferences}: the views its callers use. */
public final class ListPreferencesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View header;

    @NonNull
    public final View footer;

    public ListPreferencesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull View header,
            @NonNull View footer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.header = header;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent.addView runs only when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.list_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPreferencesBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Checks run recycler_view, header, then footer. For example, a layout missing both header
        // and footer reports only header.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // Reached only when all three children exist; the root must be a ConstraintLayout for
            // the cast to succeed.
            return new ListPreferencesBinding((ConstraintLayout) rootView, recyclerView, header, footer);
        }
        // The failed id is turned into its resource name so the exception shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
