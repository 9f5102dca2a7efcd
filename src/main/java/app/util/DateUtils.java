/*
 * Answers shift-time questions by parsing minute-precision strings into Calendars and comparing
 * them with boundaries built by appending fixed clock times to today's date string. Each method
 * first stores the moment it checks in the static currentDate, then compares a Calendar set from
 * it against those bounds.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.util.CommonUtils;

import com.blankj.utilcode.util.TimeUtils;

public class DateUtils {
    /**
     * Both the moments and the bounds go through this minute-precision pattern, so seconds and
     * milliseconds are zero on every compared value and equal minutes compare as exactly equal.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static Date currentDate = null;

    /**
     * Returns true when the given time is strictly after 06:59 today and strictly before the
     * current minute, which at minute precision means from 07:00 up to one minute before now.
     * Example: at 10:30, "<today> 07:00" gives true, "<today> 10:30" gives false, and a time on
     * any other day gives false.
     */
    public static boolean isInDayShift(String time) {
        try {
            currentDate = dateTimeFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(currentDate);
        Calendar dateStart = Calendar.getInstance();
        Calendar dateEnd = Calendar.getInstance();
        try {
            dateStart.setTime(dateTimeFormat.parse(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + " " + "06:59"));
            // The end bound is now, formatted and parsed again, which drops the seconds so the
            // comparison stays at minute precision.
            dateEnd.setTime(dateTimeFormat.parse(TimeUtils.getNowString(dateTimeFormat)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentCal.after(dateStart) && currentCal.before(dateEnd);
    }

    //判断当前时间是否是早上8点前的时间
    public static boolean isBeforeEight() {
        // Returns true from midnight through 07:59 of today, because the current minute must be
        // strictly before today's 08:00; at 08:00 exactly it returns false.
        try {
            currentDate = dateTimeFormat.parse(TimeUtils.getNowString(dateTimeFormat));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(currentDate);
        Calendar dateStart = Calendar.getInstance();
        Calendar dateEnd = Calendar.getInstance();
        try {
            dateStart.setTime(dateTimeFormat.parse(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + " " + "08:00"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentCal.before(dateStart);
    }

    //判断当前时间是否在晚上8点到当天24点之间
    public static boolean isInNightShift() {
        try {
            currentDate = dateTimeFormat.parse(TimeUtils.getNowString(dateTimeFormat));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(currentDate);
        Calendar dateStart = Calendar.getInstance();
        Calendar dateEnd = Calendar.getInstance();
        try {
            dateStart.setTime(dateTimeFormat.parse(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + " " + "20:00"));
            // The end bound is built by CommonUtils.atTimeOfDay with 0, 0, 0 from tomorrow's date, which is
            // one calendar day added to now.
            Date afterDate = new Date();
            Calendar afterCal = Calendar.getInstance();
            afterCal.setTime(afterDate);
            afterCal.add(Calendar.DATE, 1);
            afterDate = afterCal.getTime();
            Date afterStart = CommonUtils.atTimeOfDay(afterDate, 0, 0, 0);
            dateEnd.setTime(afterStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Strictly inside the range means after 20:00 and before the end bound, so 20:01 onward
        // qualifies here and 20:00 itself does not.
        if (currentCal.after(dateStart) && currentCal.before(dateEnd)) {
            return true;
        }

        // 恰好为20:00也视作夜间
        if (currentCal.compareTo(dateStart) != 0) {
            return false;
        }
        return true;
    }

}
