package app.crash

import android.text.TextUtils
import com.tencent.bugly.crashreport.CrashReport

object ErrorReporter {

    fun reportException(e: RuntimeException) {
        CrashReport.postCatchedException(e)
    }

    fun reportMessage(msg: String?) {
        // Empty or null messages get a fixed placeholder, so a report is always posted.
        val m = if (TextUtils.isEmpty(msg)) "error msg is null!!!" else msg!!
        reportException(RuntimeException(m))
    }
}
