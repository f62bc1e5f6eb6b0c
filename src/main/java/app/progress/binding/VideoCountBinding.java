/*
 * Wraps an inflated video_count layout under a ConstraintLayout root. It holds six children: a
 * LottieAnimationView named cat, and five text views named countText, cancelButton, confirmButton,
 * remind and buttonCountDownText. The inflate overloads create the views and pass the root to
 * bind. bind resolves every id in order and throws on the first one it cannot find, so a returned
 * binding always has all six fields set.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.video_count}: the views its callers use. */
public final class VideoCountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the Lottie library's animation view, so bind fails with ClassCastException if the
     * view with id cat is some other class.
     */
    @NonNull
    public final LottieAnimationView cat;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatTextView remind;

    @NonNull
    public final AppCompatTextView buttonCountDownText;

    public VideoCountBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView cat,
            @NonNull AppCompatTextView countText,
            @NonNull AppCompatTextView cancelButton,
            @NonNull AppCompatTextView confirmButton,
            @NonNull AppCompatTextView remind,
            @NonNull AppCompatTextView buttonCountDownText) {
        this.rootView = rootView;
        this.cat = cat;
        this.countText = countText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.remind = remind;
        this.buttonCountDownText = buttonCountDownText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout's root, then adds it to
     * the parent only on request. In that case parent must not be null.
     */
    @NonNull
    public static VideoCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCountBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Six lookups run in a fixed order, and id always holds the one being tried. When several
        // views are missing, only the first in this order, starting at cat, is reported.
        missingId: {
            id = R.id.cat;
            LottieAnimationView cat = ViewBindings.findChildViewById(rootView, id);
            if (cat == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.remind;
            AppCompatTextView remind = ViewBindings.findChildViewById(rootView, id);
            if (remind == null) {
                break missingId;
            }

            id = R.id.button_count_down_text;
            AppCompatTextView buttonCountDownText = ViewBindings.findChildViewById(rootView, id);
            if (buttonCountDownText == null) {
                break missingId;
            }

            // The values are passed in lookup order, matching the constructor's parameters; the
            // constructor stores them as final fields without further checks.
            return new VideoCountBinding((ConstraintLayout) rootView, cat, countText, cancelButton, confirmButton, remind, buttonCountDownText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
