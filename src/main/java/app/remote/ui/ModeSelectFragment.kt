package app.remote.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingFragment
import app.ui.binding.HelpOptionsBinding
import app.strings.StringDecoder

class ModeSelectFragment : BaseBindingFragment<HelpOptionsBinding>() {

    override val screenName: String
        get() = StringDecoder.decode(
            "",
            ""
        )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): HelpOptionsBinding {
        return HelpOptionsBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // 设置第一个选项点击事件
        binding.firstOption.setOnClickListener {
            StatusActivity.start(requireActivity(), 0)
        }

        // 设置第二个选项点击事件
        binding.secondOption.setOnClickListener {
            StatusActivity.start(requireActivity(), 1)
        }

        // 设置第三个选项点击事件
        binding.thirdOption.setOnClickListener {
            StatusActivity.start(requireActivity(), 2)
        }

    }
}
