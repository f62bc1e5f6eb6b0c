package ads.mediation

interface AdLoader {
    fun loadAd()
    fun destroy()
}
