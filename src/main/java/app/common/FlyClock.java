/*
 * Derives the current time from a stored base plus the monotonic time elapsed since that base was
 * set. getNanoTime keeps its base in preferences and getSyncedMillis keeps it in static fields,
 * and setBaseNanoTime resets both together.
 */
package app.common;

import android.os.SystemClock;

public final class FlyClock {
    public static final FlyClock INSTANCE = new FlyClock();
    public static long baseMillis = System.currentTimeMillis();
    public static long startUptime = SystemClock.uptimeMillis();


    public final Long[] getNanoTimes() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getDefault();
        return new Long[]{
            preferenceHelper.getLong("PREF_KEY_FLY_MANAGER_BASE_NANO_TIME", System.currentTimeMillis() * 1000000),
            preferenceHelper.getLong("PREF_KEY_FLY_MANAGER_START_NANO_TIME", System.nanoTime())
        };
    }

    public final long getNanoTime() {
        Long[] nanoTimes = getNanoTimes();
        if (nanoTimes.length < 2) {
            return 0;
        }
        // Adds the nanoseconds elapsed since the stored start to the base. With neither key
        // stored, both defaults are read now, so the result is about the current wall time in
        // nanoseconds.
        return nanoTimes[0] + (System.nanoTime() - nanoTimes[1]);
    }

    public final long getTimeMillis() {
        long nanoTime = getNanoTime();
        // Falls back to the system clock when the derived time is not positive.
        if (nanoTime / 1000000 <= 0) {
            return System.currentTimeMillis();
        }
        return nanoTime / 1000000;
    }

    public final long getSyncedMillis() {
        return baseMillis + (SystemClock.uptimeMillis() - startUptime);
    }

    public final void setBaseNanoTime(long baseNano) {
        PreferenceHelper.getDefault().putLong("PREF_KEY_FLY_MANAGER_BASE_NANO_TIME", baseNano);
        PreferenceHelper.getDefault().putLong("PREF_KEY_FLY_MANAGER_START_NANO_TIME", System.nanoTime());
        // For example, a base of 5,000,000,000,000 ns gives baseMillis 5,000,000, and 2,000 ms of
        // uptime later getSyncedMillis returns 5,002,000.
        baseMillis = baseNano / 1000000;
        startUptime = SystemClock.uptimeMillis();
    }
}
