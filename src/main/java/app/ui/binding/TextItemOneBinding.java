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

public final class TextItemOneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView label;

    public TextItemOneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.label = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_item_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextItemOneBinding bind(@NonNull View rootView) {
        TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text_one);
        if (tvText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text_one);
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }
        return new TextItemOneBinding((LinearLayout) rootView, tvText);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
