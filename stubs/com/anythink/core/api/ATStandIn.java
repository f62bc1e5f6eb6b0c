/** Stand-in for the TopOn (AnyThink) SDK: shared plumbing of this stand-in (main-looper posting, placeholder ad view); not a vendor API. */
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ATStandIn {
    private static Handler mainHandler;

    private ATStandIn() {
    }

    /** Runs r later on the main looper; posts run in the order they were made. */
    public static synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    /** A plain "AD" box filling its container's width (and height when fill is true). */
    public static View placeholder(Context context, boolean fill) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        box.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.DKGRAY);
        box.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }
}
