package VelvaVia

/**
 * 自定义模型
 * @property customModel 自定义模型字符串
 */
data class CustomModel(val customModel : String)
