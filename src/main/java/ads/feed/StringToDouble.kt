package ads.feed

/** 价格文本转数值，不是数字时为 0 */
fun stringToDouble(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0
