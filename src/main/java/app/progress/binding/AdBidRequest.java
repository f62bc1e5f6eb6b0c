/*
 * Wraps an inflated ad_bid_request layout so callers reach seven child views through typed final
 * fields instead of looking each one up. The inflate overloads build the view tree and pass its
 * root to bind. bind finds every child by id, throws on the first id it cannot find, then casts
 * the results into the constructor. getRoot hands back the ConstraintLayout root to be shown.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.ad_bid_request} (the cash-out dialog): the views its callers use. */
public final class AdBidRequest implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView title;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView nicknameView;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final AppCompatTextView timeView;

    @NonNull
    public final AppCompatTextView confirmButton;

    public AdBidRequest(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView title,
            @NonNull ConstraintLayout buttonContainer, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView nicknameView, @NonNull AppCompatTextView messageView,
            @NonNull AppCompatTextView timeView, @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.title = title;
        this.buttonContainer = buttonContainer;
        this.icon = icon;
        this.nicknameView = nicknameView;
        this.messageView = messageView;
        this.timeView = timeView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdBidRequest inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdBidRequest inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is what bind needs; the parent still supplies layout params, and attaching is done by
        // hand afterwards, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.ad_bid_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdBidRequest bind(@NonNull View rootView) {
        // This id order must match the casts below: views[1] is button_container cast to
        // ConstraintLayout, views[2] is icon cast to AppCompatImageView, and so on; reordering one
        // side alone gives a ClassCastException or fields bound to the wrong views.
        int[] ids = {R.id.title, R.id.button_container, R.id.icon, R.id.nickname_view, R.id.message_view,
                R.id.time_view, R.id.confirm_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The search covers only views below rootView, never the root itself.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a ConstraintLayout, or this cast throws even after every child was
        // found.
        return new AdBidRequest((ConstraintLayout) rootView, (AppCompatImageView) views[0],
                (ConstraintLayout) views[1], (AppCompatImageView) views[2], (AppCompatTextView) views[3],
                (AppCompatTextView) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[6]);
    }
}
