/*
 * Wraps an inflated amount_summary layout, exposing three texts, a SummaryChartView from
 * app.checkin and a close image, all under a ConstraintLayout root. Inflation creates the tree,
 * then bind resolves each child by id in a fixed order. The first missing child stops the lookups
 * and is reported by name in a NullPointerException. Callers reach the views through the final
 * fields and show getRoot.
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

import app.checkin.SummaryChartView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.amount_summary}: the views its callers use. */
public final class AmountSummaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView remainingText;

    @NonNull
    public final AppCompatTextView bonusText;

    /**
     * Typed as SummaryChartView, so summary_chart in the layout must be that class or a subclass,
     * or the lookup throws ClassCastException.
     */
    @NonNull
    public final SummaryChartView summaryChart;

    @NonNull
    public final AppCompatImageView closeButton;

    public AmountSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView totalText,
            @NonNull AppCompatTextView remainingText,
            @NonNull AppCompatTextView bonusText,
            @NonNull SummaryChartView summaryChart,
            @NonNull AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.totalText = totalText;
        this.remainingText = remainingText;
        this.bonusText = bonusText;
        this.summaryChart = summaryChart;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmountSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout's own root comes back; if attachToParent is true the
        // parent must be non-null, since it then receives addView.
        View root = inflater.inflate(R.layout.amount_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmountSummaryBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id tracks the lookup in progress, so a break leaves it on the first missing view,
        // total_text being checked first and close_button last.
        missingId: {
            id = R.id.total_text;
            AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.remaining_text;
            AppCompatTextView remainingText = ViewBindings.findChildViewById(rootView, id);
            if (remainingText == null) {
                break missingId;
            }

            id = R.id.bonus_text;
            AppCompatTextView bonusText = ViewBindings.findChildViewById(rootView, id);
            if (bonusText == null) {
                break missingId;
            }

            id = R.id.summary_chart;
            SummaryChartView summaryChart = ViewBindings.findChildViewById(rootView, id);
            if (summaryChart == null) {
                break missingId;
            }

            id = R.id.close_button;
            // close_button is also used by other layouts in this package, but the search stays
            // below this rootView, so a view with that id elsewhere is never matched.
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Only a layout that holds all five children gets here, and its root must be a
            // ConstraintLayout.
            return new AmountSummaryBinding((ConstraintLayout) rootView, totalText, remainingText, bonusText, summaryChart, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message from a StringDecoder prefix and the missing id's resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
