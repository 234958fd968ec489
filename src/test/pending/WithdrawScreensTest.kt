package com.game.idiom.withdraw

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.reward.CashRecord
import app.reward.RewardRepository
import app.reward.awaitResponse
import app.session.AppSession
import app.view.CashType
import com.game.idiom.http.bean.ConfigBean
import com.game.idiom.http.bean.WithdrawHistoryBean
import com.game.idiom.withdraw.fake.FakeWithdrawActivity
import com.game.idiom.withdraw.withdraw_all.WithdrawAllActivity
import com.google.gson.Gson
import com.velvator.hysgame.R
import config.ConfigRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.GameServer

/** The withdraw screens against the game server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawScreensTest {
    companion object {
        init {
            if (System.getProperty("game.server.url") == null) {
                System.setProperty("game.server.url", GameServer().start().url)
            }
        }
    }

    @Before
    fun login() = runBlocking {
        AppSession.setToken(RewardRepository.login2("").data!!.token)
        val config = RewardRepository.apiService.bpClientConfig().awaitResponse().data!!
        ConfigRepo.saveConfig(Gson().run { fromJson(toJson(config), ConfigBean::class.java) }.gameClientDataConfig!!)
    }

    private fun fund(type: CashType, amount: Double) = runBlocking {
        assertTrue(RewardRepository.reportReward(CashRecord(type, amount)).isSuccess)
    }

    private fun records(): List<WithdrawHistoryBean.WithdrawRecordBean> = runBlocking {
        RewardRepository.apiService.getWithdrawHistory().awaitResponse().data!!.withdraw_records!!
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun cashScreenShowsBalanceAndTiers() {
        fund(CashType.Real, 50.0)
        val activity = Robolectric.buildActivity(WithdrawAllActivity::class.java).setup().get()
        waitFor { activity.viewModel.cashItems.isNotEmpty() }
        assertEquals("50", activity.binding.tvRedPacketValue.text.toString().removeSuffix(".00"))
        assertEquals(3, activity.binding.rvUserWithdrawRadio.adapter!!.itemCount)
        assertTrue(activity.binding.withdrawRuleContent.text.contains("《"))
    }

    @Test
    fun withdrawAllBelowMinimumToastsAndSendsNothing() {
        fund(CashType.Real, 10.0)
        val activity = Robolectric.buildActivity(WithdrawAllActivity::class.java).setup().get()
        waitFor { activity.viewModel.cashItems.isNotEmpty() }
        activity.binding.layoutWithdrawBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("0.3") == true }
        assertTrue(records().isEmpty())
    }

    @Test
    fun withdrawAllOver200SendsRealBatchesAndShowsDialog() {
        fund(CashType.Real, 25000.0)
        val activity = Robolectric.buildActivity(WithdrawAllActivity::class.java).setup().get()
        waitFor { activity.viewModel.cashItems.isNotEmpty() }
        activity.binding.layoutWithdrawBtn.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("WithdrawSuccessWechatDialog") != null }
        val sent = records()
        assertEquals(2, sent.size)
        assertTrue(sent.all { it.cash_type == CashType.Real.type })
        assertEquals(200.0, sent.maxOf { it.cash_num }, 1e-6)
    }

    @Test
    fun redPacketScreenSelectsAndWithdraws() {
        fund(CashType.Fake, 10.0)
        val activity = Robolectric.buildActivity(FakeWithdrawActivity::class.java).setup().get()
        waitFor { activity.viewModel.uiState.value is FakeWithdrawActivity.UiState.ItemSelected }
        val recycler = activity.findViewById<RecyclerView>(R.id.melon_recycler)
        waitFor { recycler.findViewHolderForAdapterPosition(2) != null }
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, (activity.viewModel.uiState.value as FakeWithdrawActivity.UiState.ItemSelected).position)
        activity.findViewById<View>(R.id.layout_withdraw_btn).performClick()
        waitFor { activity.viewModel.uiState.value is FakeWithdrawActivity.UiState.WithdrawSuccess }
        assertEquals(5.0, (activity.viewModel.uiState.value as FakeWithdrawActivity.UiState.WithdrawSuccess).cash, 0.0)
        assertEquals(listOf(CashType.Fake.type), records().map { it.cash_type })
        assertEquals(5.0, CashType.Fake.amount(), 1e-9)
    }

    @Test
    fun blockedAmountShowsItsCondition() {
        fund(CashType.Fake, 10.0)
        runBlocking { assertTrue(RewardRepository.instance.withdraw2(101, 0.3, CashType.Fake.type).isSuccess) }
        val activity = Robolectric.buildActivity(FakeWithdrawActivity::class.java).setup().get()
        waitFor { activity.viewModel.uiState.value is FakeWithdrawActivity.UiState.ItemSelected }
        val limit = activity.findViewById<View>(R.id.layout_melon_limit)
        assertEquals(View.VISIBLE, limit.visibility)
        activity.findViewById<View>(R.id.layout_withdraw_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再闯19关即可提现", ShadowToast.getTextOfLatestToast())
        assertEquals(1, records().size)
    }

    @Test
    fun historyListsRecordsOrShowsEmptyText() {
        val empty = Robolectric.buildActivity(WithdrawHistoryActivity::class.java).setup().get()
        val tvEmpty = empty.findViewById<View>(R.id.tv_empty)
        waitFor { tvEmpty.visibility == View.VISIBLE }

        fund(CashType.Fake, 1.0)
        runBlocking { assertTrue(RewardRepository.instance.withdraw2(101, 0.3, CashType.Fake.type).isSuccess) }
        val full = Robolectric.buildActivity(WithdrawHistoryActivity::class.java).setup().get()
        val recycler = full.findViewById<RecyclerView>(R.id.recycler)
        waitFor { recycler.findViewHolderForAdapterPosition(0) != null }
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(row)
        val texts = listOf(R.id.tv_name, R.id.tv_status).map { row.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("红包提现", "提现成功"), texts)
    }
}
