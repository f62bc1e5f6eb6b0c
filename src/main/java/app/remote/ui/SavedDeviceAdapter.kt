/*
 * Fills each saved-device row from a SaveDeviceData. The row gets a name built from the parsed
 * brand and the device type, plus the scene name and a scene icon, and a row tap is forwarded to
 * the base adapter's listener.
 */
package app.remote.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.brand.query.SaveDeviceData
import app.config.BaseBindingAdapter
import app.ui.binding.ContactRowBinding
import com.b.w.mobile.ui.remotectrl.RemoteType
import com.b.w.mobile.ui.remotectrl.Scene
import coil.load
import app.brand.query.RecordJson
import neo.android.ctscroge.tjb.R

class SavedDeviceAdapter(context: Context) : BaseBindingAdapter<SaveDeviceData, ContactRowBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ContactRowBinding {
        return ContactRowBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ContactRowBinding, data: SaveDeviceData) {
        // Rows whose deviceId is 0 skip the text and icon setup but still get the click handler
        // below.
        if (data.deviceId != 0) {
            val brand = data.brand
            val brandInfo = if (brand != null) RecordJson.parseSession(brand) else null

            viewBinding.name.text =
                brandInfo?.name + RemoteType.fromId(data.deviceType)?.typeName

            viewBinding.type.text = Scene.fromId(data.deviceScene)?.sceneName

            // An unknown scene falls back to 0, which matches no branch, so only scene ids 1 to 4
            // load an icon.
            val sceneId = Scene.fromId(data.deviceScene)?.sceneId ?: 0
            when (sceneId) {
                1 -> viewBinding.icon.load(R.drawable.ic_scene_1)
                2 -> viewBinding.icon.load(R.drawable.ic_scene_2)
                3 -> viewBinding.icon.load(R.drawable.ic_scene_3)
                4 -> viewBinding.icon.load(R.drawable.ic_scene_4)
            }
        }

        // 点击事件
        viewBinding.root.setOnClickListener {
            // listener is read when the row is tapped, so it may be set after the list is bound.
            listener?.onValue(data)
        }
    }
}
