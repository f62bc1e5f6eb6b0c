package app.withdraw

import android.view.LayoutInflater
import android.view.View
import app.progress.binding.ConstraintTabBinding
import guide.CoinViewConfig

class ConstraintLayoutTab : CoinViewConfig {
    override fun getAnchorMode(): Int {
        return 5
    }

    override fun createView(inflater: LayoutInflater): View {
        val binding = ConstraintTabBinding.inflate(inflater)
        return binding.root
    }

    override fun getAlignMode(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }
}
