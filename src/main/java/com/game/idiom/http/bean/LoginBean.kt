/*
 * Carries the login response with empty defaults: token, user identifiers, profile fields and an
 * untyped risk_control_result. The nested UserInfoBean is a separate shape and is not used by any
 * LoginBean field.
 */
package com.game.idiom.http.bean

/**
 * description ：登录获取token
 */
class LoginBean(
    val token: String = "",
    val inviter_user_id: String = "",
    val playerId: String = "",
    val openId: String = "",

    val nickname: String = "",
    val headIcon: String = "",
    val create_timestamp: Long = 0L,
    val risk_control_result: Any? = null
) {
    class UserInfoBean(
        val user_id: String = "",
        val user_name: String = "",
        val head_image: String = "",
        val create_timestamp: Long = 0L,
        val config_id: Int = 0,
        val wx_id: String = ""
    )
}
