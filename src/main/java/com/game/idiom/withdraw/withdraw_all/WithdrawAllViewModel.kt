/*
 * Runs a withdrawal screen with two paths: picking one tier from a list and withdrawing it as
 * CashType.Fake, or withdrawing the whole balance in SyncDataManager as CashType.Real.
 * fetchCashList must run first: it stores the real cash-type config in cashType, rebuilds the tip
 * with updateTip, fills and sorts cashItems and selects the first enabled tier. selectItem and
 * withdrawSelected report to the screen through uiState, and startWithdrawAll reports through
 * resultEvent. The tip gates real withdrawals, and the shared withdrawing flag makes a tap while a
 * request is in flight return without doing anything.
 */
package com.game.idiom.withdraw.withdraw_all

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.NetLogger
import app.common.ToastUtil
import app.reward.ErrorCodes
import app.reward.RetrofitCalls
import app.reward.RewardRepository
import app.view.CashType
import app.view.MoneyFormatter
import app.withdraw.WithdrawReporter
import com.game.idiom.app.BaseGameApplication
import com.game.idiom.http.bean.WithdrawInfoBean
import com.game.idiom.storage.SyncDataManager
import com.game.idiom.withdraw.fake.FakeWithdrawActivity
import com.velvator.hysgame.R
import config.ConfigRepo
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tip.TipInfo

/**
 * Withdraw All Cash ViewModel responsible for business logic processing
 *
 */
class WithdrawAllViewModel : ViewModel() {

    /**
     * Only real withdrawals produce this, and remaining is always 0.0 there.
     */
    class WithdrawResult(
        val amount: Double,
        val remaining: Double
    )

    // Current selected position
    var selectedPosition = -1

    // List data
    var cashItems = ArrayList<WithdrawInfoBean.WithdrawCashBean>()

    /**
     * Holds the real part of the last successful cash-layer response. Its first cash_list entry
     * gives the cash id for real withdrawals, and its counters are raised locally after each one.
     */
    private var cashType: WithdrawInfoBean.WithdrawCashTypeBean? = null

    /**
     * Posted once per real withdraw-all that moved any cash, with the total confirmed by the
     * server.
     */
    val resultEvent = MutableLiveData<WithdrawResult>()

    // Withdrawal processing flag
    private var withdrawing = false

    // Current withdrawal mode
    var withdrawMode = CashType.Fake

    /**
     * Built by updateTip. It blocks real withdrawals only when it has a positive resId or
     * non-empty text.
     */
    var tip: TipInfo? = null
    /**
     * Returns false silently until a config with tiers has been loaded. A blocking tip is shown as
     * a toast before false is returned.
     */
    private fun checkWithdrawable(): Boolean {
        if (cashType?.cash_list.isNullOrEmpty()) {
            // 表示提现配置没有加载
            return false
        }

        // resId is checked before text, so a tip carrying both shows only the string resource.
        tip?.let {
            when {
                it.resId > 0 -> {
                    ToastUtil.showRes(it.resId)
                    return false
                }

                it.text.isNotEmpty() -> {
                    ToastUtil.showText(it.text)
                    return false
                }
            }
        }
        // 配置存在, tip没问题, 可以提现
        return true
    }

