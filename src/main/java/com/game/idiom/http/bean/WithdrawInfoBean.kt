/*
 * Models withdrawal configuration: for each cash type, a list of withdrawable amounts, each with
 * daily and total counters and unlock conditions. WithdrawInfoBean picks the entry for a CashType
 * by its type code, falling back to an empty default. WithdrawCashBean decides availability from
 * its counters and advances them after a withdrawal. WithdrawConditionBean turns requirement
 * values into progress, remaining-amount text and a tip.
 */
package com.game.idiom.http.bean

import app.view.CashType
import com.game.idiom.storage.SyncDataManager
import config.ConfigRepo

class WithdrawInfoBean(
    var daily_withdrawed_times: Int = 0,
    private val withdraw_list: List<WithdrawCashTypeBean>? = null
) {

    /**
     * Resolved on first read and cached, so later reads return the same bean instance.
     */
    val real by lazy {
        getCashTypeBean(
            CashType.Real
        )
    }
    val fake by lazy {
        getCashTypeBean(
            CashType.Fake
        )
    }

    /**
     * Returns the first entry whose cash_type equals cash.type; a null list or no match yields a
     * new default bean, so callers never receive null.
     */
    fun getCashTypeBean(cash: CashType): WithdrawCashTypeBean {
        return withdraw_list?.firstOrNull {
            it.cash_type == cash.type
        } ?: WithdrawCashTypeBean()
    }

    class WithdrawCashTypeBean(
        val cash_type: Int = 0,
        var daily_withdrawed_times: Int = 0,
        var total_withdrawed_times: Int = 0,
        val total_withdraw_limit_times: Int = 0,//总提现次数限制
        val daily_withdraw_limit_times: Int = 0,//日提现次数限制
        val cash_list: List<WithdrawCashBean>? = null
    )

    class WithdrawCashBean(
        var status: Int = 0,
        val withdraw_type: Int = 0,
        val cash_id: Int = 0,
        val cash_num: Double = 0.0,
        val cash_num_range: CashNumRange? = null,
        var total_withdrawed_times: Int = 0,//已提现总次数
        var daily_withdrawed_times: Int = 0,//日提现次数
        val total_withdraw_limit_times: Int = 0,//总提现次数限制
        val daily_withdraw_limit_times: Int = 0,//日提现次数限制
        val conditions: List<WithdrawConditionBean>? = null
    ) {

        // A daily limit of -1 means no limit
        val enable: Boolean
            get() = if (daily_withdraw_limit_times == -1) {
                // An unlimited daily count (-1) enables the cash without checking the total
                // counters.
                true
            } else if (daily_withdrawed_times < daily_withdraw_limit_times
                && total_withdrawed_times < total_withdraw_limit_times
            ) {
                // Otherwise both counters must be strictly below their limits; for example daily 2
                // of 3 with total 5 of 5 gives false.
                true
            } else {
                false
            }

        /**
         * Mirrors enable: with an unlimited daily limit nothing is counted, and with an unlimited
         * total only the daily counter grows.
         */
        fun increaseWithdrawTimes() {
            if (daily_withdraw_limit_times == -1) {
                return
            }
            daily_withdrawed_times++
            if (total_withdraw_limit_times == -1) {
                return
            }
            total_withdrawed_times++
        }

        /**
         * Returns the first condition matching both type and behavior, or null when conditions is
         * null or nothing matches.
         */
        private fun getCondition(type: String, behavior: String = ""): WithdrawConditionBean? {
            return conditions?.firstOrNull {
                it.type == type && it.behavior == behavior
            }
        }
    }

    class CashNumRange(
        val min: Double = 0.0,
        val max: Double = Integer.MAX_VALUE.toDouble()
    )

    class WithdrawConditionBean(
        private var process: Double = 0.0,
        val cash_type: Int = 0,
        val type: String = "",
        val behavior: String = "",
        val text: String = "",
        val requirements: WithdrawRequirementBean? = null
    ) {

        /**
         * Replaces every "$" with the remaining amount truncated to Int; limit 10 and progress 7.5
         * give "2".
         */
        val limitText: String
            get() = text.replace("$", (limit - lastProgress).toInt().toString())

        val lastProgress: Double
            get() {
                // pass_level progress uses the live current level; other behaviors use
                // requirements.value, or 0.0 when requirements is null.
                val value = if (behavior == "pass_level") {
                    SyncDataManager.currentLevel
                } else {
                    requirements?.value ?: return 0.0
                }
                return value.toDouble()
            }


        val limit: Int by lazy {
            requirements?.maxValue ?: 0
        }

        /**
         * The ad-video tip depends on ConfigRepo.isLevelEnabled() at first access only, because
         * the result is cached.
         */
        val noReachTip: String by lazy {
            if (type == "cumulative_count" && behavior == "score") {
                "当前分数不足，请继续加油~"
            } else if (type == "cumulative_ad_video") {
                if (ConfigRepo.isLevelEnabled()) {
                    "等级不足，请继续加油~"
                } else {
                    "累积观看视频数不足，请继续加油~"
                }
            } else if (type == "cumulative_cpm") {
                "用户等级不足，请继续加油~"
            } else if (type == "consecutive_days_and_daily_count") {
                "连续登录天数不足，请继续加油~"
            } else if (type == "cumulative_invitation_count") {
                "累积邀请人数不足，请继续加油~"
            } else {
                "条件不满足，请继续加油～"
            }
        }
    }

    class WithdrawRequirementBean(
        val value: Int = 0,
        val maxValue: Int = 0,
        val daily_count: Int = 0
    )
}
