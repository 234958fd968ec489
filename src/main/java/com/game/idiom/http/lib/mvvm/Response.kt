/*
 * Wraps one server reply (code, message, payload, raw text and request URI) and routes it to
 * success or failure callbacks. Both callback methods first call interceptErrorCode. That method
 * acts on app-wide codes once per instance and caches its verdict in two private flags, so
 * chaining onSuccessAndDataNotNull and onFailedOrDataIsNull never repeats a logout, event or
 * dialog. An intercepted code stops both callbacks. A withdraw-limit code shows its dialog but
 * still lets the failure callback run.
 */
package com.game.idiom.http.lib.mvvm

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import app.common.ActivityHolder
import event.AppEvent
import event.EventBus
import app.session.AppSession
import com.game.idiom.common.dialog.NetworkErrorDialogFragment

@Keep
data class Response<T>(
    val code: Int,
    var msg: String? = null,
    val data: T? = null,
    val raw: String? = null,
    val requestUri: String? = null,
) {

    /**
     * Only 200, 50001, 50002 and the four withdraw-limit codes are acted on in this class; the
     * other constants are not read here.
     */
    companion object {
        const val CODE_OK = 200
        const val HTTP_ERROR_TAG = "HttpResponseError"
        const val CODE_TOKEN_INVALID = 50001
        const val CODE_CANCEL_USER = 50002
        const val CODE_ONE_DEVICE_ONLY_REGISTER_ONE_USER = 50102
        const val CODE_LOGIN_CANCEL_USER_SELF = 50105
        const val CODE_LOGIN_CANCEL_USER = 50106
        const val CODE_ONE_USER_ID_ONLY_LOGIN_ONE_DEVICE = 50107
        const val CODE_EXCEED_TOTAL_WITHDRAW_COUNT = 50202
        const val CODE_EXCEED_DAILY_WITHDRAW_COUNT = 50203
        const val CODE_EXCEED_TOTAL_WITHDRAW_AMOUNT = 50208
        const val CODE_EXCEED_DAILY_WITHDRAW_AMOUNT = 50209

        const val CODE_CONNECT_ERROR = -1000
        const val CODE_EDITION_TIMEOUT = -1001
        const val CODE_NEED_VERIFY = -1002
        const val CODE_REPORT_ONCE_ONE_DAY = -1003
    }

    /**
     * 拦截错误
     */
    private var intercepted = false

    /**
     * Set on the first call, so later calls return the cached result instead of running the side
     * effects again.
     */
    private var interceptedValid = false

    /**
     * 拦截错误
     * true:已拦截
     * false:正常处理
     */
    fun interceptErrorCode(): Boolean {
        //上次已拦截，则直接返回
        if (intercepted) {
            return true
        }

        //已处理过则直接返回上次结果
        if (interceptedValid) {
            return intercepted
        }

        //设置为有效结果
        interceptedValid = true

        //处理
        intercepted = when (code) {
            // A 50001 reply logs the session out and is swallowed, so neither callback runs for
            // it.
            CODE_TOKEN_INVALID -> {
                AppSession.logout()
                true
            }

            // A 50002 reply only posts CancelUserEvent and is swallowed the same way.
            CODE_CANCEL_USER -> {
                EventBus.post(AppEvent.CancelUserEvent)
                true
            }

            // These four codes show a dialog only if the current activity is a FragmentActivity,
            // then yield false. A 50203 reply, for example, still reaches the onFailedOrDataIsNull
            // action.
            CODE_EXCEED_TOTAL_WITHDRAW_COUNT,
            CODE_EXCEED_DAILY_WITHDRAW_COUNT,
            CODE_EXCEED_TOTAL_WITHDRAW_AMOUNT,
            CODE_EXCEED_DAILY_WITHDRAW_AMOUNT -> {

                val activity = ActivityHolder.currentActivity
                if (activity is FragmentActivity) {
                    NetworkErrorDialogFragment.showDefault(
                        activity.supportFragmentManager,
                        true,
                        message = when (code) {
                            // Total limits and daily limits get different messages; any other
                            // withdraw code falls to the daily message.
                            CODE_EXCEED_TOTAL_WITHDRAW_COUNT,
                            CODE_EXCEED_TOTAL_WITHDRAW_AMOUNT -> "提现次数已达上限"

                            else -> "今日提现已达上限，请明天再来"
                        },
                        buttonText = "好的"
                    )
                }
                false
            }

            else -> false
        }

        return intercepted
    }

    val isSuccess: Boolean
        get() = code == CODE_OK

    fun isSuccessAndDataNotNull(): Boolean = isSuccess && data != null

    /**
     * Runs action for any non-200 code, or for a 200 whose data is null, unless the code was
     * intercepted. It returns this so calls can be chained; a 200 reply with null data, for
     * example, calls action.
     */
    inline fun onFailedOrDataIsNull(action: (Response<T>) -> Unit): Response<T> {
        if (interceptErrorCode()) {
            return this
        }

        if (!isSuccess || data == null) {
            // The failure callback receives the server's msg, to show or log.
            action(this)
        }
        return this
    }

    /**
     * Calls action only for code 200 with non-null data. Since data is a val of this class, the
     * null check smart-casts it to T for the call.
     */
    inline fun onSuccessAndDataNotNull(action: (T) -> Unit): Response<T> {
        if (interceptErrorCode()) {
            return this
        }

        if (isSuccess && data != null) {
            action(data)
        }
        return this
    }
}
