/*
 * Wraps text so that each run of digits, with an optional decimal part, gets a colour span.
 */
package utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colours the numbers in [text].
 */
fun highlight(text: String, color: Int): CharSequence {
    val spannable = SpannableString(text)
    Regex("\\d+(\\.\\d+)?").findAll(text).forEach {
        // Regex ranges are inclusive and span ends are exclusive, hence the +1.
        spannable.setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
