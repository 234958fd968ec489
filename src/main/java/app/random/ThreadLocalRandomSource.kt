/*
 * getRandom returns the calling thread's Random, which initialValue creates on that thread's first
 * call, so threads never share an instance.
 */
package app.random

import java.util.Random

/**
 * Keeps one [java.util.Random] instance per thread.
 */
internal class ThreadLocalRandomSource : RandomBase() {
    private val randomHolder = RandomThreadLocal()

    override fun getRandom(): Random = randomHolder.get()

    class RandomThreadLocal : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }
}
