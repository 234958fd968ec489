/*
 * Runs the WeChat login for the login screen. loginWeChat reports a progress fraction on
 * progressLiveData while RemoteConfig loads, then calls RewardRepository.login and copies the
 * returned profile into AppSession. The result is posted to responseLiveData: the response itself
 * on success or when interceptErrorCode handles it, and otherwise a copy with no data. Both
 * LiveData are set with value from viewModelScope on the main thread.
 */
package com.game.idiom.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RemoteConfig
import app.reward.RewardRepository
import app.session.AppSession
import com.game.idiom.http.bean.LoginBean
import com.game.idiom.http.lib.mvvm.Response
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    val responseLiveData = MutableLiveData<Response<LoginBean>>()
    val progressLiveData = MutableLiveData<Double>()

    fun loginWeChat(weChatCode: String) = viewModelScope.launch {
        // 开始乱加载
        progressLiveData.value = 0.1

        // Child coroutine runs alongside RemoteConfig.load; if the load returns before the 5 s
        // animation ends, the cancel leaves progress short of 0.7.
        val loadingJob = launch {
            animateProgressTo(0.7, 5000)
        }
        RemoteConfig.load(10000L)

        loadingJob.cancel()

        // Jumps to 0.99 before the login request; only a successful response with data moves it to
        // 1.0.
        progressLiveData.value = 0.99
        val response = RewardRepository.login(weChatCode)
        if (!response.interceptErrorCode()) {
            if (response.isSuccess && response.data != null) {
                val data = response.data
                AppSession.setPlayerId(data.playerId)
                AppSession.setToken(data.token)
                AppSession.setNickname(data.nickname)
                AppSession.setOpenId(data.openId)
                AppSession.setHeadIcon(data.headIcon)
                AppSession.setCreateTimestamp(data.create_timestamp)
                progressLiveData.value = 1.0
            }
        }
        // On failure, only a copy with a blank msg and null data is posted, so backend text is
        // not shown.
        if (!response.interceptErrorCode() && (!response.isSuccess || response.data == null)) {
            // Android 不显示后台接口返回的错误信息
            response.msg = ""
            responseLiveData.value = Response(response.code, response.msg, null)
            return@launch
        }
        responseLiveData.value = response
    }

    /**
     * Steps from the current value toward targetValue in 20 equal chunks. From 0.1 to 0.7 over
     * 5000 ms: diff 0.6, chunk 0.03, delay 250 ms. A step that would pass the target is skipped,
     * not clamped.
     */
    private suspend fun animateProgressTo(targetValue: Double, intervalMillis: Long) {
        val diff = targetValue - (progressLiveData.value ?: 0.0)
        val chunk = diff / 20
        val delayTime = intervalMillis / 20
        repeat(20) {
            val newValue = (progressLiveData.value ?: 0.0) + chunk
            // 确保不会超过目标值且不发送 NaN
            if (newValue <= targetValue) {
                progressLiveData.value = newValue
            }
            delay(delayTime)
        }
    }

}
