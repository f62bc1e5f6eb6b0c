/*
 * Binds the lottie_sheet layout: inflate builds the view tree and hands it to bind. bind looks up
 * the single LottieAnimationView by id under the root and casts the root to ConstraintLayout. If
 * the child is absent, bind throws a NullPointerException naming the missing id instead of
 * returning.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.lottie_sheet}: the views its callers use. */
public final class LottieSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Lottie animation view found by R.id.lottie_view; bind only sets it from a lookup that
     * returned non-null.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    public LottieSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false attach, the root gets no parent layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lottie_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieSheetBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            return new LottieSheetBinding((ConstraintLayout) rootView, lottieView);
        }
        // id still holds the id whose lookup failed, so the message names that view in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
