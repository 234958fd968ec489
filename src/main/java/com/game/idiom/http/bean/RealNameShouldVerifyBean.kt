package com.game.idiom.http.bean

/**
 * description ：实名认证
 */

data class RealNameShouldVerifyBean(
    val should_verify: Boolean,
    val withdraw_total: Double,
    val id_verified: Boolean,
)
