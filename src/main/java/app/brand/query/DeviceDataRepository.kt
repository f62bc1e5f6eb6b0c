package app.brand.query

import storage.FlagStore as Storage
import app.strings.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONException

object DeviceDataRepository {

    val STORAGE_KEY = StringDecoder.decode("", "")
    val devices = MutableStateFlow<List<SaveDeviceData>>(emptyList())

    fun currentDevices(): List<SaveDeviceData> = devices.value

    fun getDevicesFlow(): StateFlow<List<SaveDeviceData>> = devices

    fun loadDevices(): List<SaveDeviceData> {
        val jsonArrayStr = Storage.getInstance().getString(STORAGE_KEY, null)
        if (jsonArrayStr == null) return emptyList()
        return try {
            val jsonArr = JSONArray(jsonArrayStr)
            buildList {
                for (i in 0 until jsonArr.length()) {
                    fromJson(jsonArr.optJSONObject(i)?.toString())?.let {
                        add(it)
                    }
                }
            }
        } catch (_: JSONException) {
            emptyList()
        }
    }

    init {
        devices.value = loadDevices()
    }

    fun remove(target: SaveDeviceData) {
        save(devices.value.toMutableList().apply {
            removeAll { it.deviceId == target.deviceId }
        })
    }

    fun add(data: SaveDeviceData) {
        save(devices.value.toMutableList().apply {
            add(data)
        })
    }

    fun save(list: List<SaveDeviceData>) {
        val jsonArr = JSONArray()
        list.forEach {
            jsonArr.put(it.toJson())
        }
        Storage.getInstance().putString(STORAGE_KEY, jsonArr.toString())
        devices.value = list
    }
}
