/*
 * Binds the withdraw screen layout: its controls, sign-in panel, balance text, two lists and two
 * ad containers. inflate creates the tree detached and hands its root to bind, which resolves
 * eighteen children one by one in field order. Only when every lookup returns a view is the holder
 * built. The first absent id stops the search, and the thrown NullPointerException names it.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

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

/** View binding for {@code R.layout.activity_withdraw}: the views its callers use. */
public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * The layout's root, also returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvHelp;

    @NonNull
    public final AppCompatTextView tvHistory;

    @NonNull
    public final ConstraintLayout layoutNotEnough;

    @NonNull
    public final ConstraintLayout layoutSignIn;

    @NonNull
    public final ProgressBar progressSignIn;

    @NonNull
    public final AppCompatTextView tvSignInDays;

    @NonNull
    public final AppCompatTextView btnInvite;

    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final RecyclerView rvWithdraw;

    @NonNull
    public final AppCompatTextView btnWithdraw;

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView sheetButton;

    @NonNull
    public final AppCompatTextView recordButton;

    @NonNull
    public final AppCompatImageView adButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Takes nineteen views positionally in field order and checks none of them. Eight are
     * AppCompatTextView, three ConstraintLayout and three AppCompatImageView, so a swapped
     * argument compiles but wires the wrong view.
     */
    public ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatTextView tvHelp,
            @NonNull AppCompatTextView tvHistory,
            @NonNull ConstraintLayout layoutNotEnough,
            @NonNull ConstraintLayout layoutSignIn,
            @NonNull ProgressBar progressSignIn,
            @NonNull AppCompatTextView tvSignInDays,
            @NonNull AppCompatTextView btnInvite,
            @NonNull AppCompatTextView tvBalance,
            @NonNull RecyclerView rvWithdraw,
            @NonNull AppCompatTextView btnWithdraw,
            @NonNull FrameLayout flAdContainer,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView sheetButton,
            @NonNull AppCompatTextView recordButton,
            @NonNull AppCompatImageView adButton,
            @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout adContainer) {
        // The fields are final and set once here, so the holder never points at other views later.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvHelp = tvHelp;
        this.tvHistory = tvHistory;
        this.layoutNotEnough = layoutNotEnough;
        this.layoutSignIn = layoutSignIn;
        this.progressSignIn = progressSignIn;
        this.tvSignInDays = tvSignInDays;
        this.btnInvite = btnInvite;
        this.tvBalance = tvBalance;
        this.rvWithdraw = rvWithdraw;
        this.btnWithdraw = btnWithdraw;
        this.flAdContainer = flAdContainer;
        this.closeButton = closeButton;
        this.sheetButton = sheetButton;
        this.recordButton = recordButton;
        this.adButton = adButton;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received and cast; this is the single root view of the
        // ViewBinding contract.
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the call returns the layout's own root; passing parent still lets
        // the inflater build layout params, which the root keeps when it is added below.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookups run in field order, so if both tv_help and btn_invite are absent the error names
        // tv_help, and btn_invite is never searched.
        missingId: {
            id = R.id.iv_back;
            // The generic lookup casts the found view to the assigned type here; a view of another
            // type under iv_back throws ClassCastException rather than the missing-view error.
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_help;
            AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tv_history;
            AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.layout_not_enough;
            ConstraintLayout layoutNotEnough = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotEnough == null) {
                break missingId;
            }

            id = R.id.layout_sign_in;
            ConstraintLayout layoutSignIn = ViewBindings.findChildViewById(rootView, id);
            if (layoutSignIn == null) {
                break missingId;
            }

            id = R.id.progress_sign_in;
            // progress_sign_in must resolve to a ProgressBar or one of its subclasses for this
            // cast to hold.
            ProgressBar progressSignIn = ViewBindings.findChildViewById(rootView, id);
            if (progressSignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_days;
            AppCompatTextView tvSignInDays = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInDays == null) {
                break missingId;
            }

            id = R.id.btn_invite;
            AppCompatTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.rv_withdraw;
            // rv_withdraw and recycler_view are separate ids; each must exist for bind to succeed,
            // even though both are RecyclerViews.
            RecyclerView rvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (rvWithdraw == null) {
                break missingId;
            }

            id = R.id.btn_withdraw;
            AppCompatTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.fl_ad_container;
            // fl_ad_container and, later, ad_container are two distinct FrameLayouts; bind fails
            // if either is absent.
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.sheet_button;
            AppCompatTextView sheetButton = ViewBindings.findChildViewById(rootView, id);
            if (sheetButton == null) {
                break missingId;
            }

            id = R.id.record_button;
            AppCompatTextView recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.ad_button;
            AppCompatImageView adButton = ViewBindings.findChildViewById(rootView, id);
            if (adButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ad_container;
            // The last lookup; a layout missing only ad_container still fails, after seventeen
            // successful lookups.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the cast needs the root
            // to be a ConstraintLayout, else it throws ClassCastException.
            return new ActivityWithdrawBinding((ConstraintLayout) rootView, ivBack, tvHelp, tvHistory, layoutNotEnough, layoutSignIn, progressSignIn, tvSignInDays, btnInvite, tvBalance, rvWithdraw, btnWithdraw, flAdContainer, closeButton, sheetButton, recordButton, adButton, recyclerView, adContainer);
        }
        // id still holds the failed lookup's id because each break leaves the block right after
        // that id is assigned. getResourceName gives its full name, for example the entry for
        // R.id.sheet_button when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
