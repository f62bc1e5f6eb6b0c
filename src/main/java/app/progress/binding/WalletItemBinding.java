/*
 * Wraps an inflated wallet_item layout under a ConstraintLayout root. It holds an inner
 * ConstraintLayout named container and six text views: amountText, statusText, valueText, amount,
 * unit and status. The inflate overloads build the view tree and delegate to bind. bind resolves
 * the seven ids in a fixed order and returns a binding only when all are found; otherwise it
 * throws with the first missing id's resource name.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.wallet_item}: the views its callers use. */
public final class WalletItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found below the root rather than being the root itself, so it is a separate view from
     * rootView even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView unit;

    @NonNull
    public final AppCompatTextView status;

    public WalletItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatTextView statusText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView amount,
            @NonNull AppCompatTextView unit,
            @NonNull AppCompatTextView status) {
        this.rootView = rootView;
        this.container = container;
        this.amountText = amountText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.amount = amount;
        this.unit = unit;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so that root is this item's own view rather than the parent.
     * Passing a parent still lets its layout params be generated, which matters when the view is
     * added later by something other than this method.
     */
    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Seven lookups run in order; a break at any step skips the remaining ones and the
        // constructor, and id is left at the view that was not found.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.amount_text;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // R.id.value_text is also used by the value dialog binding; the search stays within
            // this item's root, so the match is this layout's view.
            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.amount;
            AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.unit;
            AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            id = R.id.status;
            AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            return new WalletItemBinding((ConstraintLayout) rootView, container, amountText, statusText, valueText, amount, unit, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
