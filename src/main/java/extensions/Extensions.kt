/*
 * Thin wrappers that expose the app.view helpers under extension names; formatAmount and
 * formatMoney both call the same CashFormatter.format.
 */
package extensions

import android.view.View
import app.view.CashFormatter
import app.view.enableTopInsetPadding
import app.view.formatDecimal
import app.view.setDebouncedClick

fun enableTopInsetPadding(view: View) = view.enableTopInsetPadding()

fun View.setOnClick(action: (View) -> Unit) = setDebouncedClick(action = action)

fun Double.formatAmount(): String = CashFormatter.format(this)

fun Double.formatMoney(): String = CashFormatter.format(this)

fun Double.roundMoney(): Double = CashFormatter.round(this)

fun Float.formatRatio(): String = formatDecimal()
