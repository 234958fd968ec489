/*
 * Sends one withdraw_success analytics event carrying the amount and the numeric cash type.
 */
package app.withdraw

import app.analytics.AnalyticsTracker

object WithdrawReporter {
    /**
     * Reports a completed withdrawal of [cash] in the currency [cashType].
     */
    fun report(cash: Double, cashType: Int) {
        AnalyticsTracker.track("withdraw_success", mapOf("cash" to cash, "cash_type" to cashType))
    }
}
