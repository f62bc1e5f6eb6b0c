package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class AddRemoteControlDeviceTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView deviceTypeList;

    @NonNull
    public final TextView deviceTypeTitle;
    @NonNull
    public final AppCompatImageView titleIcon;

    public AddRemoteControlDeviceTypeBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RecyclerView rvAddRemoteControlDeviceTypeList,
                                              @NonNull TextView tvAddRemoteControlDeviceTypeTitle, @NonNull AppCompatImageView tvAddRemoteControlDeviceTypeTitle2) {
        this.rootView = rootView;
        this.deviceTypeList = rvAddRemoteControlDeviceTypeList;
        this.deviceTypeTitle = tvAddRemoteControlDeviceTypeTitle;
        this.titleIcon = tvAddRemoteControlDeviceTypeTitle2;
    }

    @NonNull
    public static AddRemoteControlDeviceTypeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.BbbbB901bb1;
        RecyclerView rvAddRemoteControlDeviceTypeList = ViewBindings.findChildViewById(rootView, id);
        if (rvAddRemoteControlDeviceTypeList != null) {
            id = R.id.Brr9161rBrr;
            TextView tvAddRemoteControlDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddRemoteControlDeviceTypeTitle != null) {
                id = R.id.BssB666ss9s;
                AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    return new AddRemoteControlDeviceTypeBinding((ConstraintLayout) rootView,
                            rvAddRemoteControlDeviceTypeList, tvAddRemoteControlDeviceTypeTitle, ivBack);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("",
                "").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AddRemoteControlDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddRemoteControlDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.A3131mmmmAm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
