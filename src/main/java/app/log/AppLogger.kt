/*
 * LogPrinter is the output interface. AppLogger holds one printer, set by setPrinter, and sends
 * each message at DEBUG priority with a null tag.
 */
package app.log

import android.util.Log

interface LogPrinter {
    fun print(priority: Int, tag: String?, message: String)

    fun isLoggable(priority: Int, tag: String?): Boolean
}

/**
 * Hands messages to the printer set by the application; without a printer, or when the printer
 * declines, nothing is logged.
 */
object AppLogger {
    private var printer: LogPrinter? = null

    fun setPrinter(printer: LogPrinter) {
        this.printer = printer
    }

    fun log(message: String) {
        // Copied to a local, so the null check and both calls use the same printer even if
        // setPrinter runs in between.
        val printer = printer ?: return
        if (printer.isLoggable(Log.DEBUG, null)) {
            printer.print(Log.DEBUG, null, message)
        }
    }
}
