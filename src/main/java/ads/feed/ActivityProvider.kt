package ads.feed

import android.app.Activity

interface ActivityProvider {
    fun getCurrentActivity(): Activity?
}
