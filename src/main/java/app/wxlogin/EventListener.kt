package app.wxlogin

/**
 * WeChat's answer to a sign-in request, posted by WXEntryActivity on the CacheStore bus (key: this class's name):
 * the SDK's response [type] (its command type), [errCode], the authorization [code] and the request's [state].
 */
data class EventListener(val type: String, val errCode: Int, val code: String?, val state: String?)
