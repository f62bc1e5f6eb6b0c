package app.progress.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.text2.HomeStayAdView;
import app.text2.TitleView;
import app.strings.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** View binding for {@code R.layout.web_view}: the views its callers use. */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final HomeStayAdView homeStayAdView;

    @NonNull
    public final HomeStayAdView adView;

    public WebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleView titleBar,
            @NonNull HomeStayAdView homeStayAdView,
            @NonNull HomeStayAdView adView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.homeStayAdView = homeStayAdView;
        this.adView = adView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.title_bar;
            TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.home_stay_ad_view;
            HomeStayAdView homeStayAdView = ViewBindings.findChildViewById(rootView, id);
            if (homeStayAdView == null) {
                break missingId;
            }

            id = R.id.ad_view;
            HomeStayAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            return new WebViewBinding((ConstraintLayout) rootView, titleBar, homeStayAdView, adView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
