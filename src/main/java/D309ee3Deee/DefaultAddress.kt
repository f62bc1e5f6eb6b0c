/*
 * Response wrapper: a nullable code, message and address payload.
 */
package D309ee3Deee

data class DefaultAddress(
    val code: Int?,
    val msg: String?,
    val data: DefaultAddressData?
)
