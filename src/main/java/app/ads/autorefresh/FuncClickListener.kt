package app.ads.autorefresh

interface FuncClickListener {

    fun onFuncClick(funcAlias: String)

}
