/*
 * Money formatting, plus the MoneyFormatter alias and a Float extension that both use it.
 */
package app.view

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The one formatter for cash amounts and ratios: rounds half up, shows at most three decimals and
 * no trailing zeros.
 */
object CashFormatter {
    /**
     * valueOf works from the double's shortest decimal text, so 2.675 rounds half up to 2.68.
     */
    @JvmStatic
    @JvmOverloads
    fun round(amount: Double, scale: Int = 2): Double =
        BigDecimal.valueOf(amount).setScale(scale, RoundingMode.HALF_UP).toDouble()

    /**
     * Rounds to three places, then strips zeros: 1.23456 gives "1.235", 3.0 gives "3", and 2.5
     * with the unit gives "2.5元".
     */
    fun format(amount: Double, showUnit: Boolean = false): String =
        BigDecimal.valueOf(round(amount, 3)).stripTrailingZeros().toPlainString() + if (showUnit) "元" else ""
}

typealias MoneyFormatter = CashFormatter

fun Float.formatDecimal(): String = CashFormatter.format(toDouble())
