/*
 * Binds the lucky_draw_dialog layout, whose ConstraintLayout root holds a withdraw text view, a
 * RecyclerView, a close icon, two more image views and a nested ConstraintLayout. bind fetches the
 * six children by id in a fixed order and stops at the first one not found. Only then does it cast
 * the root and build the binding. Both inflate overloads route through bind, so a binding made
 * that way has every field set.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/** View binding for {@code R.layout.lucky_draw_dialog}: the views its callers use. */
public final class LuckyDrawDialogBinding implements ViewBinding {
    /**
     * Cast from the bound root only after all six lookups succeed, so a missing child is reported
     * before a root of the wrong type would raise ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView withdrawButton;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView primaryView;

    @NonNull
    public final AppCompatImageView alternateView;

    /**
     * A ConstraintLayout container found under R.id.wheel, separate from the root.
     */
    @NonNull
    public final ConstraintLayout wheel;

    /**
     * Public, and it stores the views as given without checks, so callers that skip bind must
     * supply views from the same layout themselves.
     */
    public LuckyDrawDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView withdrawButton,
            @NonNull RecyclerView recycler,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView primaryView,
            @NonNull AppCompatImageView alternateView,
            @NonNull ConstraintLayout wheel) {
        this.rootView = rootView;
        this.withdrawButton = withdrawButton;
        this.recycler = recycler;
        this.closeButton = closeButton;
        this.primaryView = primaryView;
        this.alternateView = alternateView;
        this.wheel = wheel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lucky_draw_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LuckyDrawDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            // Lookup order matters only for the error: if withdraw_button and recycler are both
            // absent, id stops at R.id.withdraw_button and that name is reported.
            id = R.id.withdraw_button;
            AppCompatTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.primary_view;
            AppCompatImageView primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }

            id = R.id.alternate_view;
            AppCompatImageView alternateView = ViewBindings.findChildViewById(rootView, id);
            if (alternateView == null) {
                break missingId;
            }

            id = R.id.wheel;
            ConstraintLayout wheel = ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }

            return new LuckyDrawDialogBinding((ConstraintLayout) rootView, withdrawButton, recycler, closeButton, primaryView, alternateView, wheel);
        }
        // Reached only through a break, with id holding the failed lookup; for example, recycler
        // missing after withdraw_button was found gives the resource name of R.id.recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
