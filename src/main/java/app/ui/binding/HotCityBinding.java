package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/**
 * 热门列表布局的ViewBinding类。
 * 包含两个子视图：
 * - 一个RecyclerView用于展示热门品牌列表；
 * - 一个LinearLayout用于放置顶部城市按钮。
 */
public final class HotCityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView hotBrands;
    @NonNull
    public final LinearLayout topCityButtons;

    public HotCityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHotBrand, @NonNull LinearLayout llTopCityButtons) {
        this.rootView = rootView;
        this.hotBrands = rvHotBrand;
        this.topCityButtons = llTopCityButtons;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HotCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hot_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotCityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RecyclerView rvHotBrand = ViewBindings.findChildViewById(rootView, R.id.rv_hot_brand);
            if (rvHotBrand == null) {
                id = R.id.rv_hot_brand;
                break missingId;
            }
            LinearLayout llTopCityButtons = ViewBindings.findChildViewById(rootView, R.id.top_city_buttons);
            if (llTopCityButtons == null) {
                id = R.id.top_city_buttons;
                break missingId;
            }
            return new HotCityBinding((ConstraintLayout) rootView, rvHotBrand, llTopCityButtons);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId2));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
