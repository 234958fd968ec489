package view

import com.game.idiom.storage.SyncDataManager

/**
 * 真实现金余额 → 可提现金额（按当前提现比例；提现页显示为 1/比例 : 1）
 */
object CashConverter {
    fun convert(realCash: Double): Double = realCash * SyncDataManager.withdrawRatio
}
