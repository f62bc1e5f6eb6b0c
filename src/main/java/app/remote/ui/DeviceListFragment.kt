package app.remote.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.brand.query.DeviceDataRepository
import app.brand.query.SaveDeviceData
import app.config.BaseBindingFragment
import app.config.ValueCallback
import app.strings.StringDecoder
import app.ui.binding.LocationBinding
import com.b.w.mobile.ui.remotectrl.Scene
import kotlinx.coroutines.launch

class DeviceListFragment : BaseBindingFragment<LocationBinding>(), View.OnClickListener,
    ValueCallback<SceneGroup> {

    override val screenName: String
        get() = StringDecoder.decode("", "")

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LocationBinding = app.ui.binding.LocationBinding.inflate(
        inflater,
        container,
        false
    )

    val items: MutableList<SceneGroup> = mutableListOf()

    val adapter by lazy {
        SceneItemAdapter(requireActivity())
    }

    override fun initViews() {
        binding.locations.adapter = adapter
        items.clear()
        Scene.getAll().forEach {
            items.add(SceneGroup(it, 0, mutableListOf()))
        }
        adapter.setItems(items)

        viewLifecycleOwner.lifecycleScope.launch {
            // 订阅 Flow 流，获取设备数据
            DeviceDataRepository.devices.collect { deviceList ->
                // 按场景重新统计每个分组的设备
                updateDeviceCounts(deviceList, items)
            }
        }
        adapter.listener = this
    }

    override fun onClick(v: android.view.View?) {
    }

    override fun onValue(data: SceneGroup) {
        val intent = Intent(requireActivity(), DeviceListActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), data)
        startActivity(intent)
    }

    fun updateDeviceCounts(
        deviceList: List<SaveDeviceData>,
        items: List<SceneGroup>
    ) {
        val grouped = deviceList.groupBy { it.deviceScene }
        items.forEach { info ->
            val devices = grouped[info.type.sceneId] ?: emptyList()
            info.num = devices.size
            info.saveDevDataList.clear()
            info.saveDevDataList.addAll(devices)
        }
        adapter.addItems(items, true)
    }
}
