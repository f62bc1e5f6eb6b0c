package app.adid.api

interface AdIdProvider {

    fun isAvailable(): Boolean;

    fun fetchAdId(getter: AdIdCallback?);

}
