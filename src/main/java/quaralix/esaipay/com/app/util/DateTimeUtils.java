/*
 * Builds lists of date and time strings for pickers: one entry per day from today to the end of
 * next year, and half-hour slots from 7:00 to 21:00. Month lengths come from daysOfMonth, which
 * calls isLeapYear for February. Each call reads the current time afresh from
 * Calendar.getInstance().
 */
package quaralix.esaipay.com.app.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimeUtils {


    /**
     * 获取从今天到明年年底的日期列表
     */
    public static List<String> getDays() {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding 1 gives the 1 to 12 numbering that daysOfMonth
        // expects.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DATE);



        // Covers exactly two years: the current year and the next.
        for (int i = currentYear; i <currentYear+2;i++){
            int startMonth;
            if (i==currentYear){
                startMonth = currentMonth;
            }else {
                startMonth = 1;
            }
            for (int j = startMonth; j< 13;j++){
                int totalDays = daysOfMonth(j,i);
                int startDay;
                // Only the current month starts at today's day; every other month starts at day 1.
                if (i==currentYear&&j==currentMonth){
                    startDay = currentDay;
                }else {
                    startDay =1;
                }
                for (int k = startDay; k<=totalDays;k++){
                    // Only the day is zero-padded, not the month: month 3, day 5 gives
                    // "<year>-3-05".
                    if (k<10){
                        list.add(i+"-"+j+"-0"+k);
                    }else {
                        list.add(i+"-"+j+"-"+k);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 判断是否闰年
     */
    public static boolean isLeapYear(int year) {
        // Example: 1900 is not a leap year, but 2000 is.
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 获取7:00到21:00之间的整点和半点时间
     */
    public static List<String> getHalfHourOrHourInterval(boolean isRealTimeOrigin) {

        List<String> list = new ArrayList<>();
        List<String> realList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        // The full list has 29 entries: two per hour for 7 to 20, plus 21:00.
        for (int i = 7; i < 22; i++) {
            // Earlier hours are skipped. Before 7 o'clock realList equals the full list; from hour
            // 22 on it is empty. At 9:10 it starts with "9:30", and at 9:40 it starts with
            // "10:00".
            if (i >= hour) {
                // This is checked before i == 21, so in the current hour only ":30" can be added,
                // and only before minute 30 and never at 21 (the list ends at 21:00).
                if (i == hour) {
                    if (minutes < 30 && i != 21) {
                        realList.add(i + ":30");
                    }

                } else if (i == 21) {
                    realList.add(i + ":00");
                } else {
                    realList.add(i + ":00");
                    realList.add(i + ":30");
                }
            }

            if (i == 21) {
                list.add(i + ":00");
            } else {
                list.add(i + ":00");
                list.add(i + ":30");
            }
        }
        // Hours are not zero-padded in either list, for example "7:00".
        if (isRealTimeOrigin) {
            return realList;
        } else {
            return list;
        }
    }

        /**
         * month is 1-based; any value not listed, including one out of range, falls to the
         * February rule.
         */
        private static int daysOfMonth(int month,int year){
        switch (month){
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return  isLeapYear(year)?29:28;
        }

    }
}
