/*
 * Holds date pattern strings with matching shared SimpleDateFormat instances, plus a calendar-day
 * comparison of two epoch-millisecond times.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class DateUtils {
    public static String TIME_FORMAT = "HH:mm:ss";
    public static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String DATE_FORMAT = "yyyy-MM-dd";

    public static SimpleDateFormat timeFormatter = new SimpleDateFormat(TIME_FORMAT);
    public static SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(DATE_TIME_FORMAT);
    public static SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT);

    public static boolean isSameDay(long timeMs1, long timeMs2) {
        // Uses the default time zone, so the same pair of instants can compare differently on
        // devices set to other zones.
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(timeMs1);
        int year1 = calendar.get(Calendar.YEAR);
        int dayInYear1 = calendar.get(Calendar.DAY_OF_YEAR);

        calendar.setTimeInMillis(timeMs2);
        int year2 = calendar.get(Calendar.YEAR);
        int dayInYear2 = calendar.get(Calendar.DAY_OF_YEAR);

        // For example, 23:59 and 00:01 on the next day have different days of the year, so the
        // result is false even though they are two minutes apart.
        return (year1 == year2) && (dayInYear1 == dayInYear2);
    }

}
