/*
 * Stand-in for the game server (not the real service). A small HTTP server on loopback that answers
 * the POST endpoints of com.game.idiom.http.api.IHttpApiService in the {code, msg, data} envelope and
 * keeps each player's state in memory: login makes a player and a token, rewards add to the player's
 * cash, withdraw takes from it (answering the limit codes), realNameVerify records the name and the
 * age the id number gives, storeMessage keeps what was sent and loadByToken returns it as
 * clientStore. An unknown token gets 50001, a cancelled account 50002. Requests whose p-sign-value
 * is not md5(p-ctime + p-token + body) get HTTP 401. Config and withdraw tiers come from data.json
 * beside this file.
 *
 * Run: see README ("Game server stand-in"); point the app at it with
 * -Dgame.server.url=http://127.0.0.1:<port>/game-api/player/
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * handle checks the signature, parses the body and wraps what answer returns as data under code
 * 200, or a Failure's code and message, still with HTTP 200. answer routes on the path after the
 * prefix and, except for login and getGameDataConfig, first looks the player up by token. The
 * socket is bound at construction, but nothing is served until start; port 0 takes a free port,
 * which url then reports.
 */
class GameServer(dataFile: File = File(DEFAULT_DATA), port: Int = 0) {
	private val gson = Gson()
	private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
	private val players = HashMap<String, Player>()
	private val cancelledTokens = HashSet<String>()
	private val nextId = AtomicInteger(10000)
	private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

	val url: String
		get() = "http://127.0.0.1:${http.address.port}/game-api/player/"

	class Withdrawal(val cashType: Int, val cashId: Int, val cashNum: Double, val id: String, val time: Long)

	class Player(val id: String, val openId: String) {
		val created = System.currentTimeMillis()
		val cash = HashMap<Int, DoubleArray>() // cash_type -> [current, total]
		var adTotal = 0
		val adDays = HashMap<String, Int>()
		val transIds = HashSet<String>()
		var clientStore: String? = null
		var realName: JsonObject? = null
		val withdrawals = ArrayList<Withdrawal>()
	}

	private class Failure(val code: Int, message: String) : Exception(message)

	init {
		http.createContext("/game-api/player/") { exchange -> handle(exchange) }
	}

	fun start() = apply { http.start() }

	fun stop() = http.stop(0)

	private fun handle(exchange: HttpExchange) {
		val path = exchange.requestURI.path.removePrefix("/game-api/player/")
		val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
		val headers = exchange.requestHeaders
		val token = headers.getFirst("p-token") ?: ""
		exchange.responseHeaders.add("x-server-timestamp", System.currentTimeMillis().toString())
		exchange.responseHeaders.add("x-user-request-ip", exchange.remoteAddress.address.hostAddress)
		// A missing p-ctime enters the string as "null", since Kotlin templates print null that
		// way, so the check then uses md5 of "null" plus token plus body.
		if (headers.getFirst("p-sign-value") != md5("${headers.getFirst("p-ctime")}$token$body")) {
			exchange.sendResponseHeaders(401, -1)
			exchange.close()
			return
		}
		val request = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
		val envelope = JsonObject()
		try {
			envelope.add("data", gson.toJsonTree(answer(path, token, request)))
			envelope.addProperty("code", 200)
			envelope.addProperty("msg", "ok")
		} catch (e: Failure) {
			envelope.addProperty("code", e.code)
			envelope.addProperty("msg", e.message)
		}
		val bytes = envelope.toString().toByteArray(Charsets.UTF_8)
		exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
		exchange.sendResponseHeaders(200, bytes.size.toLong())
		exchange.responseBody.use { it.write(bytes) }
	}

