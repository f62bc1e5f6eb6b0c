/*
 * Holds direct references to the views of the withdraw layout so callers can set text and click
 * handlers without their own lookups. Both inflate overloads end in bind, which also serves a
 * layout inflated elsewhere. bind looks up all five children by id before it calls the
 * constructor, so it returns a binding only when every one was found. The fields are final and set
 * once, so a binding keeps pointing at the one view tree it was built from.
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

/** View binding for {@code R.layout.withdraw}: the views its callers use. */
public final class WithdrawBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView levelText;

    @NonNull
    public final AppCompatTextView withdrawButton;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView rulesText;

    /**
     * Stores the views exactly as given and checks nothing, so code that calls it directly must
     * pass views taken from one inflated tree.
     */
    public WithdrawBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatTextView levelText,
            @NonNull AppCompatTextView withdrawButton,
            @NonNull AppCompatTextView cancelButton,
            @NonNull AppCompatTextView rulesText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.levelText = levelText;
        this.withdrawButton = withdrawButton;
        this.cancelButton = cancelButton;
        this.rulesText = rulesText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. attachToRoot stays false so the root itself
        // comes back, and bind gets the same view in both cases.
        View root = inflater.inflate(R.layout.withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is set before each lookup, so at a break it holds the id that failed. For example, if
        // level_text is absent, the message names level_text and the three later views are never
        // searched.
        missingId: {
            id = R.id.amount_text;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.level_text;
            AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.withdraw_button;
            AppCompatTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.rules_text;
            AppCompatTextView rulesText = ViewBindings.findChildViewById(rootView, id);
            if (rulesText == null) {
                break missingId;
            }

            // The root must be the layout's ConstraintLayout; any other view type makes this cast
            // throw ClassCastException.
            return new WithdrawBinding((ConstraintLayout) rootView, amountText, levelText, withdrawButton, cancelButton, rulesText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
