/** Stand-in for the Kwai monitor SDK's TurboHelper: no Kwai channel payload in this build, so no channel (null). */
package com.kwai.monitor.payload;

import android.content.Context;

public class TurboHelper {
    public static String getChannel(Context context) {
        return null;
    }
}
