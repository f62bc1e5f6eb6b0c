/*
 * Binds the novice_dialog layout, collecting five children of the ConstraintLayout root: two text
 * views, an image view, a nested ConstraintLayout and a FrameLayout. bind resolves them one id at
 * a time and gives up at the first absent one, reporting its resource name in a
 * NullPointerException. Otherwise it casts the root and returns a binding with every field filled.
 * Both inflate overloads end in bind.
 */
package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.novice_dialog}: the views its callers use. */
public final class NoviceDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView wifiButton;

    @NonNull
    public final AppCompatImageView totalButton;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout scaleLayer;

    @NonNull
    public final AppCompatTextView countdownText;

    /**
     * FrameLayout found under R.id.ad_container; the binding holds it but puts nothing in it.
     */
    @NonNull
    public final FrameLayout adContainer;

    public NoviceDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView wifiButton,
            @NonNull AppCompatImageView totalButton,
            @NonNull ConstraintLayout scaleLayer,
            @NonNull AppCompatTextView countdownText,
            @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.wifiButton = wifiButton;
        this.totalButton = totalButton;
        this.scaleLayer = scaleLayer;
        this.countdownText = countdownText;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root is inflated without parent layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoviceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.novice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoviceDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.wifi_button;
            AppCompatTextView wifiButton = ViewBindings.findChildViewById(rootView, id);
            if (wifiButton == null) {
                break missingId;
            }

            id = R.id.total_button;
            AppCompatImageView totalButton = ViewBindings.findChildViewById(rootView, id);
            if (totalButton == null) {
                break missingId;
            }

            id = R.id.scale_layer;
            ConstraintLayout scaleLayer = ViewBindings.findChildViewById(rootView, id);
            if (scaleLayer == null) {
                break missingId;
            }

            // By this point wifi_button, total_button and scale_layer were all found; if
            // count_text is absent, the error names R.id.count_text even when ad_container is
            // missing too.
            id = R.id.countdown_text;
            AppCompatTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // The root is cast only here, after all five children exist, so a non-ConstraintLayout
            // root with missing children fails on the missing id first.
            return new NoviceDialogBinding((ConstraintLayout) rootView, wifiButton, totalButton, scaleLayer, countdownText, adContainer);
        }
        // id is the last value assigned before the break, which is the one lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
