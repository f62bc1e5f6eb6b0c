/*
 * Wraps an inflated withdraw_ad layout under a ConstraintLayout root. It holds six children: a
 * RollingNumberView, two inner ConstraintLayouts named contentView and layer, an image view used
 * as the confirm button, a countdown text view and a FrameLayout named layout. The inflate
 * overloads build the tree and hand the root to bind. bind resolves each id in order and throws on
 * the first one missing, so a returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;
import app.ads2.RollingNumberView;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.withdraw_ad}: the views its callers use. */
public final class WithdrawAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as RollingNumberView rather than a text view. The view under R.id.amount_text in this
     * layout must be that class or a subclass, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RollingNumberView amountText;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final ConstraintLayout layer;

    @NonNull
    public final AppCompatImageView confirmButton;

    @NonNull
    public final AppCompatTextView countdownText;

    @NonNull
    public final FrameLayout layout;

    public WithdrawAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull RollingNumberView amountText,
            @NonNull ConstraintLayout contentView,
            @NonNull ConstraintLayout layer,
            @NonNull AppCompatImageView confirmButton,
            @NonNull AppCompatTextView countdownText,
            @NonNull FrameLayout layout) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.contentView = contentView;
        this.layer = layer;
        this.confirmButton = confirmButton;
        this.countdownText = countdownText;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params during inflation. The view is attached separately,
     * and only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static WithdrawAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.withdraw_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawAdBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Six lookups run in a fixed order. A break from any of them skips the constructor and
        // leaves id at the view that was not found.
        missingId: {
            id = R.id.amount_text;
            RollingNumberView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.content_view;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.layer;
            ConstraintLayout layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.countdown_text;
            AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            // R.id.layout is looked up as a FrameLayout and is the last check, so its absence is
            // reported only when the five earlier views were all found.
            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            return new WithdrawAdBinding((ConstraintLayout) rootView, amountText, contentView, layer, confirmButton, countdownText, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
