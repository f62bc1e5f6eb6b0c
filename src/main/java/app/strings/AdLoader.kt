package app.strings

import ads.feed.ActivityProvider
import android.app.Activity
import app.config.LifecycleTracker

/** 向广告层提供当前前台 Activity */
class AdLoader : ActivityProvider {
    override fun getCurrentActivity(): Activity? = LifecycleTracker.instance.currentActivity
}
