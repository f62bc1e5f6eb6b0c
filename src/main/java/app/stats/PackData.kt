package app.stats

data class PackData(
    var users: ArrayList<CashUser?>? = ArrayList(),
    var totalData: TotalData? = TotalData(8, 128)
)
