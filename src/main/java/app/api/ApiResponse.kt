package app.api

/** The answer of the IP-city lookup (parseStatusJson): [code] 200 on success, [msg], and the located address. */
data class ApiResponse(val code: Int, val msg: String, val data: AddressData?)
