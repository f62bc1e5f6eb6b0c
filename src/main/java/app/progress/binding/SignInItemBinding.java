/*
 * Gives typed access to the seven child views of a sign-in item layout: text views for the day and
 * amount, several image views and an inner ConstraintLayout. Inflating goes through bind, which
 * resolves the ids one at a time in declaration order. It fails fast with a NullPointerException
 * naming the first id it cannot find. Only a complete set produces a binding, and its fields never
 * change afterwards.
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

/** View binding for {@code R.layout.sign_in_item}: the views its callers use. */
public final class SignInItemBinding implements ViewBinding {
    /**
     * The item's top view, taken from bind's argument rather than found by id; it is distinct from
     * itemRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dayTitle;

    @NonNull
    public final AppCompatImageView coinIcon;

    @NonNull
    public final AppCompatImageView bigGiftIcon;

    @NonNull
    public final AppCompatImageView bigGiftBadge;

    @NonNull
    public final AppCompatTextView moneyText;

    /**
     * An inner ConstraintLayout located under rootView by the item_root id, so it is a child, not
     * the view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final AppCompatImageView checkIcon;

    /**
     * Public, yet it does no lookup or null check; values that reach it through bind are already
     * verified.
     */
    public SignInItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dayTitle,
            @NonNull AppCompatImageView coinIcon,
            @NonNull AppCompatImageView bigGiftIcon,
            @NonNull AppCompatImageView bigGiftBadge,
            @NonNull AppCompatTextView moneyText,
            @NonNull ConstraintLayout itemRoot,
            @NonNull AppCompatImageView checkIcon) {
        this.rootView = rootView;
        this.dayTitle = dayTitle;
        this.coinIcon = coinIcon;
        this.bigGiftIcon = bigGiftIcon;
        this.bigGiftBadge = bigGiftBadge;
        this.moneyText = moneyText;
        this.itemRoot = itemRoot;
        this.checkIcon = checkIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: with no parent, the root comes back detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and applied by hand below, so in either case bind
        // runs on the same root view.
        View root = inflater.inflate(R.layout.sign_in_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Seven checks in fixed order: if money_text and check_icon were both absent, money_text
        // would be named because it is tried first.
        missingId: {
            id = R.id.day_title;
            AppCompatTextView dayTitle = ViewBindings.findChildViewById(rootView, id);
            if (dayTitle == null) {
                break missingId;
            }

            id = R.id.coin_icon;
            AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = R.id.big_gift_icon;
            AppCompatImageView bigGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (bigGiftIcon == null) {
                break missingId;
            }

            id = R.id.big_gift_badge;
            AppCompatImageView bigGiftBadge = ViewBindings.findChildViewById(rootView, id);
            if (bigGiftBadge == null) {
                break missingId;
            }

            id = R.id.money_text;
            AppCompatTextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.item_root;
            ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemRoot == null) {
                break missingId;
            }

            id = R.id.check_icon;
            AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            return new SignInItemBinding((ConstraintLayout) rootView, dayTitle, coinIcon, bigGiftIcon, bigGiftBadge, moneyText, itemRoot, checkIcon);
        }
        // id still holds the value set just before the failing lookup, so the message ends with
        // that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
