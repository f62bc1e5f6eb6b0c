package com.b.w.mobile.ui.remotectrl

import android.app.Application
import app.config.StringViewModel

/** The device-type picker (RemoteControlActivity2): the remote types it offers. */
class RemoteDeviceViewModel(application: Application) : StringViewModel(application) {

    val typeList: List<RemoteType> = RemoteType.getAll()
}
