/*
 * Holds the single channel string returned by the server.
 */
package com.game.idiom.http.bean

class GuiyinResultBean(
    val channel: String
)
