/**
 * Stand-in for Baidu mobads' ExpressResponse: one express (template) ad. Its view is a placeholder, built on
 * render() or on first request. eCPM level "0": no bid price is known.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class ExpressResponse {
    private final Context context;
    private View adView;

    ExpressResponse(Context context) {
        this.context = context;
    }

    public View getExpressAdView() {
        if (adView == null) {
            adView = StandIn.placeholder(context);
        }
        return adView;
    }

    public String getECPMLevel() {
        return StandIn.ECPM_LEVEL;
    }

    public void render() {
        getExpressAdView();
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
