/*
 * Wraps an inflated value_dialog layout under a ConstraintLayout root. It holds five children: a
 * value text, a SeekBar, an info text, a dismiss image view and a confirm text view. The inflate
 * overloads build the tree and delegate to bind. bind resolves the five ids one after another and
 * builds the binding only when every one is found, so callers can use each field without null
 * checks.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.value_dialog}: the views its callers use. */
public final class ValueDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatImageView dismissButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    public ValueDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView valueText,
            @NonNull SeekBar seekBar,
            @NonNull AppCompatTextView infoText,
            @NonNull AppCompatImageView dismissButton,
            @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.valueText = valueText;
        this.seekBar = seekBar;
        this.infoText = infoText;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValueDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValueDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attachToRoot stays false so that root
        // is the dialog's own top view. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.value_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Five lookups run in a fixed order. A break from any of them skips the constructor, so no
        // binding is ever built with a null field.
        missingId: {
            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // For example, if value_text is found but seek_bar is missing, the break happens right
            // after id was set to R.id.seek_bar. The message then names seek_bar even if info_text
            // and later views are also missing.
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.info_text;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.dismiss_button;
            AppCompatImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Arguments follow the same order as the lookups and the constructor parameters; the
            // constructor only stores them and does no checking of its own.
            return new ValueDialogBinding((ConstraintLayout) rootView, valueText, seekBar, infoText, dismissButton, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
