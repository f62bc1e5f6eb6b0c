package ads.feed

import app.strings.DebugLog

/** 设置广告层调试日志输出 */
fun ClusterConfig.Builder.withDebugLog(debugLog: DebugLog): ClusterConfig.Builder {
    AppEnv.debugLog = debugLog
    return this
}
