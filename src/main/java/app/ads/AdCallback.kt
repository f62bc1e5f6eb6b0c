package app.ads

import ads.model.SlotBundle

interface AdCallback {
    fun onResult(adReq: SlotBundle?)
}
