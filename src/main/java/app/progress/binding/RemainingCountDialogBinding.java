/*
 * Binds the remaining_count_dialog layout: a ConstraintLayout root with a text view count_text and
 * an image view close_button. bind looks them up in that order and stops at the first one not
 * found. So when both are missing, only count_text is named in the error. Both inflate overloads
 * reach bind, so this check runs for every instance built through them.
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

/** View binding for {@code R.layout.remaining_count_dialog}: the views its callers use. */
public final class RemainingCountDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatImageView closeButton;

    public RemainingCountDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView countText,
            @NonNull AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.countText = countText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemainingCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemainingCountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so the returned view is the layout root.
        // Attaching, if asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.remaining_count_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemainingCountDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // id is reassigned before the second lookup, so a break from here reports close_button
            // rather than count_text.
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new RemainingCountDialogBinding((ConstraintLayout) rootView, countText, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
