/** Stand-in for the Pangle CN / GroMore SDK: shared plumbing of this stand-in (main-looper posting, placeholder ad view); not a vendor API. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TTStandIn {
    private static Handler mainHandler;

    private TTStandIn() {
    }

    /** Runs r later on the main looper; posts run in the order they were made. */
    public static synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    /**
     * A plain "AD" box as wide as its container; heightDp <= 0 means wrap (at least 50dp). A tap runs onClick, the
     * "×" mark runs onClose, the first attach to a window posts onFirstAttach.
     */
    public static View placeholder(Context context, float heightDp, final Runnable onClick, final Runnable onClose,
                                   final Runnable onFirstAttach) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        box.setMinimumHeight((int) (50 * density));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.DKGRAY);
        box.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("\u00D7");
        close.setTextColor(Color.DKGRAY);
        close.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        close.setOnClickListener(v -> onClose.run());
        box.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        box.setOnClickListener(v -> onClick.run());
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? (int) (heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onFirstAttach);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return box;
    }
}
