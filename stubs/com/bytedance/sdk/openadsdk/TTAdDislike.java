/** Stand-in for the Pangle CN / GroMore SDK's TTAdDislike: only its callback type is used (the ad's "×" mark reports onSelected). */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