	private fun answer(path: String, token: String, request: JsonObject): Any? {
		if (path == "login") return login(request)
		if (path == "getGameDataConfig") return mapOf("gameClientDataConfig" to data["config"])
		val player = player(if (path == "loadByToken") request["token"]?.asString ?: token else token)
		return when (path) {
			"loadByToken" -> userStatus(player)
			"realNameVerify" -> realNameVerify(player, request["name"].asString, request["idCard"].asString)
			"reportReward" -> reward(player, request)
			"queryAndReportReward" -> {
				// A repeated trans_id fails before adTotal or the day's count grows, so a replay
				// neither pays nor counts.
				if (!player.transIds.add(request["trans_id"].asString)) throw Failure(400, "重复的交易")
				player.adTotal++
				player.adDays.merge(today(), 1, Int::plus)
				reward(player, request)
			}
			"withdraw" -> withdraw(player, request["cash_id"].asInt, request["cash_amount"].asDouble, request["type"].asInt)
			"getCashLayerList" -> cashLayers(player)
			"getWithdrawRecord" -> mapOf("withdraw_records" to player.withdrawals.map {
				mapOf(
					"cash_type" to it.cashType, "cash_id" to it.cashId, "cash_num" to it.cashNum, "status" to "success",
					"withdraw_id" to it.id, "created_at" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it.time)),
					"create_time_stamp" to it.time
				)
			})
			"storeMessage" -> if (request.has("storeMessage")) {
				player.clientStore = request["storeMessage"].asString
				JsonObject()
			} else {
				JsonParser.parseString(player.clientStore ?: "{}")
			}
			"api/user/cancel" -> {
				players.remove(token)
				cancelledTokens.add(token)
				JsonObject()
			}
			else -> throw Failure(404, "unknown path $path")
		}
	}

	private fun player(token: String): Player {
		if (token in cancelledTokens) throw Failure(50002, "用户已注销")
		return players[token] ?: throw Failure(50001, "token 无效")
	}

	private fun login(request: JsonObject): Any {
		val token = UUID.randomUUID().toString()
		val player = Player(nextId.incrementAndGet().toString(), request["wxCode"]?.asString ?: "")
		players[token] = player
		return mapOf(
			"token" to token, "inviter_user_id" to "", "playerId" to player.id, "openId" to player.openId,
			"nickname" to "玩家${player.id}", "headIcon" to "", "create_timestamp" to player.created
		)
	}

	private fun cash(player: Player, type: Int) = player.cash.getOrPut(type) { DoubleArray(2) }

	private fun adVideo(player: Player) = mapOf("daily_count" to (player.adDays[today()] ?: 0), "total_count" to player.adTotal)

	private fun reward(player: Player, request: JsonObject): Any {
		val results = request["reward"].asJsonArray.map { it.asJsonObject }.map {
			val type = it["cash_type"].asInt
			val amount = it["cash_reward"].asDouble
			val cash = cash(player, type)
			cash[0] += amount
			cash[1] += amount
			mapOf("cash_type" to type, "cash_reward" to amount, "cash_value" to cash[0], "cash_total" to cash[1])
		}
		return mapOf(
			"reward_result" to results,
			"cpm" to mapOf("first_cpm" to 0, "daily_cpm" to 0, "total_cpm" to 0),
			"ad_video" to adVideo(player)
		)
	}

	private fun userStatus(player: Player): Any = mapOf(
		"cpm" to mapOf("first_value" to 0, "daily_value" to 0, "total_value" to 0),
		"cash" to player.cash.map { (type, cash) -> mapOf("cash_type" to type, "current_value" to cash[0], "total_value" to cash[1]) },
		"ad_video" to adVideo(player) + ("reached_limit" to ((player.adDays[today()] ?: 0) >= data["ad_daily_limit"].asInt)),
		"withdraw" to mapOf("total_cash_num" to player.withdrawals.sumOf { it.cashNum }, "total_count" to player.withdrawals.size),
		"first_rewarded" to player.cash.values.any { it[1] > 0 },
		"level" to levelOf(player.adTotal),
		"clientStore" to player.clientStore,
		"realNameResult" to (player.realName ?: realNameRule("unverified"))
	)

	/** Level from the config's video_ad_to_level ranges ("a-b" = [a, b), "-b" from 0, "a-" open). */
	private fun levelOf(adTotal: Int): Int {
		for ((key, level) in data["config"].asJsonObject["video_ad_to_level"].asJsonObject.entrySet()) {
			val bounds = key.split("-")
			val low = bounds[0].toDoubleOrNull() ?: 0.0
			val high = bounds[1].toDoubleOrNull() ?: Double.MAX_VALUE
			// Entries are tried in the config's order and the first match wins. With keys "-10"
			// and "10-", an adTotal of 10 fails the first (10 is not below 10) and matches the
			// second. No match gives level 1.
			if (adTotal >= low && adTotal < high) return level.asInt
		}
		return 1
	}

	private fun realNameRule(kind: String) = data["real_name"].asJsonObject[kind].asJsonObject.deepCopy()

	private fun realNameVerify(player: Player, name: String, idCard: String): Any {
		val birth = try {
			LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE)
		} catch (e: Exception) {
			throw Failure(400, "身份证号无效")
		}
		val age = Period.between(birth, LocalDate.now()).years
		val result = realNameRule(if (age >= data["adult_age"].asInt) "adult" else "minor")
		result.addProperty("name", name)
		result.addProperty("age", age)
		result.addProperty("id_verified", true)
		player.realName = result
		return result
	}

	private fun cashLayers(player: Player): Any {
		val list = data["withdraw_list"].asJsonArray.deepCopy()
		var dailyAll = 0
		for (layer in list.map { it.asJsonObject }) {
			val ofType = player.withdrawals.filter { it.cashType == layer["cash_type"].asInt }
			layer.addProperty("daily_withdrawed_times", ofType.count { isToday(it.time) })
			layer.addProperty("total_withdrawed_times", ofType.size)
			dailyAll += ofType.count { isToday(it.time) }
			for (tier in layer["cash_list"].asJsonArray.map { it.asJsonObject }) {
				val ofTier = player.withdrawals.filter { it.cashId == tier["cash_id"].asInt }
				tier.addProperty("daily_withdrawed_times", ofTier.count { isToday(it.time) })
				tier.addProperty("total_withdrawed_times", ofTier.size)
			}
		}
		return mapOf("daily_withdrawed_times" to dailyAll, "withdraw_list" to list)
	}

	private fun withdraw(player: Player, cashId: Int, amount: Double, type: Int): Any {
		val tier = (data["withdraw_list"].asJsonArray.flatMap { it.asJsonObject["cash_list"].asJsonArray })
			.map { it.asJsonObject }.firstOrNull { it["cash_id"].asInt == cashId } ?: throw Failure(400, "未知的提现档位")
		val ofTier = player.withdrawals.filter { it.cashId == cashId }
		val todays = player.withdrawals.filter { isToday(it.time) }
		// A limit of -1 lifts that limit; otherwise a limit of 3 refuses the fourth withdrawal.
		// All four limits are checked before the balance, so a capped player gets a limit code
		// rather than 400.
		fun over(limit: String, done: Int) = tier[limit].asInt != -1 && done >= tier[limit].asInt
		when {
			over("total_withdraw_limit_times", ofTier.size) -> throw Failure(50202, "提现次数已达上限")
			over("daily_withdraw_limit_times", ofTier.count { isToday(it.time) }) -> throw Failure(50203, "今日提现次数已达上限")
			player.withdrawals.sumOf { it.cashNum } + amount > data["total_withdraw_amount_limit"].asDouble ->
				throw Failure(50208, "提现金额已达上限")
			todays.sumOf { it.cashNum } + amount > data["daily_withdraw_amount_limit"].asDouble ->
				throw Failure(50209, "今日提现金额已达上限")
		}
		val cash = cash(player, type)
		if (cash[0] < amount) throw Failure(400, "余额不足")
		cash[0] -= amount
		val record = Withdrawal(type, cashId, amount, UUID.randomUUID().toString(), System.currentTimeMillis())
		player.withdrawals.add(record)
		return mapOf(
			"withdraw_record" to mapOf(
				"cash_type" to type, "cash_id" to cashId, "cash_num" to amount, "status" to "success",
				"user_id" to player.id, "withdraw_id" to record.id
			),
			"cash" to player.cash.map { (cashType, value) -> mapOf("cash_type" to cashType, "current_value" to value[0]) },
			"attribute" to JsonArray()
		)
	}

	private fun today() = LocalDate.now().toString()

	private fun isToday(time: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(time)) == today()

	companion object {
		const val DEFAULT_DATA = "stubs/stubs/server/data.json"

		fun md5(input: String): String = MessageDigest.getInstance("MD5")
			.digest(input.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

		@JvmStatic
		fun main(args: Array<String>) {
			val server = GameServer(File(args.getOrElse(1) { DEFAULT_DATA }), args.getOrElse(0) { "8090" }.toInt()).start()
			println("Game server stand-in at ${server.url}")
		}
	}
}
