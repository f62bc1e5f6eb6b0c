package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.progress.binding.WithdrawLevelDialogBinding
import storage.FlagStore as ConfigStore
import app.withdraw.CountdownAdapter
import app.withdraw.parseLevelList
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R

class WithdrawDialogFragment : BaseBindingDialogFragment<WithdrawLevelDialogBinding>() {

    private val adapter: CountdownAdapter by lazy {
        CountdownAdapter(requireActivity())
    }

    override fun getPageName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun getHeight(): Int {
        return resources.getDimension(R.dimen.G48uu5uuuG).toInt()
    }

    override fun getWidth(): Int {
        return resources.getDimension(R.dimen.Ec348c5Eccc).toInt()
    }

    override fun initViews() {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val levelJson = ConfigStore.getInstance().getString(
            StringDecoder.decode(
                "",
                ""
            ), ""
        )

        val levelData =
            parseLevelList(levelJson)
        val cacheSize = levelData?.list?.size
        binding.recyclerView.adapter = adapter
        if (cacheSize != null) {
            binding.recyclerView.setItemViewCacheSize(cacheSize)
        }
        if (levelData != null) {
            adapter.setItems(levelData.list)
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WithdrawLevelDialogBinding {
        return WithdrawLevelDialogBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
