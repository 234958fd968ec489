/*
 * Stores the player's anti-addiction level and verification flag in default preferences and
 * decides when play must be warned about or ended. saveAddictionLevel and clearVerifyStatus write
 * the shared keys, and isAddictionLimited reads the level back for other code, such as the
 * foreground timer, to check first. checkAddictionStatus refreshes the level from the server, then
 * weighs the server's daily limit against today's counted minutes.
 */
package app.addiction

import app.common.PreferenceHelper
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.game.idiom.storage.SyncDataManager
import com.game.idiom.verify.GameWarnDialog
import com.game.idiom.verify.LogoutDialog
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.realname.RealNameGate
import app.realname.TestModeConfig
import app.reward.RewardRepository

/**
 * 防沉迷管理类
 */
object AddictionManager {

    /**
     * 根据18位身份证号计算年龄，无法计算时返回 -1
     */
    @JvmStatic
    fun calculateAge(idNo: String): Int {
        // Input that is not exactly 18 characters, or whose birth-date digits at positions 6 to 13
        // fail to parse, gives -1.
        if (TextUtils.isEmpty(idNo) || idNo.length != 18) return -1
        return try {
            val birthYear = idNo.substring(6, 10).toInt()
            val birthMonth = idNo.substring(10, 12).toInt()
            val birthDay = idNo.substring(12, 14).toInt()
            val now = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            var age = now.get(Calendar.YEAR) - birthYear
            // Subtracts one when this year's birthday is still ahead: with birth month 6 and day
            // 15, current month 6 day 10 lowers the year difference by one, while day 15 keeps it.
            if (now.get(Calendar.MONTH) + 1 <= birthMonth) {
                if (now.get(Calendar.MONTH) + 1 != birthMonth || now.get(Calendar.DAY_OF_MONTH) < birthDay) {
                    age--
                }
            }
            age
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * 判断是否没有游戏时间
     */
    @JvmStatic
    fun isNoTimeLeft(remainTime: Int): Boolean {
        return remainTime <= 0
    }

    @JvmStatic
    fun saveAddictionLevel(level: Int) {
        PreferenceHelper.getDefault().putInt("pref_key_addiction_level", level)
        // Test mode then overwrites the level with 0, so limits stay off while verification still
        // counts as successful.
        setVerifySuccess(true)
        if (TestModeConfig.isTest()) {
            // 如果是测试模式，则不会进行防沉迷处理
            PreferenceHelper.getDefault().putInt("pref_key_addiction_level", 0)
        }
    }

    fun getAddictionLevel(): Int {
        // An unsaved level reads as 0, meaning no limit.
        return PreferenceHelper.getDefault().getInt("pref_key_addiction_level", 0)
    }

    /**
     * 是否有防沉迷限制
     */
    fun isAddictionLimited(): Boolean {
        return getAddictionLevel() != 0
    }

    fun clearVerifyStatus() {
        setVerifySuccess(false)
        PreferenceHelper.getDefault().putInt("pref_key_addiction_level", 0)
    }

    fun setVerifySuccess(value: Boolean) {
        PreferenceHelper.getDefault().putBoolean("pref_key_verify_success", value)
    }

    /** 检测防沉迷状态 */
    fun checkAddictionStatus(fragmentManager: FragmentManager?, isHome: Boolean) {
        if (!RealNameGate.isActive() || !RealNameGate.isEnabled()) return
        if (!isAddictionLimited()) return
        MainScope().launch {
            val result = RewardRepository.fetchUserStatus()
            if (!result.interceptErrorCode() && result.isSuccess && result.data != null) {
                val realNameResultBean = result.data.realNameResult
                // A verified result re-saves the server level, which may switch limits off for
                // later checks.
                if (realNameResultBean.id_verified) {
                    saveAddictionLevel(realNameResultBean.anti_addiction_level)
                }
                val todayGameMinutes = SyncDataManager.todayGameTimeMinutes
                val maxPlayerTime = realNameResultBean.maxPlayerTime

                // 计算剩余时间
                val remainTime = (maxPlayerTime - todayGameMinutes).coerceAtLeast(0)
                Log.d(
                    "TAG",
                    "checkAddictionStatus: todayGameTimeMinutes=$todayGameMinutes, maxPlayerTime=$maxPlayerTime, remainTime=$remainTime"
                )
                // Example: a limit of 60 against 70 minutes played is clamped to 0 and shows the
                // logout dialog; 75 of 90 leaves 15 for the warning.
                if (isNoTimeLeft(remainTime)) {
                    LogoutDialog.show(fragmentManager)
                } else {
                    if (null != fragmentManager && isHome) {
                        val tip = "您今日的游戏时间仅剩余${remainTime}分钟，请您合理安排游戏时间。"
                        GameWarnDialog.showWithMessage(fragmentManager, tip)
                    }
                }
            }
        }
    }

}
