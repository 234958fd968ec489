/*
 * Typed accessors over one named PreferenceHelper store, for the login identity, cash per cash
 * type, and the ad, withdraw and level counters. Doubles are saved as strings and parsed back; a
 * missing or unparseable value reads 0.0. Other values use the helper's typed getters with
 * defaults of 0, false or an empty string. Cash keys take the cash type number as a suffix, so
 * each currency keeps its own balance and total. Many members are aliases that share one key, and
 * logout clears the whole store.
 */
package app.session

import app.common.PreferenceHelper

/**
 * The logged-in player and the account counters the server sends, kept in the app's preferences
 * so they outlive the process. Each value has one key, whichever of its names a caller uses.
 */
object AppSession {
    private const val PREFS_NAME = "app_session"
    private const val KEY_PLAYER_ID = "player_id"
    private const val KEY_TOKEN = "token"
    private const val KEY_NICKNAME = "nickname"
    private const val KEY_OPEN_ID = "open_id"
    private const val KEY_HEAD_ICON = "head_icon"
    private const val KEY_CREATE_TIMESTAMP = "create_timestamp"
    private const val KEY_FIRST_VALUE = "first_value"
    private const val KEY_HAS_FIRST_VALUE = "has_first_value"
    private const val KEY_TOTAL_VALUE = "total_value"
    private const val KEY_CASH = "cash_"
    private const val KEY_CASH_TOTAL = "cash_total_"
    private const val KEY_AD_DAILY_COUNT = "ad_daily_count"
    private const val KEY_AD_TOTAL_COUNT = "ad_total_count"
    private const val KEY_TOTAL_CASH_NUM = "total_cash_num"
    private const val KEY_WITHDRAW_COUNT = "withdraw_count"
    private const val KEY_LEVEL = "level"
    private const val KEY_MAX_PLAYER_TIME = "max_player_time"

    /**
     * Fetched from PreferenceHelper on every access rather than held, so the store name is the
     * only state kept here.
     */
    private val prefs: PreferenceHelper
        get() = PreferenceHelper.getInstance(PREFS_NAME)

    /**
     * A stored "12.5" reads 12.5; a missing key or text such as "abc" reads 0.0.
     */
    private fun getDouble(key: String) = prefs.getString(key, null)?.toDoubleOrNull() ?: 0.0

    /**
     * Double.toString keeps full precision, so getDouble reads back exactly the value saved.
     */
    private fun putDouble(key: String, value: Double) = prefs.putString(key, value.toString())

    fun setPlayerId(playerId: String) = prefs.putString(KEY_PLAYER_ID, playerId)

    /**
     * An empty string means no player id has been saved.
     */
    fun getUserId(): String = prefs.getString(KEY_PLAYER_ID, "")

    /**
     * JvmName keeps this property's Java getter from clashing with getUserId, which has the same
     * JVM signature.
     */
    @get:JvmName("userIdValue")
    val userId: String
        get() = getUserId()

    fun setToken(token: String) = prefs.putString(KEY_TOKEN, token)

    fun getToken(): String = prefs.getString(KEY_TOKEN, "")

    /**
     * The same JvmName rename, to avoid clashing with getToken.
     */
    @get:JvmName("tokenValue")
    val token: String
        get() = getToken()

    fun setNickname(nickname: String) = prefs.putString(KEY_NICKNAME, nickname)

    val userName: String
        get() = prefs.getString(KEY_NICKNAME, "")

    fun setOpenId(openId: String) = prefs.putString(KEY_OPEN_ID, openId)

    fun setHeadIcon(headIcon: String) = prefs.putString(KEY_HEAD_ICON, headIcon)

    val headImgUrl: String
        get() = prefs.getString(KEY_HEAD_ICON, "")

    /**
     * Never null despite the nullable type; an unset icon gives an empty string.
     */
    fun getAvatarUrl(): String? = headImgUrl

    fun setCreateTimestamp(createTimestamp: Long) = prefs.putLong(KEY_CREATE_TIMESTAMP, createTimestamp)

