package app.qa

data class QAConfig(val passTimes: Int)
