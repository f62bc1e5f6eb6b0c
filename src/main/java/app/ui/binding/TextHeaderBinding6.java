package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class TextHeaderBinding6 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextHeaderBinding6(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextHeaderBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextHeaderBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.Dkk1kkDk37, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TextHeaderBinding6 bind(@NonNull View rootView) {
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.F3161eeFeee);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.F3161eeFeee);
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }
        return new TextHeaderBinding6((LinearLayout) rootView, textView);
    }
}
