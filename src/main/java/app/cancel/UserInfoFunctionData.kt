package app.cancel

data class UserInfoFunctionData(val functionNameRes: Int, val functionIconRes: Int, val functionCode: Int)
