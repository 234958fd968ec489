/*
 * Rolls a random reward from configured ranges and keeps the latest base and extra amounts in
 * static fields, which calculateTotalReward reads back.
 */
package app.common;

import app.view.CashFormatter;
import com.game.idiom.http.bean.ConfigBean;
import config.ConfigRepo;
import kotlin.math.MathKt;
import kotlin.random.Random;

public final class RewardCalculator {
    public static final RewardCalculator INSTANCE = new RewardCalculator();
    public static double baseReward = 0.001;
    public static double extraReward = 0.001;

    public final double calculateReward(double multiplier) {
        ConfigBean.RewardRangeBean rewardRange = ConfigRepo.INSTANCE.getFakeRewardRange();
        if (rewardRange == null) {
            return 0.001;
        }
        Random.Default randomGenerator = Random.Default;
        // The bounds are scaled to integers, and the upper end gets +1 because nextInt excludes
        // it; for example, a range of 0.01 to 0.05 draws 10 to 50.
        int baseRoll = randomGenerator.nextInt(MathKt.roundToInt(rewardRange.getReward_range().get(0).doubleValue() * 1000.0d), MathKt.roundToInt(rewardRange.getReward_range().get(1).doubleValue() * 1000.0d) + 1);
        int extraPercent = randomGenerator.nextInt(MathKt.roundToInt(rewardRange.getExtra_reward_range().get(0).doubleValue() * 100.0d), MathKt.roundToInt(rewardRange.getExtra_reward_range().get(1).doubleValue() * 100.0d) + 1) - 100;

        baseReward = CashFormatter.round((baseRoll * multiplier) / 1000.0d, 3);
        // For example, a baseRoll of 30 and an extraPercent of 20 (from a draw of 120) give
        // 30*20/100 = 6, so the extra reward is 0.006.
        extraReward = CashFormatter.round(((baseRoll * extraPercent) / 100) / 1000.0d, 3);
        return baseReward <= 0.01d ? baseReward : CashFormatter.round(baseReward);
    }

    /**
     * calculateReward runs before extraReward is read, so the sum uses the extra amount from this
     * same roll.
     */
    public final double calculateTotalReward() {
        // 1.0 is the default multiplier
        double total = CashFormatter.round(calculateReward(1.0) + extraReward);
        return total <= 0.01d ? total : CashFormatter.round(total);
    }

}
