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

public final class ItemZetaBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView textView;

    public ItemZetaBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZetaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_zeta, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZetaBinding bind(@NonNull View rootView) {
        TextView textView = (TextView)
                ViewBindings.findChildViewById(rootView, R.id.text_zeta);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.text_zeta);
            throw new NullPointerException(StringDecoder.decode(
                    "",
                    "").concat(resourceName));
        }

        return new ItemZetaBinding((LinearLayout) rootView, textView);
    }
}
