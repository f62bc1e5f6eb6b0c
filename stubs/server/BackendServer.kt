// Stand-in for the product's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers the calls
// of the app's RPC layer (app.rpc.RpcTransport) from in-memory state and the data file backend-data.json beside
// this file. The endpoint paths the app uses are hidden strings, so calls are told apart by what they carry:
// a protobuf call by its message class in the X-Proto-Type header; a JSON call by its form (none: server time;
// IR fields: brand list, code sets, rule; empty: oil prices).
package server

import androidx.core.app.proto.El
import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.GetAppCfg
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Load
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Response.CommonResponse
import androidx.core.app.proto.RewardAdReportDot
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre
import androidx.core.app.proto.UserLogin
import androidx.core.app.proto.UserVipInfo
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecord
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecordReq
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecordResp
import androidx.core.app.proto.Common.CommonParams
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.Any as ProtoAny
import com.google.protobuf.MessageLite
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

/** The backend stand-in; [start] listens on 127.0.0.1:[requestedPort] (0: any free port), [port] tells which. */
class BackendServer(
    private val requestedPort: Int = DEFAULT_PORT,
    dataFile: File = File(DATA_FILE),
) {
    private val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private var http: HttpServer? = null

    /** One user of the app: found by device id (CommonParams.ldid) until login gives it an openid. */
    private class Account(val id: Int) {
        var openid = ""
        var taskGold = 0
        var cbGold = 0
        var firstTaskDone = false
        var ecpmSum = 0L
        var ecpmCount = 0
        var preReports = 0
        val withdrawals = mutableListOf<WithdrawalRecord>()
        val balance get() = taskGold + cbGold
    }

    private val byDevice = HashMap<String, Account>()
    private val byOpenid = HashMap<String, Account>()
    private val usedCodes = HashSet<String>()
    private val rewardedUuids = HashSet<String>()
    private val adActions = HashMap<String, Int>()

    val port: Int get() = http!!.address.port

    fun start(): BackendServer = apply {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        try {
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("X-Proto-Type")
            val reply = try {
                when {
                    type != null -> rpc(type, body).toByteArray()
                    ex.requestMethod == "GET" -> json(200, "ok", JsonObject().apply { addProperty("serverTime", now()) })
                    else -> form(parseForm(String(body, Charsets.UTF_8)))
                }
            } catch (e: Exception) {
                ex.sendResponseHeaders(400, -1)
                return
            }
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.write(reply)
        } finally {
            ex.close()
        }
    }

    // ---- protobuf calls: every answer is a CommonResponse whose data holds the answer message ----

    private fun rpc(type: String, body: ByteArray): CommonResponse = when (type) {
        GetAppCfg.GetAppCfgRequest::class.java.name -> {
            val content = Base64.getEncoder().encodeToString(data.getAsJsonObject("appConfig").toString().toByteArray())
            ok(GetAppCfg.GetAppCfgResponse.newBuilder().setContent(content).build())
        }
        Load.LoadReq::class.java.name -> {
            val req = Load.LoadReq.parseFrom(body)
            val acc = device(req.common)
            if (req.ecpm > 0) {
                acc.ecpmSum += req.ecpm
                acc.ecpmCount++
            }
            ok(Load.LoadResp.newBuilder().setLogined(if (acc.openid.isEmpty()) 0 else 1).build())
        }
        UserLogin.UserLoginReq::class.java.name -> login(UserLogin.UserLoginReq.parseFrom(body))
        GetUinfo.GetUserInfoReq::class.java.name -> {
            val acc = device(GetUinfo.GetUserInfoReq.parseFrom(body).common)
            if (acc.openid.isEmpty()) fail(401, "not logged in")
            else ok(
                GetUinfo.GetUserInfoResp.newBuilder().setOpenid(acc.openid).setNickname("user${acc.id}")
                    .setTaskGold(acc.taskGold).setCbGold(acc.cbGold).build()
            )
        }
        GetMarketingRisk.GetMarketingReq::class.java.name -> {
            val acc = device(GetMarketingRisk.GetMarketingReq.parseFrom(body).common)
            ok(GetMarketingRisk.GetMarketingResp.newBuilder().setRisk(if (acc.openid.isEmpty()) 1 else 0).build())
        }
        El.GetEcpmLevelReq::class.java.name -> {
            val acc = device(El.GetEcpmLevelReq.parseFrom(body).common)
            val level = if (acc.ecpmCount == 0) 0
            else 1 + data.getAsJsonArray("ecpmLevels").count { acc.ecpmSum / acc.ecpmCount >= it.asLong }
            ok(El.GetEcpmLevelResp.newBuilder().setLevel(level).build())
        }
        UserVipInfo.UserVipInfoReq::class.java.name -> {
            device(UserVipInfo.UserVipInfoReq.parseFrom(body).common)
            // No call of the app buys VIP, so every account has none (type 4).
            ok(UserVipInfo.UserVipInfoResp.newBuilder().setUserType(4).setExpireTime(0).build())
        }
        FirstTask.GetFirstTaskStatusReq::class.java.name -> {
            val acc = device(FirstTask.GetFirstTaskStatusReq.parseFrom(body).common)
            ok(FirstTask.GetFirstTaskStatusResp.newBuilder().setStatus(if (acc.firstTaskDone) 0 else 1).build())
        }
        RewardAmount.TaskReportRequest::class.java.name -> taskReport(RewardAmount.TaskReportRequest.parseFrom(body))
        RewardAmountPre.TaskReportPreRequest::class.java.name -> {
            val req = RewardAmountPre.TaskReportPreRequest.parseFrom(body)
            val acc = account(req.common, req.openId) ?: return fail(401, "unknown user")
            acc.preReports++
            ok(null)
        }
        RewardAdReportDot.TaskReportDotRequest::class.java.name -> {
            val req = RewardAdReportDot.TaskReportDotRequest.parseFrom(body)
            val key = deviceId(req.common) + "/" + req.acttype
            adActions[key] = (adActions[key] ?: 0) + 1
            ok(null)
        }
        PrePay.PrePayReq::class.java.name -> {
            val req = PrePay.PrePayReq.parseFrom(body)
            withdraw(req.openid, req.goldAmount, req.amount, req.desc)
        }
        PrePayAll.PrePayAllReq::class.java.name -> {
            val req = PrePayAll.PrePayAllReq.parseFrom(body)
            val acc = byOpenid[req.openid] ?: return fail(401, "unknown user")
            if (acc.balance == 0) fail(600002, "no coins") else withdraw(req.openid, acc.balance, acc.balance, "")
        }
        WithdrawalRecordReq::class.java.name -> {
            val req = WithdrawalRecordReq.parseFrom(body)
            val acc = byOpenid[req.openid] ?: return fail(401, "unknown user")
            val size = if (req.pageSize > 0) req.pageSize else 20
            val page = acc.withdrawals.asReversed().drop((maxOf(req.pageNum, 1) - 1) * size).take(size)
            ok(WithdrawalRecordResp.newBuilder().addAllList(page).build())
        }
        else -> fail(404, "unknown call $type")
    }

    /** A WeChat code logs the calling device in; each code works once. The account keeps its openid. */
    private fun login(req: UserLogin.UserLoginReq): CommonResponse {
        if (req.code.isEmpty()) return fail(400, "empty code")
        if (!usedCodes.add(req.code)) return fail(400, "code already used")
        val acc = device(req.common)
        if (acc.openid.isEmpty()) {
            acc.openid = "o%08d".format(acc.id)
            byOpenid[acc.openid] = acc
        }
        return ok(null)
    }

    /**
     * A watched reward ad pays coins = price / priceDivisor (at least minCoins) once per ad uuid. The account's first
     * task goes to cbGold, later ones to taskGold.
     */
    private fun taskReport(req: RewardAmount.TaskReportRequest): CommonResponse {
        val acc = account(req.common, req.openId) ?: return fail(401, "unknown user")
        if (req.uuid.isEmpty()) return fail(400, "no uuid")
        if (!rewardedUuids.add(req.uuid)) return fail(409, "uuid already rewarded")
        val reward = data.getAsJsonObject("reward")
        val coins = maxOf(reward["minCoins"].asLong, req.pr / reward["priceDivisor"].asLong).toInt()
        if (acc.firstTaskDone) acc.taskGold += coins
        else {
            acc.cbGold += coins
            acc.firstTaskDone = true
        }
        return ok(RewardAmount.RewardAmountResponse.newBuilder().addRd(RewardAmount.Rd.newBuilder().setAmount(coins.toLong())).build())
    }

    /** Takes [gold] coins (cbGold first) from a logged-in account and records the withdrawal. */
    private fun withdraw(openid: String, gold: Int, amount: Int, desc: String): CommonResponse {
        val acc = byOpenid[openid] ?: return fail(401, "unknown user")
        if (gold <= 0) return fail(400, "bad amount")
        if (gold > acc.balance) return fail(600001, "insufficient coins")
        val fromCb = minOf(gold, acc.cbGold)
        acc.cbGold -= fromCb
        acc.taskGold -= gold - fromCb
        acc.withdrawals.add(WithdrawalRecord.newBuilder().setAmount(amount).setDesc(desc).setTs(now()).build())
        return ok(null)
    }

    private fun deviceId(common: CommonParams) = common.ldid.ifEmpty { common.anid }

    private fun device(common: CommonParams): Account = byDevice.getOrPut(deviceId(common)) { Account(byDevice.size + 1) }

    /** The account of [openid] if one is given, else of the calling device. */
    private fun account(common: CommonParams, openid: String): Account? =
        if (openid.isNotEmpty()) byOpenid[openid] else device(common)

    private fun ok(message: MessageLite?): CommonResponse = CommonResponse.newBuilder().setCode(200).setMsg("ok").apply {
        if (message != null) {
            data = ProtoAny.newBuilder().setTypeUrl("type.googleapis.com/androidx.core.app.proto." + message.javaClass.simpleName)
                .setValue(message.toByteString()).build()
        }
    }.build()

    private fun fail(code: Int, msg: String): CommonResponse = CommonResponse.newBuilder().setCode(code).setMsg(msg).build()

    // ---- JSON calls ----

    private fun form(params: Map<String, String>): ByteArray {
        val ir = data.getAsJsonObject("ir")
        val type = params["type"]?.toIntOrNull()
        return when {
            params.isEmpty() -> {
                val oil = JsonObject().apply { add("list", data.getAsJsonArray("oilPrices")) }
                JsonObject().apply {
                    addProperty("status", 0)
                    addProperty("code", 200)
                    addProperty("message", "ok")
                    addProperty("data", Base64.getEncoder().encodeToString(oil.toString().toByteArray()))
                }.toString().toByteArray()
            }
            // BrandRepository's fields are encrypted with the app's ParamCipher; the stand-in holds no key for them.
            params.containsKey("data") -> json(400, "encrypted parameters: the stand-in holds no key", null)
            type == null -> json(404, "unknown call", null)
            params.containsKey("ruleId") -> {
                val ruleId = params["ruleId"]
                val set = ir.getAsJsonArray("codeSets").map { it.asJsonObject }
                    .firstOrNull { s -> s["type"].asInt == type && s.getAsJsonArray("ruleIds").any { it.asString == ruleId } }
                val rule = ir.getAsJsonObject("rules")[ruleId]
                if (set == null || rule == null) json(404, "no such rule", null)
                else {
                    val brand = ir.getAsJsonArray("brands").map { it.asJsonObject }.first { it["id"].asInt == set["brandId"].asInt }
                    json(200, "ok", JsonObject().apply {
                        addProperty("brand", brand["cname"].asString)
                        addProperty("rule", rule.toString())
                    })
                }
            }
            // Lists are bare JSON arrays, the shape the app's parsers (RecordJson.parseSessionList) read.
            params.containsKey("brandId") -> ir.getAsJsonArray("codeSets").map { it.asJsonObject }
                .filter { it["type"].asInt == type && it["brandId"].asString == params["brandId"] }
                .fold(JsonArray()) { all, s -> all.apply { addAll(s.getAsJsonArray("ruleIds")) } }
                .toString().toByteArray()
            else -> JsonArray().apply {
                ir.getAsJsonArray("brands").filter { it.asJsonObject["type"].asInt == type }.forEach { add(it) }
            }.toString().toByteArray()
        }
    }

    private fun json(code: Int, msg: String, payload: JsonObject?): ByteArray = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        if (payload != null) add("data", payload)
    }.toString().toByteArray()

    private fun parseForm(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val kv = it.split('=', limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }

    private fun now() = System.currentTimeMillis() / 1000

    companion object {
        const val DEFAULT_PORT = 18080
        const val DATA_FILE = "stubs/server/backend-data.json"
    }
}
