/*
 * String codes naming where a reward came from, with REWARD_DEFAULT set to other; Companion points
 * to an empty singleton holder.
 */
package com.game.idiom.http.api;

/**
 * 奖励发放来源
 */
public interface RewardSource {

    RewardSourceHolder Companion = RewardSourceHolder.INSTANCE;

    final class RewardSourceHolder {
        public static final RewardSourceHolder INSTANCE = new RewardSourceHolder();
    }

    String REWARD_NEW_USER_WELFARE = "welfare";
    String REWARD_FLOAT_BOX = "float_box";
    String REWARD_PROGRESS = "progress";
    String REWARD_CHEAT = "cheat";
    String REWARD_FORCE_RV = "force_rv";
    String REWARD_COMPOS = "compos";
    String REWARD_DEFAULT = "other";

}
