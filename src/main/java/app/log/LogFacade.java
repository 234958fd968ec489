/*
 * Static facade that routes logging to one shared Alog held in a public static field. setInstance
 * stores the instance and registers the value from its x() as the native default, or 0 for null.
 * release clears that native default, calls a() and drops the reference. Every other method is a
 * no-op or returns a fallback when no instance is set. verbose through error map to levels 0 to 4
 * of log().
 */
package app.log;

import com.bytedance.android.alog.Alog;

import java.io.File;
import java.util.HashMap;

/**
 * Static facade over the default Alog instance.
 */
public abstract class LogFacade {

    public static Alog logger;

    public static void release() {
        // Requires a prior non-null setInstance, since logger is dereferenced here without a
        // check. The native default is cleared before a() runs.
        Alog.nativeSetDefaultInstance(0);
        logger.a();
        logger = null;
    }

    public static void setLevel(int level) {
        // Reading the field once into a local means the null check and the call use the same
        // reference, even if another thread replaces logger in between. The same pattern is
        // repeated in the methods below.
        Alog current = logger;
        if (current != null) {
            current.b(level);
        }
    }

    public static void log(int level, String tag, String str) {
        Alog current = logger;
        if (current != null) {
            current.c(level, tag, str);
        }
    }

    public static void logDetailed(int level, String tag, String str, long time, long pid) {
        Alog current = logger;
        if (current != null) {
            current.d(level, tag, str, time, pid);
        }
    }

    public static void setInstance(Alog instance) {
        logger = instance;
        // A null instance registers 0 as the native default.
        Alog.nativeSetDefaultInstance(instance == null ? 0 : instance.x());
    }

    public static void verbose(String tag, String str) {
        log(0, tag, str);
    }

    public static void setConsoleEnabled(boolean enabled) {
        Alog current = logger;
        if (current != null) {
            current.g(enabled);
        }
    }

    public static File[] getLogFilesBetween(String dirPath, String fromName, long fromMillis, long toMillis) {
        Alog current = logger;
        if (current != null) {
            return current.j(dirPath, fromName, fromMillis, toMillis);
        }
        // An empty array lets callers iterate without a null check.
        return new File[0];
    }

    public static void flush() {
        Alog current = logger;
        if (current != null) {
            current.k();
        }
    }

    public static void setFileLevel(int level) {
        Alog current = logger;
        if (current != null) {
            current.l(level);
        }
    }

    public static void debug(String tag, String str) {
        log(1, tag, str);
    }

    public static void sendLogs() {
        Alog current = logger;
        if (current != null) {
            current.n();
        }
    }

    public static void info(String tag, String str) {
        log(2, tag, str);
    }

    public static HashMap getExtras() {
        Alog current = logger;
        if (current != null) {
            return current.v();
        }
        // Unlike the other getters, this fallback is null, so callers must check for it.
        return null;
    }

    public static void warn(String tag, String str) {
        log(3, tag, str);
    }

    public static String getStatus() {
        Alog current = logger;
        if (current != null) {
            return current.w();
        }
        // A readable status message is returned instead of null when no instance is set.
        return "default log instance is null";
    }

    public static void error(String tag, String str) {
        log(4, tag, str);
    }

    public static long getMaxFileSize() {
        Alog current = logger;
        if (current != null) {
            return current.p();
        }
        // The size and count getters all report 0 when no instance is set.
        return 0;
    }

    public static long getFileCount() {
        Alog current = logger;
        if (current != null) {
            return current.r();
        }
        return 0;
    }

    public static long getTimeSpan() {
        Alog current = logger;
        if (current != null) {
            return current.t();
        }
        return 0;
    }

    public static long getTotalBytes() {
        Alog current = logger;
        if (current != null) {
            return current.u();
        }
        return 0;
    }
}
