/*
 * Exercises the cash and red-packet withdraw screens and the history screen against the local game
 * server. Before each test MMKV is set up, the server is started, a player logs in and the server
 * config is loaded; after each test the session logs out. A test funds the player's balance
 * through reportReward, opens a screen with Robolectric and waits until its view model has loaded.
 * It then taps and reads back what the server recorded through the withdraw history. Screens load
 * on their own, so most checks wait on a visible state through AppHost.waitFor.
 */
package com.game.idiom.withdraw

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.reward.CashRecord
import app.reward.RewardRepository
import app.reward.awaitResponse
import app.session.AppSession
import app.view.CashFormatter
import app.view.CashType
import com.game.idiom.http.bean.WithdrawHistoryBean
import com.game.idiom.storage.SyncDataManager
import com.game.idiom.withdraw.fake.FakeWithdrawActivity
import com.game.idiom.withdraw.withdraw_all.WithdrawAllActivity
import com.game.idiom.AppHost
import com.tencent.mmkv.MMKV
import com.velvator.hysgame.R
import config.ConfigRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The withdraw screens against the game server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawScreensTest {
    @Before
    fun login() = runBlocking {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppHost.startServer()
        // The token from this login is the session every later request runs with, including the
        // funding and history calls below.
        AppSession.setToken(RewardRepository.login("").data!!.token)
        AppHost.loadServerConfig()
    }

    /**
     * Puts money of one type on the player's server-side balance; a failed report fails the test
     * at once.
     */
    private fun fund(type: CashType, amount: Double) = runBlocking {
        assertTrue(RewardRepository.reportReward(CashRecord(type, amount)).isSuccess)
    }

    /**
     * The server's own list of withdrawals, read straight from the API, so the checks do not
     * depend on what a screen shows.
     */
    private fun records(): List<WithdrawHistoryBean.WithdrawRecordBean> = runBlocking {
        RewardRepository.apiService.getWithdrawHistory().awaitResponse().data!!.withdraw_records!!
    }

    /**
     * Gives null when no toast has been shown or its custom view has no toast_text.
     */
    private fun toastText() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    private fun openCashScreen(real: Double): WithdrawAllActivity {
        fund(CashType.Real, real)
        val activity = Robolectric.buildActivity(WithdrawAllActivity::class.java).setup().get()
        // The tiers load asynchronously, so the binding is read only after cashItems has filled.
        AppHost.waitFor { activity.viewModel.cashItems.isNotEmpty() }
        return activity
    }

    private fun openRedPacketScreen(): FakeWithdrawActivity {
        val activity = Robolectric.buildActivity(FakeWithdrawActivity::class.java).setup().get()
        // The red-packet screen counts as ready once it has selected an item by itself.
        AppHost.waitFor { activity.viewModel.uiState.value is FakeWithdrawActivity.UiState.ItemSelected }
        return activity
    }

    @After
    fun logout() = AppSession.logout()

    @Test
    fun cashScreenShowsBalanceAndTiers() {
        val activity = openCashScreen(50.0)
        // level 1 already has its tier's 1 %, so no better tier is announced
        assertTrue(toastText() != activity.getString(R.string.withdraw_all_withdraw_pre_gear_tip))
        // The balance may be shown with two decimals, so a trailing .00 is cut before comparing
        // with 50.
        assertEquals("50", activity.binding.tvRedPacketValue.text.toString().removeSuffix(".00"))
        assertEquals(3, activity.binding.rvUserWithdrawRadio.adapter!!.itemCount)
        // 50 at level 1's 1 % pays 0.5; the best tier (5 %) reads on the same scale as level 1's 100 : 1
        assertEquals(CashFormatter.format(0.5), activity.binding.tvWithdrawPreviewCash.text.toString())
        assertTrue(activity.binding.tvRatioDesc.text.endsWith("20 : 1"))
        val rule = activity.binding.withdrawRuleContent.text as Spanned
        // The rule text holds exactly one link; clicking it must open the terms page with the
        // configured URL.
        rule.getSpans(0, rule.length, ClickableSpan::class.java).single().onClick(activity.binding.withdrawRuleContent)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ConfigRepo.getUserTermsUrl(), page.getStringExtra("url"))
    }

    @Test
    fun withdrawAllBelowMinimumToastsAndSendsNothing() {
        // 10 at level 1's 1 % gives 0.1; the tap must produce a toast naming 0.3, and the server
        // must record nothing.
        val activity = openCashScreen(10.0)
        activity.binding.layoutWithdrawBtn.performClick()
        AppHost.waitFor { toastText()?.contains("0.3") == true }
        assertTrue(records().isEmpty())
    }

    @Test
    fun belowMinimumTipGoesOnceTheRefetchedBalanceIsEnough() {
        val activity = openCashScreen(10.0)
        // Raising the server balance to 50 does not change the open screen by itself, so the list
        // is refetched and awaited before the tap.
        fund(CashType.Real, 40.0)
        val refetch = activity.viewModel.fetchCashList()
        AppHost.waitFor { refetch.isCompleted }
        activity.binding.layoutWithdrawBtn.performClick()
        AppHost.waitFor { activity.supportFragmentManager.findFragmentByTag("WithdrawSuccessWechatDialog") != null }
        assertEquals(1, records().size)
    }

    /** The first tap's answer is intercepted (50001 logs the player out); the player logs back in and taps again. */
    private fun tapWithAnExpiredTokenThenAgain(type: CashType, tap: () -> Unit) {
        val token = AppSession.getToken()
        AppSession.setToken("expired")
        tap()
        // The intercepted answer clears the token, so an empty token shows that the first tap was
        // handled.
        AppHost.waitFor { AppSession.getToken() == "" }
        AppSession.setToken(token)
        fund(type, 1.0) // the balance, read back from the server
        Thread.sleep(600) // past the button's guard against a second tap
        // Sleeping moves wall-clock time and idleFor moves the looper's clock, so the 600 ms pass
        // on both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        tap()
    }

    @Test
    fun withdrawAllAnsweredWithAnInterceptedCodeTakesTheNextTap() {
        val activity = openCashScreen(50.0)
        tapWithAnExpiredTokenThenAgain(CashType.Real) { activity.binding.layoutWithdrawBtn.performClick() }
        AppHost.waitFor { activity.supportFragmentManager.findFragmentByTag("WithdrawSuccessWechatDialog") != null }
    }

    @Test
    fun redPacketWithdrawAnsweredWithAnInterceptedCodeTakesTheNextTap() {
        fund(CashType.Fake, 10.0)
        val activity = openRedPacketScreen()
        tapWithAnExpiredTokenThenAgain(CashType.Fake) { activity.findViewById<View>(R.id.layout_withdraw_btn).performClick() }
        AppHost.waitFor { activity.viewModel.uiState.value is FakeWithdrawActivity.UiState.WithdrawSuccess }
    }

    @Test
    fun withdrawAllOver200SendsRealBatchesAndShowsDialog() {
        // 25000 at 1 % is 250, which must reach the server as two real withdrawals of 200 and 50.
        val activity = openCashScreen(25000.0)
        activity.binding.layoutWithdrawBtn.performClick()
        AppHost.waitFor { activity.supportFragmentManager.findFragmentByTag("WithdrawSuccessWechatDialog") != null }
        val sent = records()
        assertEquals(2, sent.size)
        assertTrue(sent.all { it.cash_type == CashType.Real.type })
        assertEquals(listOf(50.0, 200.0), sent.map { it.cash_num }.sorted())
    }

    @Test
    fun redPacketScreenSelectsAndWithdraws() {
        fund(CashType.Fake, 10.0)
        val activity = openRedPacketScreen()
        val recycler = activity.findViewById<RecyclerView>(R.id.melon_recycler)
        // Rows bind only after layout, so position 2 needs a view holder before any row is read or
        // clicked.
        AppHost.waitFor { recycler.findViewHolderForAdapterPosition(2) != null }
        val badge = recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_status)
        assertEquals(View.VISIBLE to "新人专享", badge.visibility to badge.text.toString())
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, (activity.viewModel.uiState.value as FakeWithdrawActivity.UiState.ItemSelected).position)
        activity.findViewById<View>(R.id.layout_withdraw_btn).performClick()
        AppHost.waitFor { activity.viewModel.uiState.value is FakeWithdrawActivity.UiState.WithdrawSuccess }
        // Item 2 pays 5.0, which leaves 10 − 5 = 5 on the fake balance, as the last assertion
        // checks.
        assertEquals(5.0, (activity.viewModel.uiState.value as FakeWithdrawActivity.UiState.WithdrawSuccess).cash, 0.0)
        assertEquals(listOf(CashType.Fake.type), records().map { it.cash_type })
        assertEquals(5.0, CashType.Fake.amount(), 1e-9)
    }

    @Test
    fun amountIsBlockedByItsConditionUntilTheLevelReachesItsLimit() {
        fund(CashType.Fake, 10.0)
        // One withdrawal is put on the server directly before the screen opens, and the screen
        // must then show its level limit.
        runBlocking { assertTrue(RewardRepository.instance.withdraw(101, 0.3, CashType.Fake.type).isSuccess) }
        val activity = openRedPacketScreen()
        val limit = activity.findViewById<View>(R.id.layout_melon_limit)
        assertEquals(View.VISIBLE, limit.visibility)
        activity.findViewById<View>(R.id.layout_withdraw_btn).performClick()
        AppHost.idle()
        // With no level passed the player is on level 1, 19 short of level 20, and the toast text
        // must match exactly; the blocked tap adds no record.
        assertEquals("再闯19关即可提现", toastText())
        assertEquals(1, records().size)

        SyncDataManager.passLevelCount = 19 // level 20 of 20
        Thread.sleep(600) // past the button's guard against a second tap
        activity.findViewById<View>(R.id.layout_withdraw_btn).performClick()
        AppHost.waitFor { activity.viewModel.uiState.value is FakeWithdrawActivity.UiState.WithdrawSuccess }
        // The second tap sends 1.0, so the history holds the earlier 0.3 and the new 1.0.
        assertEquals(listOf(0.3, 1.0), records().map { it.cash_num }.sorted())
        // passLevelCount is shared state, so it is set back to 0 before the next test.
        SyncDataManager.passLevelCount = 0
    }

    @Test
    fun historyListsRecordsOrShowsEmptyText() {
        val empty = Robolectric.buildActivity(WithdrawHistoryActivity::class.java).setup().get()
        val tvEmpty = empty.findViewById<View>(R.id.tv_empty)
        // A freshly logged-in player has no withdrawals, so the history must show its empty text.
        AppHost.waitFor { tvEmpty.visibility == View.VISIBLE }

        fund(CashType.Fake, 1.0)
        // Withdrawing 0.3 from a 1.0 fake balance gives the history a single red-packet row.
        runBlocking { assertTrue(RewardRepository.instance.withdraw(101, 0.3, CashType.Fake.type).isSuccess) }
        val full = Robolectric.buildActivity(WithdrawHistoryActivity::class.java).setup().get()
        val recycler = full.findViewById<RecyclerView>(R.id.recycler)
        AppHost.waitFor { recycler.findViewHolderForAdapterPosition(0) != null }
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(row)
        val texts = listOf(R.id.tv_name, R.id.tv_status).map { row.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("红包提现", "提现成功"), texts)
    }
}
