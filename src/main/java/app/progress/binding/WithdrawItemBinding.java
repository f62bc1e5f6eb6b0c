/*
 * Binds the withdraw_item layout: its ConstraintLayout root, one text view and two image views,
 * which bind looks up in that order. Each inflate call passes its result to bind, and bind builds
 * the object only once all three children are found.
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

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.withdraw_item}: the views its callers use. */
public final class WithdrawItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatImageView indicatorView;

    @NonNull
    public final AppCompatImageView itemImage;

    public WithdrawItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatImageView indicatorView,
            @NonNull AppCompatImageView itemImage) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.indicatorView = indicatorView;
        this.itemImage = itemImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When the row goes into a RecyclerView, attachToParent has to be false because the
     * RecyclerView adds the view itself. Passing the parent still lets the root keep its layout_
     * sizes.
     */
    @NonNull
    public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.withdraw_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id tracks the lookup in progress. With amount_text present and indicator_view absent,
        // the break leaves id at indicator_view, and item_image is never searched.
        missingId: {
            id = R.id.amount_text;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            AppCompatImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.item_image;
            AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new WithdrawItemBinding((ConstraintLayout) rootView, amountText, indicatorView, itemImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the id's package:type/entry name, which is appended to the decoded
        // prefix to form the exception message.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