    /**
     * Rebuilds the tip from cashType, the balance and the full-withdraw config. It runs after each
     * load and after each real withdrawal.
     */
    private fun updateTip() {
        // The first matching branch sets the tip. A limit of -1 skips its check.
        when {
            cashType == null -> {
                tip = TipInfo("", resId = R.string.withdraw_all_withdraw_config_not_load)
            }

            // For example, a balance of 0.2 with no full-withdraw config is below the default 0.3
            // and yields a text tip naming 0.3.
            SyncDataManager.couldWithdrawCash < (ConfigRepo.getFullWithdraw()?.min_withdraw_cash
                ?: 0.3) -> {
                tip = TipInfo(
                    "",
                    resId = 0,
                    text = BaseGameApplication.getInstance().getString(
                        R.string.withdraw_all_withdraw_min_cash_limit,
                        MoneyFormatter.format(
                            amount = ConfigRepo.getFullWithdraw()?.min_withdraw_cash ?: 0.3
                        )
                    )
                )
            }

            (cashType?.total_withdraw_limit_times ?: 0) != -1 &&
                    (cashType?.total_withdrawed_times
                        ?: 0) >= (cashType?.total_withdraw_limit_times ?: 0) -> {
                // Example: a total limit of 5 with 5 withdrawals already made blocks here.
                tip = TipInfo("", resId = R.string.withdraw_all_today_withdraw_total_limit_in_storage)
            }

            (cashType?.daily_withdraw_limit_times ?: 0) != -1 &&
                    (cashType?.daily_withdrawed_times ?: 0) >= (cashType?.daily_withdraw_limit_times
                ?: 0) -> {
                // The daily limit reuses the same message as the total limit, so the user cannot
                // tell which one was hit.
                tip = TipInfo("", resId = R.string.withdraw_all_today_withdraw_total_limit_in_storage)
            }

            // Nothing blocks any more, so an earlier tip no longer applies.
            else -> tip = null
        }
    }

    // UI state
    val uiState = MutableLiveData<FakeWithdrawActivity.UiState>()

    // 根据位置选择项
    fun selectItem(position: Int) {
        // A position outside the list is ignored without feedback.
        val currentItem = cashItems.getOrNull(position) ?: return
        // A disabled tier keeps the previous selection.
        if (!currentItem.enable) {
            ToastUtil.showToast(R.string.withdraw_limit_has_withdraw)
            return
        }

        // The previous position is passed on so the screen can clear its old highlight.
        val prevSelectedPosition = selectedPosition
        selectedPosition = position

        // The first condition whose progress is below its limit is the one still blocking this item.
        val currentLimit =
            currentItem.conditions?.firstOrNull { it.lastProgress < it.limit }



        // 前一个档位不存在或不可用时保留当前条件
        val limit: WithdrawInfoBean.WithdrawConditionBean? =
            if (cashItems.getOrNull(selectedPosition - 1)?.enable != true) {
                // The condition is shown when there is no tier before this one (for example at
                // position 0) or when that tier is disabled.
                currentLimit
            } else {
                // After an enabled tier, the item reports no unmet condition even if one exists.
                // withdrawSelected still enforces it.
                null
            }


        // 发送选择项事件
        uiState.value = FakeWithdrawActivity.UiState.ItemSelected(
            position = position,
            prevSelectedPosition = prevSelectedPosition,
            hasUnmetCondition = limit != null,
            currentCash = currentItem.cash_num,
            taskProgress = limit?.lastProgress?.toInt() ?: 0,
            target = limit?.limit ?: 0,
            title = limit?.limitText ?: ""
        )

    }

    /**
     * Handle withdrawal result
     */
    private fun onWithdrawResult(result: WithdrawResult) {
        // Raising the counters here lets updateTip block further withdrawals without a refetch.
        // For example, with a daily limit of 1, the count goes from 0 to 1 and the next attempt is
        // blocked.
        cashType?.apply {
            daily_withdrawed_times++
            total_withdrawed_times++
        }
        resultEvent.value = result
        updateTip()
    }

