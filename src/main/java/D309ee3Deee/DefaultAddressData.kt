/*
 * Nullable address names, plus latitude and longitude as Double.
 */
package D309ee3Deee

data class DefaultAddressData(
    val province: String?,
    val city: String?,
    val county: String?,
    val lat: Double?,
    val lon: Double?
)
