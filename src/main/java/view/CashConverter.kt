/*
 * Converts a real cash balance into a withdrawable amount using exact decimal arithmetic.
 */
package view

import com.game.idiom.storage.SyncDataManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 真实现金余额 → 可提现金额（按当前提现比例；提现页显示为 1/比例 : 1）, in whole cents rounded
 * down: 80 at a ratio of 0.01 gives 0.8. The ratio is read as the decimal it was written as.
 */
object CashConverter {
    /**
     * Each double goes through toString, so BigDecimal gets 0.01 and not its binary expansion; 80
     * × 0.01 gives exactly 0.80 before the cut to two places.
     */
    fun convert(realCash: Double): Double =
        BigDecimal(realCash.toString()).multiply(BigDecimal(SyncDataManager.withdrawRatio.toString()))
            .setScale(2, RoundingMode.DOWN).toDouble()
}
