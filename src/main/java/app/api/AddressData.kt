package app.api

/** A located address: province, city, county and coordinates. */
data class AddressData(
    val province: String,
    val city: String,
    val county: String,
    val lat: Double,
    val lon: Double
)
