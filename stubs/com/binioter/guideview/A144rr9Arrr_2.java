/**
 * Stand-in for GuideView's (obfuscated) guide handle built by A1h724hhhAh_2: A852iiiiAi9 = show inside a given
 * ViewGroup, A802t3ttAtt = show over the activity window, A369ddAdd9d = dismiss.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.view.ViewGroup;

public class A144rr9Arrr_2 {
    private final Guide guide;

    A144rr9Arrr_2(Guide guide) {
        this.guide = guide;
    }

    public void A852iiiiAi9(Activity activity, ViewGroup parent) {
        guide.showIn(parent);
    }

    public void A802t3ttAtt(Activity activity) {
        guide.show(activity);
    }

    public void A369ddAdd9d() {
        guide.dismiss();
    }
}
