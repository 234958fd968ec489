/*
 * Builds random values from two primitives, nextBits and nextRawInt, and nextInt derives bounded
 * values from them; the companion Default forwards every call to a platform-supplied generator.
 */
package app.random

import app.platform.platformImplementations
import java.io.Serializable

/**
 * 随机数生成算法的抽象类。
 */
abstract class RandomGenerator {

    companion object Default : RandomGenerator(), Serializable {
        /**
         * 平台默认实现
         */
        private val platformRandom: RandomGenerator = platformImplementations.platformRandom()

        override fun nextBits(bitCount: Int): Int = platformRandom.nextBits(bitCount)
        override fun nextRawInt(): Int = platformRandom.nextRawInt()

        override fun nextInt(from: Int, until: Int): Int = platformRandom.nextInt(from, until)
    }

    /**
     * 返回 [from]（含）到 [until]（不含）之间的随机 Int 值。
     */
    open fun nextInt(from: Int, until: Int): Int {
        checkRangeBounds(from, until)
        val n = until - from
        if (n <= 0 && n != Int.MIN_VALUE) {
            // 区间长度超出 Int 范围时，反复取值直到落入 [from, until)
            var value: Int
            do {
                value = nextRawInt()
            } while (from > value || value >= until)
            return value
        }
        var offset: Int
        // -n and n keeps only the lowest set bit, which equals n only for powers of two: n = 8
        // gives 8, while n = 6 gives 2.
        if ((-n and n) == n) {
            // 区间长度为 2 的幂时直接取对应位数
            offset = nextBits(fastLog2(n))
        } else {
            var raw: Int
            // Raw values from the last partial block of n make raw - offset + n - 1 overflow to a
            // negative number and are drawn again, which keeps every offset equally likely.
            do {
                // ushr 1 yields a non-negative 31-bit value.
                raw = nextRawInt() ushr 1
                offset = raw % n
            } while (raw - offset + (n - 1) < 0)
        }
        return from + offset
    }

    /**
     * 返回由 [bitCount] 个随机位组成的 Int 值。
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * 返回下一个随机 Int 值。
     */
    abstract fun nextRawInt(): Int
}
