/*
 * Integer reward-scene codes numbered from 1000 upward, with -1 for the default scene; Companion
 * points to an empty singleton holder.
 */
package com.game.idiom.http.api;

/**
 * 奖励场景
 */
public interface SceneType {
    SceneTypeHolder Companion = SceneTypeHolder.INSTANCE;

    final class SceneTypeHolder {
        public static final SceneTypeHolder INSTANCE = new SceneTypeHolder();
    }

    int FORCE_RV = 1000;

    //浮标盒子
    int FLOAT_BOX = 1001;

    //背包奖励
    int BAG_REWARD = 1002;

    //过关奖励
    int PASS_REWARD = 1003;

    //背包奖励-强制视频
    int BAG_REWARD_FORCE_RV = 1004;

    //过关奖励-强制视频
    int PASS_REWARD_FORCE_RV = 1005;

    int SCENE_DEFAULT = -1;
}
