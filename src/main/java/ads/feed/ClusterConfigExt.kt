/*
 * Sets the global debug log in AppEnv as a side effect and returns the same builder for chaining.
 */
package ads.feed

import app.strings.JsonResponse

/** 设置广告层调试日志输出 */
fun ClusterConfig.Builder.withDebugLog(debugLog: JsonResponse): ClusterConfig.Builder {
    AppEnv.debugLog = debugLog
    return this
}
