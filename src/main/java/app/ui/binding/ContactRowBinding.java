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

public final class ContactRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView type;

    public ContactRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView background,
                              @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView type) {
        this.root = root;
        this.background = background;
        this.icon = icon;
        this.name = name;
        this.type = type;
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
    public static ContactRowBinding bind(@NonNull View rootView) {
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
        id = R.id.Hnn4161nnHn;
        TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (type == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }
        return new ContactRowBinding((ConstraintLayout) rootView, background, icon, name, type);
    }

    @NonNull
    public static ContactRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.FmFm3mmm794, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
