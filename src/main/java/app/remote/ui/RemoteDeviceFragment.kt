package app.remote.ui

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads.fragment.BaseAdFragment
import app.brand.query.DeviceDataRepository
import app.brand.query.SaveDeviceData
import app.config.ValueCallback
import app.settings.SettingsViewModel
import app.strings.StringDecoder
import app.ui.binding.MyRemotesBinding
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.remotectrl.RemoteType
import kotlinx.coroutines.launch

class RemoteDeviceFragment : BaseAdFragment<MyRemotesBinding>() , View.OnClickListener{

    private val viewModel by viewModels<SettingsViewModel>()

    private val adapter by lazy {
        SavedDeviceAdapter(requireActivity())
    }

    override val screenName: String
        get() = StringDecoder.decode("", "")

    override fun initViews() {
        super.initViews()
        binding.recyclerView.setAdapter(adapter)
        viewLifecycleOwner.lifecycleScope.launch {
            DeviceDataRepository.devices.collect {
                Log.e(StringDecoder.decode("", ""),"asdfsdf11111->${it}")
                // Show the placeholder when there are no saved devices
                if (it.isEmpty()){
                    binding.placeholder.setVisible()
                    binding.recyclerView.setGone()
                    binding.scanButton.setGone()
                }else{
                    binding.placeholder.setGone()
                    binding.recyclerView.setVisible()
                    binding.scanButton.setVisible()
                    adapter.addItems(it,true)
                }
            }
        }

        binding.addButton.setOnClickListener {
           startActivity(Intent(requireActivity(),RemoteControlActivity2::class.java))
        }

        binding.scanButton.setOnClickListener {
            startActivity(Intent(requireActivity(),RemoteControlActivity2::class.java))
        }

        adapter.listener = object : ValueCallback<SaveDeviceData>{
            override fun onValue(value: SaveDeviceData) {

                if (value.deviceId==0){
                    startActivity(Intent(requireActivity(),RemoteControlActivity2::class.java))
                }else{
                    val intent = when (RemoteType.fromId(value.deviceType)) {
                        is RemoteType.Default -> {
                            Intent(requireActivity(), IrRemoteActivity::class.java)
                        }
                        null -> null
                    }
                    if(intent != null){

                        intent.putExtra(StringDecoder.decode("", ""),value.deviceScene)
                        intent.putExtra(StringDecoder.decode("", ""),value.deviceType)
                        intent.putExtra(StringDecoder.decode("", ""),value.brand)
                        intent.putExtra(StringDecoder.decode("", ""),value.rule)

                        startActivity(intent)
                    }
                }
            }

        }
    }

    override fun getAdContainer(): ViewGroup {
        return binding.adContainer
    }

    override fun onClick(v: View?) {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = MyRemotesBinding.inflate(inflater, container, false)

}
