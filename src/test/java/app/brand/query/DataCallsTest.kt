package app.brand.query

import app.config.DataCallback
import app.rpc.BackendTest
import app.rpc.awaitMain
import kotlinx.coroutines.runBlocking
import oilprice.model.JsonRequestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataCallsTest : BackendTest() {

    /** The query fields can't be encrypted (ParamCipher's alphabet and cipher names are hidden), so no call goes out. */
    @Test fun brandQueryEndsInItsErrorCallback() {
        var error: Throwable? = null
        runBlocking { BrandRepository.fetchModels(1, { throw AssertionError("brands without a query: $it") }, { error = it }) }
        assertTrue(error.toString(), error is StringIndexOutOfBoundsException)
    }

    /** The server's oil price answer reaches the view model's callback; its code field's name is hidden, so as a failure. */
    @Test fun oilPriceAnswerReachesTheCallback() {
        var result: String? = null
        JsonRequestViewModel(RuntimeEnvironment.getApplication()).apply {
            setHttpCallback(object : DataCallback<Unit> {
                override fun onData(data: Unit?) { result = "data" }
                override fun fail() { result = "fail" }
            })
        }.requestJson()
        assertEquals("fail", awaitMain("oil price answer") { result })
    }
}
