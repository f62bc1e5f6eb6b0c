/*
 * Exposes the countdown_item layout's ConstraintLayout root, its two text views level_text and
 * rate_text, and the plain View divider. inflate builds the tree and passes its root to bind. bind
 * resolves the three children in order and returns a binding only when all are present, otherwise
 * throwing with the first missing id's name.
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

/** View binding for {@code R.layout.countdown_item}: the views its callers use. */
public final class CountdownItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView levelText;

    @NonNull
    public final AppCompatTextView rateText;

    /**
     * Typed only as View, so any view class under R.id.divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    public CountdownItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView levelText,
            @NonNull AppCompatTextView rateText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.levelText = levelText;
        this.rateText = rateText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attachment, when requested, happens through
        // addView so root stays the inflated layout root.
        View root = inflater.inflate(R.layout.countdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountdownItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is updated before each lookup so that a break leaves it on the child that was null.
        missingId: {
            id = R.id.level_text;
            AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.rate_text;
            AppCompatTextView rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new CountdownItemBinding((ConstraintLayout) rootView, levelText, rateText, divider);
        }
        // If rate_text were missing, id would be R.id.rate_text and its full resource name would
        // end the message; divider would not be checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
