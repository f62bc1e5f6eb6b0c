package app.remote.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.brand.query.SaveDeviceData
import app.config.BaseBindingAdapter
import app.ui.binding.ContactRowBinding
import com.b.w.mobile.ui.remotectrl.RemoteType
import com.b.w.mobile.ui.remotectrl.Scene
import imaging.load
import neo.android.ctscroge.tjb.R

class DeviceAdapter(context: Context) : BaseBindingAdapter<SaveDeviceData, ContactRowBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ContactRowBinding {
        return ContactRowBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ContactRowBinding, data: SaveDeviceData) {
        if (data.deviceId != 0) {
            val brand = data.brand
            val brandInfo = if (brand != null) BrandInfo.find(brand) else null

            viewBinding.name.text =
                brandInfo?.cname + RemoteType.find(data.deviceType)?.typeName

            viewBinding.sceneName.text = Scene.find(data.deviceScene)?.sceneName

            val sceneId = Scene.find(data.deviceScene)?.sceneId ?: 0
            when (sceneId) {
                1 -> viewBinding.icon.load(R.drawable.ic_scene_1)
                2 -> viewBinding.icon.load(R.drawable.ic_scene_2)
                3 -> viewBinding.icon.load(R.drawable.ic_scene_3)
                4 -> viewBinding.icon.load(R.drawable.ic_scene_4)
            }
        }

        // 点击事件
        viewBinding.itemLayout.setOnClickListener {
            listener?.onValue(data)
        }
    }
}
