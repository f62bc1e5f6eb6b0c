package com.b.w.mobile.ui.core

// Moved here from DialogFactory.kt: it waits in pending/ for CoinRewardFragment and CoinWithdrawFragment, while the
// rest of the dialog factory builds. Nothing calls it yet.

import app.config.BaseBindingDialogFragment
import app.strings.StringDecoder
import app.withdraw.CoinRewardFragment
import app.withdraw.CoinWithdrawFragment
import app.withdraw.WithdrawDialogFragment2

/**
 * 创建应用正确的金币页面
 */
fun createCoinFragment(isNovice: Boolean = false): BaseBindingDialogFragment<*> {
    return when (getAppMode()) {
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "") -> WithdrawDialogFragment2.newInstance(isNovice)
        StringDecoder.decode("", "") -> CoinRewardFragment()
        StringDecoder.decode("", "") -> CoinWithdrawFragment()
        else -> CoinRewardFragment()
    }
}
