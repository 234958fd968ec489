package view

import app.view.CashFormatter
import com.game.idiom.storage.SyncDataManager

/**
 * Real balance to withdrawable cash at the current withdraw ratio (shown as "1/ratio : 1").
 */
object CashConverter {
    fun convert(amount: Double): Double = CashFormatter.round(amount * SyncDataManager.withdrawRatio)
}
