/*
 * Gates an action behind real-name and play-time checks. checkRealName fetches the user status: a
 * failed or empty result shows a network error dialog whose ReloadListener relaunches the check in
 * the activity's lifecycle scope; an unverified user gets the real-name dialog; a verified one
 * gets either the logout dialog or the action.
 */
package app.realname

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.addiction.AddictionManager
import app.common.ToastUtil
import app.reward.RewardRepository
import com.game.idiom.common.dialog.NetworkErrorDialogFragment
import com.game.idiom.real_name.RealNameDialog
import com.game.idiom.storage.SyncDataManager
import com.game.idiom.verify.LogoutDialog
import com.velvator.hysgame.R
import kotlinx.coroutines.launch

object RealNameGate {
	private var enabled = true
	private var pendingAction: (() -> Unit)? = null

	fun isEnabled(): Boolean = enabled

	fun isActive(): Boolean = enabled

	fun refreshEnabled(): Boolean {
		if (!enabled) {
			enabled = TestModeConfig.isTest()
		}
		return enabled
	}

	fun runPendingAction() {
		pendingAction?.invoke()
	}

	suspend fun checkRealName(activity: FragmentActivity, nextAction: () -> Unit) {
		val fm = activity.supportFragmentManager

		val result = RewardRepository.fetchUserStatus()

		if (!result.interceptErrorCode() && (!result.isSuccess || result.data == null)) {
			result.msg = ""

			val dialog = NetworkErrorDialogFragment.show(fm, true)
			dialog.setReloadListener(ReloadListener(activity, nextAction))
		}

		if (!result.interceptErrorCode() && result.isSuccess && result.data != null) {
			val realNameBean = result.data.realNameResult

			if (realNameBean.id_verified) {
				AddictionManager.saveAddictionLevel(realNameBean.anti_addiction_level)

				val todayGameTime = SyncDataManager.todayGameTimeMinutes
				val maxTime = realNameBean.maxPlayerTime
				// Remaining time is floored at zero: a limit of 60 with 75 already played gives 0,
				// not -15.
				val remainTime = (maxTime - todayGameTime).coerceAtLeast(0)

				// The logout dialog needs all three: the gate on, an addiction limit, and no time
				// left; otherwise a toast shows and the action runs at once.
				if (isEnabled()
					&& AddictionManager.isAddictionLimited()
					&& AddictionManager.isNoTimeLeft(remainTime)
				) {
					LogoutDialog.show(fm)
				} else {
					ToastUtil.show(R.string.real_name_login_toast, Toast.LENGTH_LONG)
					nextAction()
				}
			} else {
				RealNameDialog.show(fm)
			}
		}

		// Stored after every branch, including the error and real-name dialog paths, so
		// runPendingAction can run it later.
		pendingAction = nextAction
	}

	class ReloadListener(
		private val activity: FragmentActivity,
		private val nextAction: () -> Unit
	) : NetworkErrorDialogFragment.ReloadListener {
		override fun reload(dialog: NetworkErrorDialogFragment?) {
			activity.lifecycleScope.launch {
				checkRealName(activity, nextAction)
			}
		}
	}
}
