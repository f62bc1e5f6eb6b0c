package app.withdraw

import guide.CoinViewConfig
import android.view.LayoutInflater
import android.view.View
import app.progress.binding.WalletGuideAltBinding

/**
 * Guide view configuration
 */
class TopCoinViewConfig : CoinViewConfig {
    override fun getAnchorMode(): Int = 2

    override fun getAlignMode(): Int = 32

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = -30

    override fun createView(inflater: LayoutInflater): View {
        val binding = WalletGuideAltBinding.inflate(inflater)
        return binding.root
    }
}
