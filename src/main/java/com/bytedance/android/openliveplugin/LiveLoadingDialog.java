package com.bytedance.android.openliveplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.bytedance.gromore.R;

/**
 * Holds a single shared loading dialog that can be shown and hidden from anywhere in the process,
 * without passing a reference between callers.
 */
public class LiveLoadingDialog {

    /**
     * Built on the first show() and then reused while show() is called with the same Activity.
     * A call with a different Activity drops it and builds a new one for that Activity.
     */
    static Dialog loadingDialog;


    /**
     * Returns true only when a visible dialog was actually hidden. With no dialog built yet, or
     * one already hidden, it does nothing.
     */
    public static boolean dismiss() {
        if (loadingDialog != null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
            return true;
        }
        return false;
    }

    public static void show(Activity activity) {
        if (activity == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.getOwnerActivity() != activity) {
            if (loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // The window of the previous Activity is already gone.
                }
            }
            loadingDialog = null;
        }
        if (loadingDialog == null) {

            float density = activity.getResources().getDisplayMetrics().density;
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            final View layout = activity.getLayoutInflater().inflate(R.layout.AbbbAbb8553, null);
            // An empty click listener makes this view consume taps, so a tap on it does nothing.
            layout.findViewById(R.id.Buuuu987u5B).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Nothing to do
                }
            });

            builder.setView(layout);
            loadingDialog = builder.create();
            loadingDialog.setOwnerActivity(activity);

            // If there is no window, the dialog is created and kept but not shown on this call.
            // The next show() call will display it through the else branch below.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setDimAmount(0f);
                loadingDialog.show();
                // The size is set after show() because the window layout is applied when the
                // dialog is shown. For example, at density 2.0 the dialog is 184 x 160 pixels.
                loadingDialog.getWindow().setLayout(Math.round(92 * density), Math.round(80 * density));
            }
        }else if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }

    }

}
