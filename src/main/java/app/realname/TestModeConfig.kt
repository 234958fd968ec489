/*
 * A mutable global flag; isTest only reads testMode, which starts false in every process.
 */
package app.realname

/**
 * Test switch for the anti-addiction limits. It is off, and nothing in the app turns it on: only a
 * test sets it.
 */
object TestModeConfig {
    var testMode = false

    fun isTest(): Boolean = testMode
}
