package app.withdraw

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.progress.binding.WalletGuideAltBinding
import guide.CoinViewConfig

class DialogLayoutProvider : CoinViewConfig {
    override fun getAnchorMode(): Int {
        return 2
    }

    override fun createView(inflater: LayoutInflater) : View {
        val layout: ConstraintLayout = WalletGuideAltBinding.inflate(inflater).rootView
        return layout
    }

    override fun getAlignMode(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return -30
    }
}
