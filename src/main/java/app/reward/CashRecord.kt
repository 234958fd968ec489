package app.reward

import app.view.CashType

/**
 * Pairs a cash type with its amount.
 */
class CashRecord(val cash: CashType, val amount: Double)
