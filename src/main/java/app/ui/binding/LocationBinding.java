package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/**
 * 地区列表布局的ViewBinding类。
 * 包含两个子视图：
 * - 一个标题（TextView）；
 * - 一个展示地区列表的RecyclerView。
 */
public final class LocationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView locations;
    @NonNull
    public final TextView title;

    public LocationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLocation, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.locations = rvLocation;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, R.id.rv_location);
            if (rvLocation == null) {
                id = R.id.rv_location;
                break missingId;
            }
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            return new LocationBinding((ConstraintLayout) rootView, rvLocation, tvTitle);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId2));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
