package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ItemCountRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView count;

    public ItemCountRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView background,
                                @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView count) {
        this.root = root;
        this.background = background;
        this.icon = icon;
        this.name = name;
        this.count = count;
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
    public static ItemCountRowBinding bind(@NonNull View rootView) {
        int id = R.id.AlAll929ll2;
        ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (background == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }
        id = R.id.An1678nAnnn;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }
        id = R.id.C3Cr310rrrr;
        TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }
        id = R.id.VelvaVia;
        TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (count == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }
        return new ItemCountRowBinding((ConstraintLayout) rootView, background, icon, name, count);
    }

    @NonNull
    public static ItemCountRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.Fo638oo2ooF, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
