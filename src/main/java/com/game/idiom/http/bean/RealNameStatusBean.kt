/*
 * Holds real-name and anti-addiction status; all fields have defaults, so an instance can be built
 * with no arguments.
 */
package com.game.idiom.http.bean

data class RealNameStatusBean(
    val name: String = "",
    val age: Int = 0,
    val maxPlayerTime: Int = 0,
    val id_verified: Boolean = false,
    val anti_addiction_level: Int = 0,
    val restrict_type: Int = 0,
    val openRealNameConfirm: Boolean = false,
) {


    /**
     * Adds description and remain_time, and drops name, age, maxPlayerTime and
     * openRealNameConfirm.
     */
    data class RealNameInfoBean(
        val anti_addiction_level: Int = 0,
        val description: String? = null,
        val id_verified: Boolean = false,
        val remain_time: Int = 0,
        val restrict_type: Int = 0
    )

}
