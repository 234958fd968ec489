package app.random

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// In the sandbox: kotlin.random reads android.os.Build when it starts.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RandomGeneratorTest {
    @Test
    fun powerOfTwoDrawsStayWithinTheRange() {
        // A power-of-two range takes its bits directly; RewardCalculatorTest covers the others.
        repeat(2000) {
            val value = RandomGenerator.Default.nextInt(0, 64)
            assertTrue("$value not in [0, 64)", value in 0 until 64)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun anEmptyRangeIsRejected() {
        RandomGenerator.Default.nextInt(5, 5)
    }
}
