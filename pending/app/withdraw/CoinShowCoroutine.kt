package app.withdraw

import app.ads.autorefresh.AdDialogUtils
import com.b.w.mobile.ui.core.CoinDialogFactory

fun CoinGuideActivity.showCoinDialog(coinNum : Int){
    val mCoinDialog = CoinDialogFactory.create(coinNum)
    AdDialogUtils.show(
        "",
        "",
        this@showCoinDialog.supportFragmentManager,
        "",
        "",
        mCoinDialog,
        this@showCoinDialog.supportFragmentManager
    )
}
