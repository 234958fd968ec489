package app.random

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// In the sandbox: kotlin.random reads android.os.Build when it starts.
@RunWith(RobolectricTestRunner::class)
class RandomGeneratorTest {
    @Test
    fun drawsStayWithinTheRange() {
        // 51 values (a plain range), 64 values (a power of two) and a single value.
        for ((from, until) in listOf(50 to 101, 0 to 64, 5 to 6)) {
            repeat(2000) {
                val value = RandomGenerator.Default.nextInt(from, until)
                assertTrue("$value not in [$from, $until)", value in from until until)
            }
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun anEmptyRangeIsRejected() {
        RandomGenerator.Default.nextInt(5, 5)
    }
}
