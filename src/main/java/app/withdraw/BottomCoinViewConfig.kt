package app.withdraw

import guide.CoinViewConfig
import android.view.LayoutInflater
import android.view.View
import app.progress.binding.WalletGuideBinding

/**
 * Bottom guide view configuration
 */
class BottomCoinViewConfig : CoinViewConfig {
    override fun getAnchorMode(): Int = 4

    override fun getAlignMode(): Int = 32

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 30

    override fun createView(inflater: LayoutInflater): View {
        val binding = WalletGuideBinding.inflate(inflater)
        return binding.root
    }
}
