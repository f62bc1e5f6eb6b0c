package withdraw

import app.withdraw.WithdrawErrorCode

interface WithdrawErrorListener {
    fun onWithdrawError(withdrawErrorCode: WithdrawErrorCode, msg: String)
}
