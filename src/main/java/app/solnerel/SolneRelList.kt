package app.solnerel

data class SolneRelList(val ylist: List<SolneRel?>?)
