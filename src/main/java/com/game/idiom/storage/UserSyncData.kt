/*
 * Holds all the user progress that SyncDataManager stores as JSON and uploads.
 */
package com.game.idiom.storage

data class UserSyncData(
    var levelInfo: Int = 1,
    var adCount: Int = 0,
    // 最后更新时间
    var lastSyncTime: Long = 0,

    var gameDataBean: GameDataBean = GameDataBean(),
    var withdrawInfo: WithdrawInfo = WithdrawInfo(),
)
