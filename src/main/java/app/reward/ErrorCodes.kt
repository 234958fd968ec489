/*
 * Sorts server error codes against the four withdraw-limit constants on Response; every other code
 * gives false.
 */
package app.reward

import com.game.idiom.http.lib.mvvm.Response

object ErrorCodes {
    /**
     * True for the codes that Response.interceptErrorCode already shows to the user (the
     * withdraw-limit dialog), so the caller adds no second message.
     */
    fun isKnown(code: Int): Boolean = when (code) {
        Response.CODE_EXCEED_TOTAL_WITHDRAW_COUNT,
        Response.CODE_EXCEED_DAILY_WITHDRAW_COUNT,
        Response.CODE_EXCEED_TOTAL_WITHDRAW_AMOUNT,
        Response.CODE_EXCEED_DAILY_WITHDRAW_AMOUNT -> true

        else -> false
    }
}
