/*
 * Looks up six child views inside the dialog_sign_in layout and keeps them in final fields,
 * together with the layout's ConstraintLayout root, so callers can reach each view without
 * searching again. Both inflate overloads end in bind, and bind also works on a view tree that was
 * inflated elsewhere. It returns a binding only when every child is found and the root is a
 * ConstraintLayout. No field changes after construction, so a binding stays tied to the tree it
 * was built from.
 */
package app.progress.binding;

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

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.dialog_sign_in}: the views its callers use. */
public final class DialogSignInBinding implements ViewBinding {
    /**
     * getRoot returns this field; it is the same object that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView rewardButton;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout adLayout;

    /**
     * Stores the views as given without checking them; only bind confirms that each one exists in
     * the tree.
     */
    public DialogSignInBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView rewardButton,
            @NonNull AppCompatTextView countText,
            @NonNull FrameLayout adContainer,
            @NonNull FrameLayout adLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.rewardButton = rewardButton;
        this.countText = countText;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is never
     * attached to one.
     */
    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning this layout's own root rather than the parent, so
        // bind always receives the dialog's tree. The parent still supplies layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignInBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is reassigned before each lookup, so at a break it holds exactly the id that was not
        // found. For example, if recycler_view is found but close_button is not, id equals
        // R.id.close_button when control leaves the block.
        missingId: {
            id = R.id.recycler_view;
            // findChildViewById searches the children of rootView, not rootView itself. It yields
            // null when rootView is not a ViewGroup, which sends control to the error on this
            // first lookup.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.reward_button;
            AppCompatImageView rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogSignInBinding((ConstraintLayout) rootView, recyclerView, closeButton, rewardButton, countText, adContainer, adLayout);
        }
        // Turns the failing id into its full resource name, so the exception message identifies
        // the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
