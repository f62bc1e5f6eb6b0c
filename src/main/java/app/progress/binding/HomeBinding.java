/*
 * Binds the home layout by finding nine child views under a ConstraintLayout root, among them a
 * TitleView, two text buttons, four image views, an amount text and a RecyclerView. The inflate
 * overloads feed the inflated root to bind. bind looks up each child in order and builds the
 * binding only when all nine are present, otherwise throwing with the name of the first missing
 * one. Fields are final and point into the single tree that was bound.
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

import app.text2.TitleView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.home}: the views its callers use. */
public final class HomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id like the other children; if the view with the title_bar id is not a TitleView,
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final AppCompatTextView recordsButton;

    @NonNull
    public final AppCompatTextView rulesButton;

    @NonNull
    public final AppCompatImageView watchAdButton;

    @NonNull
    public final AppCompatImageView claimButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the nine views in order without checks; callers outside bind must supply views that
     * belong together.
     */
    public HomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleView titleBar,
            @NonNull AppCompatTextView recordsButton,
            @NonNull AppCompatTextView rulesButton,
            @NonNull AppCompatImageView watchAdButton,
            @NonNull AppCompatImageView claimButton,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatImageView badgeView,
            @NonNull AppCompatTextView amountText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.recordsButton = recordsButton;
        this.rulesButton = rulesButton;
        this.watchAdButton = watchAdButton;
        this.claimButton = claimButton;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.amountText = amountText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the home root, not the parent, is returned and handed to
        // bind.
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // The nine lookups run in field order and stop at the first miss. If the first eight
        // succeed and recycler_view is missing, id equals R.id.recycler_view at the break, and
        // only that view is named.
        missingId: {
            id = R.id.title_bar;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.records_button;
            AppCompatTextView recordsButton = ViewBindings.findChildViewById(rootView, id);
            if (recordsButton == null) {
                break missingId;
            }

            id = R.id.rules_button;
            AppCompatTextView rulesButton = ViewBindings.findChildViewById(rootView, id);
            if (rulesButton == null) {
                break missingId;
            }

            id = R.id.watch_ad_button;
            AppCompatImageView watchAdButton = ViewBindings.findChildViewById(rootView, id);
            if (watchAdButton == null) {
                break missingId;
            }

            id = R.id.claim_button;
            AppCompatImageView claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.badge_view;
            AppCompatImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.amount_text;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // All nine children exist at this point; the cast of the root still throws if it is
            // not a ConstraintLayout.
            return new HomeBinding((ConstraintLayout) rootView, titleBar, recordsButton, rulesButton, watchAdButton, claimButton, iconView, badgeView, amountText, recyclerView);
        }
        // Looks up the package-qualified name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
