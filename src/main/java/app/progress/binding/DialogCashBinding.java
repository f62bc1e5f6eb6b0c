/*
 * Binds the dialog_cash layout: a ConstraintLayout root, the text views cash_text and
 * confirm_button, and the image view coin_image. bind checks those three ids in that order against
 * the given root. It either returns a binding of all four views or throws a NullPointerException
 * carrying the resource name of the first id it could not resolve.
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

/** View binding for {@code R.layout.dialog_cash}: the views its callers use. */
public final class DialogCashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cashText;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatImageView coinImage;

    /**
     * Takes the views as given; nothing here checks them.
     */
    public DialogCashBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cashText,
            @NonNull AppCompatTextView confirmButton,
            @NonNull AppCompatImageView coinImage) {
        this.rootView = rootView;
        this.cashText = cashText;
        this.confirmButton = confirmButton;
        this.coinImage = coinImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the layout root itself; attaching afterwards via
        // addView still lets bind start from that root. parent must be non-null if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCashBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Each lookup searches the root's descendants only, and the generic return is cast to the
        // declared type on assignment, so a wrong view class throws before the null check.
        missingId: {
            id = R.id.cash_text;
            AppCompatTextView cashText = ViewBindings.findChildViewById(rootView, id);
            if (cashText == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.coin_image;
            AppCompatImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }

            // Reached only when all three children were found.
            return new DialogCashBinding((ConstraintLayout) rootView, cashText, confirmButton, coinImage);
        }
        // For instance, a missing coin_image leaves id at R.id.coin_image, whose full
        // package:type/entry name is appended to the decoded text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
