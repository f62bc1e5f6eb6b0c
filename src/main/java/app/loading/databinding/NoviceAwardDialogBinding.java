/*
 * Binds the novice award dialog layout: a ConstraintLayout root holding an action button image and
 * a loading icon image. inflate creates the views and passes the root to bind. bind finds
 * action_button, then loading_icon, and builds the holder once both exist, or throws a
 * NullPointerException carrying the resource name of the one not found.
 */
package app.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.novice_award_dialog}: the views its callers use. */
public final class NoviceAwardDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView actionButton;

    @NonNull
    public final AppCompatImageView loadingIcon;

    public NoviceAwardDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView actionButton,
            @NonNull AppCompatImageView loadingIcon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.loadingIcon = loadingIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoviceAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoviceAwardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed here is false, so the returned view is the layout's own root;
        // with true, inflate would return parent instead and the cast in bind would fail.
        View root = inflater.inflate(R.layout.novice_award_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoviceAwardDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.action_button;
            // The view under action_button must be an AppCompatImageView or a subclass; the
            // generic lookup casts at this assignment, so another type throws ClassCastException.
            AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.loading_icon;
            AppCompatImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            return new NoviceAwardDialogBinding((ConstraintLayout) rootView, actionButton, loadingIcon);
        }
        // Reached only by a break, so id is the id that failed; getResourceName turns it into the
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
