package com.game.idiom.storage

import java.util.ArrayList

/**
 * 游戏数据
 */
data class GameDataBean(
    var gameData:String = "{}",             //游戏数据
    var installedTime:Long  = 0,             //首次安装时间
    var coldStartCount:Int = 0,             //冷启动次数
    var hotStartCount:Int = 0,              //热启动次数

    var idiomEliminateCount:Int = 0,        //成语消除次数
    var normalPassRewardCount:Int = 0,      //普通关卡闯过
    var luckyBagCloseCount:Int = 0,         //幸运宝箱关闭

    var withdrawCashIdList:ArrayList<Int> = ArrayList(), //提现等级
    var withdraw_total_count:Int = 0,       //提现次数
    var passLevelCount:Int = 0,             //闯关成功次数
    var todayGameTimeMinutes:Int = 0,       //今日游戏时长
    var todayGameTimeMinutesUpdateTime: Long = 0, //今日游戏更新时间
)
