package app.adid.api

/** 广告标识取不到（服务不可用、用户限制追踪等） */
class AdIdException(message: String?) : Exception(message)
