package app.random

import java.util.Random
import kotlin.random.asKotlinRandom

/**
 * A generator over a [java.util.Random]; bits are taken from it the way kotlin.random takes them.
 */
abstract class RandomBase : RandomGenerator() {
    abstract fun getRandom(): Random

    override fun nextBits(bitCount: Int): Int = getRandom().asKotlinRandom().nextBits(bitCount)

    override fun nextRawInt(): Int = getRandom().nextInt()
}

internal fun checkRangeBounds(from: Int, until: Int) =
    require(until > from) { "Random range is empty: [$from, $until)." }

internal fun fastLog2(value: Int): Int = 31 - value.countLeadingZeroBits()
