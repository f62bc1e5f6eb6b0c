package app.withdraw

import android.view.LayoutInflater
import android.view.View
import app.progress.binding.GuideHintBinding
import app.strings.StringDecoder
import guide.CoinViewConfig

class LinearLayoutTab : CoinViewConfig {
    override fun getAnchorMode(): Int {
        return 4
    }

    override fun createView(inflater: LayoutInflater): View {
        val binding = GuideHintBinding.inflate(inflater)
        binding.tvGuideHint.text = StringDecoder.decode(
            "",
            ""
        )
        return binding.root
    }

    override fun getAlignMode(): Int {
        return 48
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 10
    }
}
