package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.cash_out_dialog}: the views its callers use. */
public final class CashOutDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView withdrawButton;

    @NonNull
    public final FrameLayout adRoot;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final View hintView;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final ShimmerFrameLayout adLoadingView;

    @NonNull
    public final AppCompatTextView resetText;

    @NonNull
    public final FrameLayout adContainer;

    public CashOutDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cancelButton,
            @NonNull AppCompatTextView withdrawButton,
            @NonNull FrameLayout adRoot,
            @NonNull AppCompatTextView countText,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView statusText,
            @NonNull View hintView,
            @NonNull AppCompatTextView totalText,
            @NonNull ShimmerFrameLayout adLoadingView,
            @NonNull AppCompatTextView resetText,
            @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.withdrawButton = withdrawButton;
        this.adRoot = adRoot;
        this.countText = countText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.hintView = hintView;
        this.totalText = totalText;
        this.adLoadingView = adLoadingView;
        this.resetText = resetText;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashOutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cash_out_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashOutDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.withdraw_button;
            AppCompatTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.ad_root;
            FrameLayout adRoot = ViewBindings.findChildViewById(rootView, id);
            if (adRoot == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.hint_view;
            View hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.total_text;
            AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.ad_loading_view;
            ShimmerFrameLayout adLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (adLoadingView == null) {
                break missingId;
            }

            id = R.id.reset_text;
            AppCompatTextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            return new CashOutDialogBinding((ConstraintLayout) rootView, cancelButton, withdrawButton, adRoot, countText, progressBar, statusText, hintView, totalText, adLoadingView, resetText, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
