package app.remote.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.brand.query.SaveDeviceData
import app.config.BaseBindingAdapter
import app.ui.binding.DeviceItemBinding
import com.b.w.mobile.ui.remotectrl.RemoteType

class DeviceAdapter(context: Context) :
    BaseBindingAdapter<SaveDeviceData, DeviceItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): DeviceItemBinding {
        return DeviceItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    override fun bindItem(
        viewBinding: DeviceItemBinding,
        data: SaveDeviceData
    ) {
        // 显示设备名
        viewBinding.nameText.text = "${RemoteType.Companion.fromId(data.deviceType)?.typeName}遥控器"

        // 删除按钮点击
        viewBinding.deleteButton.setOnClickListener {
            listener?.onValue(data)
        }
    }
}
