package ads.listener

interface EventCallback {
    fun onEvent(event: String)
}
