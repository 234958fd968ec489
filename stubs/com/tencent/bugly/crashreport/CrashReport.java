// Stand-in for Tencent Bugly's crash reporting (the registry's crashreport AAR drops every report
// until initialised, and initialising it loads native code and uploads to Tencent): it keeps each
// report it is sent, in order, in reports for a caller to read.
package com.tencent.bugly.crashreport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CrashReport {

    /** One report: a caught throwable, or a script error with its category, type, message and stack. */
    public static class Report {
        public final Throwable throwable;
        public final int category;
        public final String errorType;
        public final String errorMessage;
        public final String stack;
        public final Map<String, String> extraInfo;

        Report(Throwable throwable, int category, String errorType, String errorMessage, String stack,
               Map<String, String> extraInfo) {
            this.throwable = throwable;
            this.category = category;
            this.errorType = errorType;
            this.errorMessage = errorMessage;
            this.stack = stack;
            this.extraInfo = extraInfo;
        }
    }

    public static final List<Report> reports = Collections.synchronizedList(new ArrayList<Report>());

    public static void postCatchedException(Throwable throwable) {
        reports.add(new Report(throwable, 0, throwable.getClass().getName(), throwable.getMessage(), null, null));
    }

    public static void postException(int category, String errorType, String errorMessage, String stack,
                                     Map<String, String> extraInfo) {
        reports.add(new Report(null, category, errorType, errorMessage, stack, extraInfo));
    }
}
