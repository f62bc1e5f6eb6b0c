package ad.cache

internal interface AdEventMarker {
}
