/*
 * Maps a number to a value by treating map keys as ranges written "low-high", where an empty low
 * side means 0 and an empty high side means no upper limit. findInRange scans the keys in the
 * map's iteration order and returns the value of the first match, or null. parseRange splits such
 * a key into its two bound strings, and RangeMapLookup exposes both as plain functions.
 */
package config

/**
 * 区间取值工具类
 * 由一个 Map 的 key 表示区间，取值使用方的上下文值，并返回 map 中的 value
 */

fun Map<String, *>?.findInRange(value: Double, endInclusive: Boolean = false): Any? {
    // A null map yields null; keys without a dash are skipped.
    this?.keys?.forEach {
        if (!it.contains("-")) {
            return@forEach
        }

        val splitValue = it.split("-")
        val leftVal: Double
        val rightVal: Double
        // "-5".split("-") gives ["", "5"], so the upper bound is at index 1.
        if (it.startsWith("-")) {
            leftVal = 0.0
            rightVal = splitValue[1].toDouble()
        } else if (it.endsWith("-")) {
            leftVal = splitValue[0].toDouble()
            rightVal = Double.MAX_VALUE
        } else {
            leftVal = splitValue[0].toDouble()
            rightVal = splitValue[1].toDouble()
        }

        // endInclusive also admits the right end, so "2-5" matches 5.0.
        val rightEqual = (endInclusive && value == rightVal)
        // With the default exclusive end, 5.0 misses "2-5" but matches "5-10".
        if (value >= leftVal && value < rightVal || rightEqual) {
            return this[it]
        }
    }
    return null
}

/**
 *  与 [findInRange] 的区别：区间的结束值也算在区间内
 */

fun HashMap<String, *>?.findInRangeInclusive(value: Double): Any? {
    return findInRange(value, true)
}

fun String.parseRange(): Pair<String, String> {
    return if (contains("-")) {
        val splitValue = split("-")
        if (splitValue.size >= 2) {
            val minStr = if (splitValue[0].isNotEmpty()) splitValue[0] else "0"
            // An open top becomes Int.MAX_VALUE here, so "3-" gives ("3", "2147483647").
            val maxStr = if (splitValue[1].isNotEmpty()) splitValue[1] else Int.MAX_VALUE.toString()
            Pair(minStr, maxStr)
        } else {
            if (startsWith("-")) {
                Pair("0", splitValue[0])
            } else if (endsWith("-")) {
                Pair(splitValue[0], Int.MAX_VALUE.toString())
            } else {
                Pair("0", "0")
            }
        }
    } else {
        Pair("0", "0")
    }
}

object RangeMapLookup {
    fun findInRangeInclusive(map: HashMap<String, *>?, value: Int): Any? = map.findInRangeInclusive(value.toDouble())

    fun parseRange(range: String): Pair<String, String> = range.parseRange()
}
