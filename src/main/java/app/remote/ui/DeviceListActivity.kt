package app.remote.ui

import android.app.AlertDialog
import android.graphics.Color
import androidx.activity.viewModels
import app.brand.query.DeviceDataRepository
import app.brand.query.SaveDeviceData
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.config.ValueCallback
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.ui.binding.DeviceListBinding
import app.util.AppConfig
import app.window.WindowHelper

class DeviceListActivity : BaseDialogActivity(), ValueCallback<SaveDeviceData> {

    private val binding by lazy { DeviceListBinding.inflate(layoutInflater) }
    val adapter by lazy { DeviceAdapter(this) }
    lateinit var deviceList: MutableList<SaveDeviceData>
    private val viewModel: StringViewModel by viewModels()

    override fun setupViews() {
        WindowHelper.setFullScreen(this, true)
        // 接收设备列表数据
        val group = intent.getSerializableExtra(
            StringDecoder.decode("", "")
        ) as SceneGroup

        deviceList = group.saveDevDataList

        binding.toolbarTitle.setText(group.type.sceneName)

        binding.devicesList.setAdapter(adapter)
        adapter.setItems(deviceList)

        binding.backLayout.setOnClickListener { onBackClicked() }

        adapter.listener = this
    }

    override fun getAnalytics(): StringViewModel = viewModel

    override fun getPageName(): String =
        StringDecoder.decode("", "")

    override fun getViewBinding(): DeviceListBinding = binding


    /**
     * 实现接口：当点击删除按钮时触发
     */
    override fun onValue(item: SaveDeviceData) {
        showDeleteDialog(item)
    }

    fun showDeleteDialog(data: SaveDeviceData) {
        val builder = AlertDialog.Builder(this).apply {
            setTitle(StringDecoder.decode("", ""))
            setMessage(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            setPositiveButton(
                StringDecoder.decode("", "")
            ) { dialog, _ ->
                // 从列表中移除
                deviceList.remove(data)
                adapter.addItems(deviceList, true)

                DeviceDataRepository.remove(data)

                dialog.dismiss()
                Logger.log(
                    "g+rB2KiVgr/zhOz+Qg==\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                    AppConfig
                )
            }
            setNegativeButton(
                StringDecoder.decode("", "")
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.setOnShowListener {
            val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            positive.setTextColor(Color.BLUE)
            negative.setTextColor(Color.BLUE)
        }
        dialog.show()
    }

    private fun onBackClicked() {
        finish()
    }
}
