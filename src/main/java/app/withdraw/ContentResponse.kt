package app.withdraw

data class ContentResponse(val code: Int, val msg: String, val data: ContentData?)