    // for the Fake cash type
    fun fetchCashList(remind: Boolean = false) = viewModelScope.launch {

        // On a failed or intercepted response, cashType, cashItems and the selection keep their
        // old values.
        val response = RetrofitCalls.awaitResponse(
            RewardRepository.instance.apiService.getCashLayerList()
        )
        if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
            response.data.apply {
                // The tip comes from the real type, while the list below comes from the Fake type
                // of the same response.
                cashType = this.real
                updateTip()
                if (remind && SyncDataManager.enableNextWithdrawRatio != null) {
                    ToastUtil.showToast(
                        BaseGameApplication.getInstance()
                            .getString(R.string.withdraw_all_withdraw_pre_gear_tip),
                        Toast.LENGTH_SHORT
                    )
                }
                cashItems.clear()
                // Enabled tiers come first because false sorts before true. sortedWith is stable,
                // so server order is kept within each group.
                cashItems.addAll(getCashTypeBean(CashType.Fake).cash_list
                    ?.sortedWith { a, b ->
                        compareValues(!a.enable, !b.enable)
                    } ?: emptyList())
                // Initial is sent before the selection so the screen resets and then receives
                // ItemSelected.
                uiState.value = FakeWithdrawActivity.UiState.Initial


                // After the sort, this is 0 whenever any tier is enabled.
                val cashItemPosition = cashItems.indexOfFirst { it.enable }
                if (cashItemPosition >= 0) {
                    selectItem(cashItemPosition)
                }

            }
        }
        // Shown only when no config was ever loaded. A failed reload after an earlier success
        // stays silent.
        if (cashType == null) {
            ToastUtil.showText("获取提现信息失败")
        }
    }


    /**
     * Withdraw all withdrawable cash
     * actually this is for real cash
     */
    fun startWithdrawAll() = viewModelScope.launch {
        // The mode becomes Real even when the checks below reject the attempt.
        withdrawMode = CashType.Real
        // The tip check comes before the busy check, so a blocking tip still shows while a request
        // runs.
        if (!checkWithdrawable()) {
            return@launch
        }
        // 防止重复点击
        if (withdrawing) {
            return@launch
        }
        withdrawing = true

        // The report and the result event run in a new coroutine. onWithdrawResult then bumps the
        // counters and refreshes the tip.
        fun improveRatioAndReport(cash: Double) {
            SyncDataManager.tryToImproveWithdrawRatio()
            viewModelScope.launch {
                //上报
                WithdrawReporter.report(cash, CashType.Real.type)
                onWithdrawResult(WithdrawResult(cash, 0.0))
            }
        }
        // 大于200时按200分批提现
        if (SyncDataManager.couldWithdrawCash > 200){
            // Balances above 200 are split, for example 450 into [200, 200, 50] and 400 into [200,
            // 200]. Exactly 200 takes the single-request path.
            val batchCash = 200.0
            val remainCash = SyncDataManager.couldWithdrawCash % batchCash
            val count = (SyncDataManager.couldWithdrawCash / batchCash).toInt()
            val list = (1..count).map { batchCash }.toMutableList()
            if (remainCash > 0){
                list.add(remainCash)
            }
            var withdrawCash = 0.0
            list.asFlow()
                .onEach {cash ->
                    //网络请求
                    val cashId = cashType?.cash_list?.get(0)?.cash_id ?: 0
                    val response =
                        RewardRepository.instance.withdraw(cashId, cash, CashType.Real.type)
                    if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
                        // Only server-confirmed amounts are summed, not the requested ones.
                        withdrawCash += response.data.withdraw_record.cash_num
                    }
                    // A failed batch does not stop the later ones. The result of isKnown is
                    // discarded, so a failed batch shows nothing at that point.
                    if (!response.interceptErrorCode() && (!response.isSuccess || response.data == null)) {
                        // 清空错误消息
                        response.msg = ""
                        ErrorCodes.isKnown(response.code)
                    }
                }.onCompletion {
                    // Runs after the last batch or when the flow throws. It clears the busy flag
                    // and then reports the total or shows a network error.
                    withdrawing = false
                    if (withdrawCash > 0){
                        improveRatioAndReport(withdrawCash)
                    }else{
                        ToastUtil.showToast(
                            R.string.net_error
                        )
                    }
                }.collect()

            return@launch
        }

        //网络请求
        val cashId = cashType?.cash_list?.get(0)?.cash_id ?: 0
        val cash = SyncDataManager.couldWithdrawCash
        NetLogger.logWithTag(
            "WithdrawAllViewModel",
            ": $cash--${ConfigRepo.getFullWithdraw()?.min_withdraw_cash}"
        )
        // A balance below the minimum returns silently. The tip usually blocks this case earlier.
        if (cash < (ConfigRepo.getFullWithdraw()?.min_withdraw_cash
                ?: 0.3)
        ) {
            withdrawing = false
            return@launch
        }

        NetLogger.logWithTag(
            "WithdrawAllViewModel",
            "withdrawAllCouldWithdrawCash: $cash--${ConfigRepo.getFullWithdraw()?.min_withdraw_cash}"
        )
        // couldWithdrawCash is read again here rather than using cash.
        val response =
            RewardRepository.instance.withdraw(
                cashId,
                SyncDataManager.couldWithdrawCash,
                CashType.Real.type
            )
        // The request is over, whatever its code (an intercepted one runs neither branch below).
        withdrawing = false
        // The amount reported is the server's cash_num from the withdraw record.
        if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
            response.data.apply {
                improveRatioAndReport(this.withdraw_record.cash_num)

            }
        }
        if (!response.interceptErrorCode() && (!response.isSuccess || response.data == null)) {
            // 清空错误消息
            response.msg = ""
            // Only codes that ErrorCodes does not recognise get this generic failure toast here.
            if (!ErrorCodes.isKnown(response.code)) {
                ToastUtil.showRes(
                    R.string.withdraw_all_withdraw_failure_un_know
                )
            }


        }

    }


    /**
     * Withdraw the specified cash
     * actually this is for fake cash
     */

    fun withdrawSelected() {
        // 重置提现模式为假币提现
        withdrawMode = CashType.Fake

        // The position is captured before the request, so the success event refers to the tier
        // that was tapped.
        val originPos = selectedPosition
        val item = cashItems.getOrNull(selectedPosition) ?: return
        if (!item.enable) {
            ToastUtil.showToast(R.string.withdraw_limit_has_withdraw)
            return
        }

        // The balance given by CashType.Fake.amount must cover the tier's cash_num.
        if (withdrawMode.amount < item.cash_num) {
            // 碎片不足的提示
            ToastUtil.showToast("当前账户余额不足，快去赚钱吧")
            return
        }

        // Unlike selectItem, every unmet condition blocks here, whatever the state of the previous
        // tier.
        val limitConditionItem = item.conditions?.firstOrNull { it.lastProgress < it.limit }
        if (limitConditionItem != null) {
            ToastUtil.showToast(limitConditionItem.limitText)
            return
        }

        viewModelScope.launch {
            // The busy flag is checked inside the coroutine, after the synchronous checks above
            // have already passed.
            if (withdrawing) {
                return@launch
            }

            val withdrawCashType = CashType.Fake
            withdrawing = true

            //网络请求
            val response =
                RewardRepository.instance.withdraw(
                    item.cash_id,
                    item.cash_num,
                    withdrawCashType.type
                )
            // The request is over, whatever its code (an intercepted one runs neither branch below).
            withdrawing = false

            if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
                response.data.apply {
                    // Only this item's count is raised locally. The list is not re-sorted or
                    // fetched again.
                    item.increaseWithdrawTimes()
                    uiState.value =
                        FakeWithdrawActivity.UiState.WithdrawSuccess(originPos, this.withdraw_record.cash_num)
                    WithdrawReporter.report(this.withdraw_record.cash_num, withdrawCashType.type)
                }
            }
            if (!response.interceptErrorCode() && (!response.isSuccess || response.data == null)) {

                // 清空错误消息
                response.msg = ""
                // Only codes that ErrorCodes does not recognise show the network error toast here.
                if (!ErrorCodes.isKnown(response.code)) {
                    ToastUtil.showToast(
                        R.string.net_error
                    )
                }


            }

        }
    }


}
