package guide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component

/** A view that a guide places next to its highlighted target: where (anchor, alignment, offsets) and what. */
interface CoinViewConfig : Component {
    /** Side of the target the view goes to (Component.ANCHOR_*). */
    fun getAnchorMode(): Int

    /** Alignment of the view along that side (Component.FIT_*). */
    fun getAlignMode(): Int

    fun createView(inflater: LayoutInflater): View

    override fun getAnchor(): Int = getAnchorMode()

    override fun getFitPosition(): Int = getAlignMode()

    override fun getView(inflater: LayoutInflater): View = createView(inflater)
}
