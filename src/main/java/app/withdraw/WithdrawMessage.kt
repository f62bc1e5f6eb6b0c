package app.withdraw

data class WithdrawMessage(val coinNum: Int)