    /**
     * The login state depends only on a non-empty token, whatever the player id holds.
     */
    fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    /** Forgets the player and the counters. */
    fun logout() {
        // Clears every key of the store behind prefs, so the cash, counters and level go along
        // with the login.
        prefs.prefs.mmkv.store.clearAll()
        // SyncDataManager is told only after the store is cleared.
        com.game.idiom.storage.SyncDataManager.logout()
    }

    fun clearLogin() = logout()

    /**
     * Stored apart from hasFirstValue; setting one never changes the other.
     */
    var firstValue: Float
        get() = prefs.getFloat(KEY_FIRST_VALUE, 0f)
        set(value) = prefs.putFloat(KEY_FIRST_VALUE, value)

    var hasFirstValue: Boolean
        get() = prefs.getBoolean(KEY_HAS_FIRST_VALUE, false)
        set(value) = prefs.putBoolean(KEY_HAS_FIRST_VALUE, value)

    /** The player's highest total cpm. */
    var totalValue: Float
        get() = prefs.getFloat(KEY_TOTAL_VALUE, 0f)
        set(value) = prefs.putFloat(KEY_TOTAL_VALUE, value)

    /**
     * Overwrites totalValue without comparing it to the stored value.
     */
    fun saveTotalCpm(totalCpm: Float) {
        totalValue = totalCpm
    }

    /**
     * Widens the stored Float, so a saved 1.1f reads as 1.100000023841858.
     */
    fun getCpmValue(): Double = totalValue.toDouble()

    /** The balance held in the given cash type. */
    fun getCashValue(cashType: Int): Double = getDouble(KEY_CASH + cashType)

    /**
     * The key is cash_ plus the type, e.g. type 1 is stored under cash_1.
     */
    fun updateCash(cashType: Int, current: Double) = putDouble(KEY_CASH + cashType, current)

    fun saveCashValue(cashType: Int, value: Double) = updateCash(cashType, value)

    /**
     * Totals use cash_total_ plus the type, e.g. cash_total_2. An Int suffix never spells "total",
     * so balances and totals never share a key.
     */
    fun updateTotalCash(cashType: Int, total: Double) = putDouble(KEY_CASH_TOTAL + cashType, total)

    fun saveCashTotal(cashType: Int, total: Double) = updateTotalCash(cashType, total)

    /**
     * The counters are stored exactly as given; nothing here resets the daily count.
     */
    var adDailyCount: Int
        get() = prefs.getInt(KEY_AD_DAILY_COUNT, 0)
        set(value) = prefs.putInt(KEY_AD_DAILY_COUNT, value)

    var adTotalCount: Int
        get() = prefs.getInt(KEY_AD_TOTAL_COUNT, 0)
        set(value) = prefs.putInt(KEY_AD_TOTAL_COUNT, value)

    fun saveAdDailyCount(count: Int) {
        adDailyCount = count
    }

    fun saveAdTotalCount(count: Int) {
        adTotalCount = count
    }

    /** Rewarded videos watched in all. */
    fun getVideoAdValue(): Double = adTotalCount.toDouble()

    /**
     * Saved as a string like the balances, so it reads 0.0 until first set.
     */
    var totalCashNum: Double
        get() = getDouble(KEY_TOTAL_CASH_NUM)
        set(value) = putDouble(KEY_TOTAL_CASH_NUM, value)

    var withdrawCount: Int
        get() = prefs.getInt(KEY_WITHDRAW_COUNT, 0)
        set(value) = prefs.putInt(KEY_WITHDRAW_COUNT, value)

    var level: Int
        get() = prefs.getInt(KEY_LEVEL, 0)
        set(value) = prefs.putInt(KEY_LEVEL, value)

    /**
     * A read-only alias of level, on the same key.
     */
    val userLevel: Int
        get() = level

    var maxPlayerTime: Int
        get() = prefs.getInt(KEY_MAX_PLAYER_TIME, 0)
        set(value) = prefs.putInt(KEY_MAX_PLAYER_TIME, value)
}
