package app.listener

interface FirstLoadListener {

    fun onLoad(isFirst: Boolean)
}
