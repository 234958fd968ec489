/*
 * Maps a reward SceneType code to the ad_scene string used in tracking.
 */
package app.adslot

import com.game.idiom.http.api.SceneType

/**
 * 奖励场景 (SceneType) 对应的广告场景名，用于埋点 ad_scene。
 */
object AdScene {
    fun nameOf(sceneType: Int): String = when (sceneType) {
        SceneType.BAG_REWARD -> "bag_reward"
        SceneType.PASS_REWARD -> "pass_reward"
        SceneType.BAG_REWARD_FORCE_RV -> "bag_reward_force_rv"
        // Any code not listed is sent as its own decimal digits.
        SceneType.PASS_REWARD_FORCE_RV -> "pass_reward_force_rv"
        else -> sceneType.toString()
    }
}
