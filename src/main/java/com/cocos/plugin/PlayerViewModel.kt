/*
 * Loads player data and sends the game status once both that data and the engine init are done.
 * requestData fetches withdraw info, then user status and client config. Success sets
 * requestDataSuccess; failure emits STATUS_LOADING_FAIL on loadingStatus. Whichever flag is set
 * last triggers the send.
 */
package com.cocos.plugin

import app.common.AppInstallInfo
import app.reward.RetrofitCalls
import app.reward.RewardRepository
import app.view.emitValues
import app.withdraw.WithdrawRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.game.idiom.http.bean.ConfigBean
import com.game.idiom.storage.SyncDataManager
import com.google.gson.Gson
import config.ConfigRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PlayerViewModel: ViewModel() {

    companion object {
        const val STATUS_LOADING_FAIL = 1
    }

    /**
     * Replay of one lets a collector that subscribes late still receive the last status.
     */
    val loadingStatus = MutableSharedFlow<Int>(replay = 1)

    private var requestDataSuccess = false

    private var cocosInitFinished = false

    private var isColdStart = true

    private suspend fun refreshConfigAndGameStatus() {
        coroutineScope {
            val updateGameStatusRequest = async {
                refreshGameStatus() // 更新状态
            }
            // The status result is awaited first, and && skips updateConfig when it is false.
            requestDataSuccess = updateGameStatusRequest.await() && updateConfig() //配置
            if (requestDataSuccess) {
                // Zero means no install time is stored yet, so it is filled only once.
                if (SyncDataManager.installedTime == 0L) {
                    SyncDataManager.installedTime = AppInstallInfo.getInstalledTime()
                }
                trySendGameDataToCocos()
                // Only the first successful load of this view model counts as a cold start.
                if (isColdStart) {
                    isColdStart = false
                    SyncDataManager.coldStartCount += 1
                }
            } else {
                showLoadingFailDialog()
            }
        }
    }

    internal suspend fun refreshGameStatus(): Boolean {
        return RewardRepository.fetchUserStatus().isSuccessAndDataNotNull()
    }

    private fun showLoadingFailDialog() {
        loadingStatus.emitValues(viewModelScope, STATUS_LOADING_FAIL)
    }

    private suspend fun startSplashJob(): Boolean {
        return true
    }

    private fun trySendGameDataToCocos() {
        // Both flags must be set; each completion path calls this, so the later one sends.
        if (requestDataSuccess && cocosInitFinished) {
            SendEventManager.sendGameStatus()
        }
    }

    private suspend fun updateConfig(): Boolean {
        val response = RetrofitCalls.awaitResponse(
            RewardRepository.apiService.bpClientConfig()
        )
        return if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
            response.data.let {
                // Round-trips the data through JSON to convert it into a ConfigBean.
                val configBean = Gson().run { fromJson(toJson(it), ConfigBean::class.java) }
                configBean.gameClientDataConfig?.let { config ->
                    ConfigRepo.saveConfig(config)
                }
            }
            true
        } else false
    }

    fun onCocosInitFinished() {
        cocosInitFinished = true
        trySendGameDataToCocos()
    }

    fun requestData(): Job {
        return viewModelScope.launch {
            WithdrawRepository.fetchWithdrawInfo(false)
            refreshConfigAndGameStatus()
        }
    }
}
