/*
 * Rolls the reward calculator many times against one saved configuration and checks that every
 * base reward and extra reward stays inside the configured ranges.
 */
package app.common

import com.game.idiom.app.BaseGameApplication
import com.game.idiom.http.bean.ConfigBean.ClientConfigBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import config.ConfigRepo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardCalculatorTest {
    /** The stores hold this test's application; later tests start from their own. */
    @After
    fun tearDown() {
        PreferenceHelper.instances.clear()
        PreferenceStore.INSTANCE = null
    }

    @Test
    fun rewardsStayWithinTheConfiguredRange() {
        // The application context and MMKV must be ready before ConfigRepo saves the config.
        BaseGameApplication.appContext = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // There is only one range entry, so each roll draws from reward_range 0.05 to 0.1 with an
        // extra factor of 1.0 to 1.5.
        val config = """{"fake_reward":{"0-":{"reward_range":[0.05,0.1],"extra_reward_range":[1.0,1.5]}}}"""
        ConfigRepo.saveConfig(Gson().fromJson(config, ClientConfigBean::class.java))
        // 500 rolls are made to reach values near both ends; the largest extra is 0.1 × 0.5 =
        // 0.05.
        repeat(500) {
            val reward = RewardCalculator.INSTANCE.calculateReward(1.0)
            assertTrue("reward $reward", reward in 0.05..0.1)
            // The extra share is 0 to 50 percent of the base roll.
            assertTrue("extra ${RewardCalculator.extraReward}", RewardCalculator.extraReward in 0.0..0.05)
        }
    }
}
