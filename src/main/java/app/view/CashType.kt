/*
 * Each constant's type is the key suffix AppSession uses, so amount reads that currency's saved
 * balance on every access.
 */
package app.view

import app.session.AppSession

/**
 * The two currencies by the server's cash_type code: Fake is the red packet, Real the WeChat cash.
 * Balances are kept by AppSession.
 */
enum class CashType(val type: Int) {
    Fake(1),
    Real(2);

    val amount: Double
        get() = AppSession.getCashValue(type)

    fun amount(): Double = amount
}
