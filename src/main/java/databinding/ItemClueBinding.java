/*
 * Binds the item_clue layout's root and its four children: two text views followed by two image
 * views. Callers reach it through inflate, which inflates and then delegates to bind, or call bind
 * directly on a view inflated elsewhere. bind tries each id in a fixed order and constructs the
 * binding only if all are found. Otherwise it reports the first missing id in a
 * NullPointerException message.
 */
package databinding;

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

/** View binding for {@code R.layout.item_clue}: the views its callers use. */
public final class ItemClueBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView numberText;

    @NonNull
    public final AppCompatImageView rewardView;

    @NonNull
    public final AppCompatImageView iconView;

    public ItemClueBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView numberText,
            @NonNull AppCompatImageView rewardView,
            @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.numberText = numberText;
        this.rewardView = rewardView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only when attachToParent is true; in that case
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_clue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClueBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookup order is label_text, number_text, reward_view, icon_view. If number_text and
        // icon_view are both absent, only number_text is reported, because the block is left at
        // the first failure.
        missingId: {
            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.number_text;
            AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.reward_view;
            AppCompatImageView rewardView = ViewBindings.findChildViewById(rootView, id);
            if (rewardView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // Every child was found; the cast requires the layout's root to be a ConstraintLayout.
            return new ItemClueBinding((ConstraintLayout) rootView, labelText, numberText, rewardView, iconView);
        }
        // id still holds the id whose lookup failed, and its resource name is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
