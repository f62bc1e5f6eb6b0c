package ad.cache

internal interface AdCallbackMarker {
}
