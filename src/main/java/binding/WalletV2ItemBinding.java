/*
 * Holds the views of the wallet_v2_item layout, so callers reach its title, status and value text
 * views and its selected image view without looking them up. inflate inflates the layout and
 * passes its root to bind, and a caller can also call bind on a root it already has. bind looks up
 * the four children in a fixed order and builds the binding only when each lookup returns a view.
 * Otherwise it throws a NullPointerException whose message ends with the missing view's resource
 * name.
 */
package binding;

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

/** View binding for {@code R.layout.wallet_v2_item}: the views its callers use. */
public final class WalletV2ItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvWalletV2ItemTitle;

    @NonNull
    public final AppCompatImageView ivWalletV2ItemSelected;

    @NonNull
    public final AppCompatTextView tvWalletV2ItemStatus;

    @NonNull
    public final AppCompatTextView tvWalletV2ItemValue;

    /**
     * Stores the views as given, without checking them; bind calls it only after all four lookups
     * succeeded.
     */
    public WalletV2ItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvWalletV2ItemTitle,
            @NonNull AppCompatImageView ivWalletV2ItemSelected,
            @NonNull AppCompatTextView tvWalletV2ItemStatus,
            @NonNull AppCompatTextView tvWalletV2ItemValue) {
        this.rootView = rootView;
        this.tvWalletV2ItemTitle = tvWalletV2ItemTitle;
        this.ivWalletV2ItemSelected = ivWalletV2ItemSelected;
        this.tvWalletV2ItemStatus = tvWalletV2ItemStatus;
        this.tvWalletV2ItemValue = tvWalletV2ItemValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletV2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while not attaching lets the inflater make layout params for that
        // parent, and the returned view stays the layout's own root, which bind expects.
        View root = inflater.inflate(R.layout.wallet_v2_item, parent, false);
        // With attachToParent true the parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletV2ItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the missing view; for
        // example, a missing tv_wallet_v2_item_status exits with id equal to
        // R.id.tv_wallet_v2_item_status.
        missingId: {
            id = R.id.tv_wallet_v2_item_title;
            AppCompatTextView tvWalletV2ItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletV2ItemTitle == null) {
                break missingId;
            }

            id = R.id.iv_wallet_v2_item_selected;
            AppCompatImageView ivWalletV2ItemSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletV2ItemSelected == null) {
                break missingId;
            }

            id = R.id.tv_wallet_v2_item_status;
            AppCompatTextView tvWalletV2ItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletV2ItemStatus == null) {
                break missingId;
            }

            id = R.id.tv_wallet_v2_item_value;
            AppCompatTextView tvWalletV2ItemValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletV2ItemValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new WalletV2ItemBinding((ConstraintLayout) rootView, tvWalletV2ItemTitle, ivWalletV2ItemSelected, tvWalletV2ItemStatus, tvWalletV2ItemValue);
        }
        // Turns the id into its full resource name, so the crash names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
