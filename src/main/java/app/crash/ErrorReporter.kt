/*
 * Posts caught exceptions to Bugly's crash report; a null or empty message is replaced by a fixed
 * placeholder text.
 */
package app.crash

import com.tencent.bugly.crashreport.CrashReport

object ErrorReporter {

    fun reportException(e: RuntimeException) {
        CrashReport.postCatchedException(e)
    }

    fun reportMessage(msg: String?) {
        reportException(RuntimeException(if (msg.isNullOrEmpty()) "error msg is null!!!" else msg))
    }
}
