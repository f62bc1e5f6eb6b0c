package app.withdraw

data class WithdrawLevelListData(val list: List<WithdrawLevelData>)
