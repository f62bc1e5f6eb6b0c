package app.rpc

/**
 * Settings of the app's RPC layer: the one base address every request goes to.
 */
object RpcConfig {
    /** System property that points the layer at another server, e.g. `http://127.0.0.1:18080`. */
    const val BASE_URL_PROPERTY = "app.rpc.baseUrl"

    /** Port of the stand-in backend when nothing else is set. */
    const val DEFAULT_PORT = 18080

    const val TIMEOUT_MS = 15_000

    /** Base address of the backend, read on each request. */
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: "http://127.0.0.1:$DEFAULT_PORT"
}
