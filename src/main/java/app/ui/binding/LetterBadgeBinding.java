package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class LetterBadgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView letter;

    public LetterBadgeBinding(@NonNull ConstraintLayout root, @NonNull TextView letter) {
        this.root = root;
        this.letter = letter;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LetterBadgeBinding bind(@NonNull View rootView) {
        int id = R.id.C322ccccc9C;
        TextView letter = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (letter == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }
        return new LetterBadgeBinding((ConstraintLayout) rootView, letter);
    }

    @NonNull
    public static LetterBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LetterBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.FmFmmmm1967, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
