package ads

import ad.cache.AdEventListener
import ads.error.ApiError
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * One strategy for every ad test: SlotCache keeps the first strategy it reads, so all tests in a run share it.
 * Slots: 1020 banner (TopOn), 1040 express (GDT), 1010 express banner (Pangle), 1030 interstitial (Pangle),
 * 2000 rewarded (Kuaishou), 2100 three parallel sources (GDT, unregistered platform 9, platform 1003), 2200 only platform 9,
 * 2300 only a platform-1003 source that never answers.
 */
internal const val STRATEGY = """{"enabled":true,
 "platformNames":{"2":"1101152570","3":"e866cfb0","5":"90010","1001":"5001121","1002":"a62b013be0193"},
 "slots":[
  {"id":1020,"type":1,"order":0,"brand":{"items":[{"platformId":1002,"adUnitId":"71020","extra":"100"}]}},
  {"id":1040,"type":1,"order":0,"brand":{"items":[{"platformId":2,"adUnitId":"71040","extra":"200"}]}},
  {"id":1010,"type":1,"order":0,"brand":{"items":[{"platformId":1001,"adUnitId":"71010","extra":"100"}]}},
  {"id":1030,"type":1,"order":0,"brand":{"items":[{"platformId":1001,"adUnitId":"71030","extra":"500"}]}},
  {"id":2000,"type":1,"order":0,"brand":{"items":[{"platformId":5,"adUnitId":"72000","extra":"800"}]}},
  {"id":2100,"type":1,"order":0,"brand":{"items":[{"platformId":2,"adUnitId":"72101","extra":"700"},
    {"platformId":9,"adUnitId":"72102","extra":"700"},{"platformId":1003,"adUnitId":"72103","extra":"700"}]}},
  {"id":2200,"type":1,"order":0,"brand":{"items":[{"platformId":9,"adUnitId":"72200","extra":"700"}]}},
  {"id":2300,"type":1,"order":0,"brand":{"items":[{"platformId":1003,"adUnitId":"silent","extra":"700"}]}}
 ]}"""

/** Runs the main looper, 100 ms of its clock a step (and lets the IO thread that reads the strategy finish), until [done]. */
internal fun runUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A resumed activity with an empty container for the ad. */
internal fun adHost(): Pair<FragmentActivity, FrameLayout> {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val container = FrameLayout(activity)
    activity.setContentView(container)
    return activity to container
}

/** What a caller's AdEventListener receives. */
internal class Events : AdEventListener {
    val log = mutableListOf<String>()
    var report: List<Any>? = null
    override fun onAdClicked() { log += "clicked" }
    override fun onAdFailed(adError: ApiError) { log += "failed ${adError.errorCode}" }
    override fun onAdShowing() { log += "shown" }
    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String,
    ) {
        report = listOf(uuid, slotId, platformId, adId, price)
        log += "reported"
    }
    override fun onAdClosed() { log += "closed" }
}
