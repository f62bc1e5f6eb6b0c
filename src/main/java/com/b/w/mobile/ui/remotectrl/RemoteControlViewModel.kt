package com.b.w.mobile.ui.remotectrl

import android.app.Application
import app.brand.query.BrandRepository
import app.brand.query.DeviceInfo
import app.config.StringViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class RemoteControlViewModel(application: Application) : StringViewModel(application) {

    val remoteTypes = RemoteType.getAll()
    val scenes = Scene.getAll()

    val filteredDevices = MutableStateFlow<List<DeviceInfo>>(emptyList())
    val allDevices = MutableStateFlow<List<DeviceInfo>>(emptyList())

    val letters = ('A'..'Z').map { it.toString() }

    private var devices: List<DeviceInfo> = ArrayList()

    fun getDevices(): List<DeviceInfo> = devices

    fun setDevices(list: List<DeviceInfo>) {
        devices = list
    }

    suspend fun loadDevices(type: Int) {
        BrandRepository.fetchModels(
            type = type,
            onSuccess = { data ->

                // Filter ONLY type == 1
                val tvDevices = data.filter { it?.type == 1 }

                filteredDevices.value = tvDevices
                allDevices.value = data
            },
            onError = {})
    }
}
