package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the order screens. Server times come as "yyyy-MM-dd HH:mm:ss" or in ISO form
 * ("yyyy-MM-ddTHH:mm:ss", with optional fraction and zone); they are shown in local time.
 */
public final class TimeUtils {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Today's date split into year, month and day, e.g. {"2024", "5", "01"}. */
    public static String[] dateArray = new SimpleDateFormat("yyyy-M-dd", Locale.CHINA).format(new Date()).split("-");

    private TimeUtils() {
    }

    /** Today as yyyy-MM-dd. */
    public static String today() {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new Date());
    }

    public static String getCurrentDate() {
        return today();
    }

    /** A length of time in milliseconds as HH:mm:ss, e.g. 90000 gives 00:01:30. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String formatTime(long millis) {
        return formatDuration(millis);
    }

    /** A server time as yyyy-MM-dd HH:mm; text that is no time comes back as it is. */
    public static String formatTime(String serverTime) {
        return format(serverTime, "yyyy-MM-dd HH:mm");
    }

    public static String formatDateTime(String serverTime) {
        return format(serverTime, DATE_TIME);
    }

    /** The date part (yyyy-MM-dd) of a server time or date. */
    public static String formatDate(String serverTime) {
        return format(serverTime, DATE);
    }

    /** The weekday of a date or server time, e.g. 周三. */
    public static String weekdayName(String serverTime) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(serverTime));
            return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /** A deadline for the count-down helpers, as yyyy-MM-dd HH:mm:ss in local time. */
    public static String parseDeadline(String serverTime) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(parse(serverTime));
    }

    public static String parseTime(String serverTime) {
        return formatDateTime(serverTime);
    }

    public static String formatAutoSettleTime(String serverTime) {
        return formatDateTime(serverTime);
    }

    /** Parses "yyyy-MM-dd", "yyyy-MM-dd HH:mm[:ss]" and ISO times with fraction and zone. */
    public static Date parse(String serverTime) throws ParseException {
        if (serverTime == null) {
            throw new ParseException("null", 0);
        }
        String text = serverTime.trim().replace('T', ' ');
        String zone = null;
        if (text.endsWith("Z")) {
            zone = "+0000";
            text = text.substring(0, text.length() - 1);
        } else if (text.length() > 19 && (text.charAt(text.length() - 6) == '+' || text.charAt(text.length() - 6) == '-')
                && text.charAt(text.length() - 3) == ':') {
            zone = text.substring(text.length() - 6).replace(":", "");
            text = text.substring(0, text.length() - 6);
        }
        int dot = text.indexOf('.');
        if (dot > 0) {
            text = text.substring(0, dot);
        }
        String pattern = text.length() <= 10 ? DATE : text.length() <= 16 ? "yyyy-MM-dd HH:mm" : DATE_TIME;
        if (zone != null) {
            SimpleDateFormat format = new SimpleDateFormat(pattern + "Z", Locale.CHINA);
            return format.parse(text + zone);
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format.parse(text);
    }

    private static String format(String serverTime, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(parse(serverTime));
        } catch (ParseException e) {
            return serverTime == null ? "" : serverTime;
        }
    }
}
