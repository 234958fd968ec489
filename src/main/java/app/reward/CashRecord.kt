/*
 * Holds one cash reward as an immutable pairing of a CashType and a Double amount.
 */
package app.reward

import app.view.CashType

class CashRecord(val cashType: CashType, val amount: Double)
