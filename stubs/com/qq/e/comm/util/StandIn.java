/** Stand-in helper for the GDT SDK stand-ins (not an SDK class): main-looper posting and the placeholder ad view. */
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    private static volatile Context appContext;

    private StandIn() {
    }

    /** Called by GDTAdSdk.init: the context for ad views built without an Activity. */
    public static void setAppContext(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    /** The given context, else the one from GDTAdSdk.init. */
    public static Context contextOr(Context context) {
        Context c = context != null ? context : appContext;
        if (c == null) {
            throw new IllegalStateException("GDT stand-in: no Activity given and GDTAdSdk.init not called");
        }
        return c;
    }

    /** Posts each step on the main looper, in the given order. */
    public static void post(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            main.post(step);
        }
    }

    /** Gives a FrameLayout the placeholder look: solid grey with a centred "AD" label. */
    public static void fill(FrameLayout frame) {
        Context context = frame.getContext();
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        frame.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        label.setPadding(pad, pad, pad, pad);
        frame.addView(label, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static FrameLayout placeholder(Context context) {
        FrameLayout frame = new FrameLayout(context);
        fill(frame);
        return frame;
    }

    /** Runs action (posted) the first time view is attached to a window: the ad's exposure. */
    public static void onFirstAttach(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(action);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
