package app.common;

import app.math.MathUtils;
import app.random.RandomGenerator;
import app.view.DecimalUtils;
import com.game.idiom.http.bean.ConfigBean;
import config.ConfigRepo;

public final class RewardCalculator {
    public static final RewardCalculator INSTANCE = new RewardCalculator();
    public static double baseReward = 0.001;
    public static double extraReward = 0.001;

    public final double calculateReward(double multiplier) {
        ConfigBean.RewardRangeBean rewardRange = ConfigRepo.INSTANCE.getFakeRewardRange();
        if (rewardRange == null) {
            // Without a range, the static rewards keep their previous values.
            return 0.001;
        }
        RandomGenerator.Default randomGenerator = RandomGenerator.defaultInstance;
        // Bounds are scaled to thousandths before rolling, e.g. [0.05, 0.10] gives nextInt(50,
        // 101).
        int baseRoll = randomGenerator.nextInt(MathUtils.roundToInt(((Number) rewardRange.getReward_range().get(0)).doubleValue() * 1000.0d), MathUtils.roundToInt(((Number) rewardRange.getReward_range().get(1)).doubleValue() * 1000.0d) + 1);
        // Scaled to percent, then shifted down by 100, so [1.0, 1.5] yields 0..50.
        int extraPercent = randomGenerator.nextInt(MathUtils.roundToInt(((Number) rewardRange.getExtra_reward_range().get(0)).doubleValue() * 100.0d), MathUtils.roundToInt(((Number) rewardRange.getExtra_reward_range().get(1)).doubleValue() * 100.0d) + 1) - 100;

        baseReward = DecimalUtils.round((((double) baseRoll) * multiplier) / ((double) 1000), 3);
        // Integer division truncates: a roll of 75 at 33 percent gives 2475/100 = 24, so 0.024.
        extraReward = DecimalUtils.round(((baseRoll * extraPercent) / 100) / ((double) 1000), 3);
        Double valueOf = Double.valueOf(baseReward);
        return valueOf.doubleValue() <= 0.01d ? valueOf.doubleValue() : DecimalUtils.roundWithDefaultScale(baseReward, 0, 1, null);
    }

    public final double calculateTotalReward() {
        // 1.0 is the default multiplier
        double total = DecimalUtils.roundWithDefaultScale(calculateReward(1.0) + extraReward, 0, 1, null);
        Double valueOf = Double.valueOf(total);
        return valueOf.doubleValue() <= 0.01d ? valueOf.doubleValue() : DecimalUtils.roundWithDefaultScale(total, 0, 1, null);
    }

}
