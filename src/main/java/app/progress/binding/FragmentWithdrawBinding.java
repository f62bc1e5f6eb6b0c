/*
 * Finds six child views of the fragment_withdraw layout (a RecyclerView, an image view, three text
 * views and a plain View) and keeps them with the ConstraintLayout root. Both inflate overloads
 * end in bind, which searches the children in declaration order and throws if any one is missing.
 * A successful bind yields a binding whose fields all point into that one tree and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.fragment_withdraw}: the views its callers use. */
public final class FragmentWithdrawBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnHelp;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnWithdraw;

    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final RecyclerView rvCoins;

    /**
     * Declared as a plain View, so a view of any class carrying the view_tip id satisfies the
     * lookup.
     */
    @NonNull
    public final View viewTip;

    /**
     * Assigns the arguments without validation; bind is the path that checks the views before
     * calling this.
     */
    public FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnHelp,
            @NonNull AppCompatImageView btnClose,
            @NonNull AppCompatTextView btnWithdraw,
            @NonNull AppCompatTextView tvBalance,
            @NonNull RecyclerView rvCoins,
            @NonNull View viewTip) {
        this.rootView = rootView;
        this.btnHelp = btnHelp;
        this.btnClose = btnClose;
        this.btnWithdraw = btnWithdraw;
        this.tvBalance = tvBalance;
        this.rvCoins = rvCoins;
        this.viewTip = viewTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not tied to any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the fragment layout's own root, which bind
        // then searches; attaching, when requested, is done by addView next.
        View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id tracks the lookup in progress, so the error below reports whichever view was missing
        // first. For example, if btn_help and btn_close exist but btnWithdraw does not, the
        // message names btnWithdraw and the last three ids are never searched.
        missingId: {
            id = R.id.btn_help;
            AppCompatTextView btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnWithdraw;
            AppCompatTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.rv_coins;
            RecyclerView rvCoins = ViewBindings.findChildViewById(rootView, id);
            if (rvCoins == null) {
                break missingId;
            }

            id = R.id.view_tip;
            // Lookup is by id only; no type check can fail here, because the variable is a plain
            // View.
            View viewTip = ViewBindings.findChildViewById(rootView, id);
            if (viewTip == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast throws ClassCastException
            // unless the root is a ConstraintLayout.
            return new FragmentWithdrawBinding((ConstraintLayout) rootView, btnHelp, btnClose, btnWithdraw, tvBalance, rvCoins, viewTip);
        }
        // Converts the missing id to its resource name and appends it to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
