package app.remote.ui

import app.brand.query.SaveDeviceData
import com.b.w.mobile.ui.remotectrl.Scene
import java.io.Serializable

class SceneGroup(
    val type: Scene,
    var num: Int,
    var saveDevDataList: MutableList<SaveDeviceData>
) : Serializable
