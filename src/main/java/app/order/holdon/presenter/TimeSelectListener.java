/*
 * Reacts to the choice made in the visit-time popup. Choosing "时间已确定" fills
 * activity.otherSelectedTimes with date strings starting today. It then pairs that list with the
 * activity's "当天" time slots in a new two-column LoopPickerPopup, styles the popup and shows it.
 * Any other choice writes "时间未确定" into the next-visit text view. The loop keeps its working values
 * (year, month, start day and end day) in activity fields and overwrites them on every run.
 */
package app.order.holdon.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;

import java.util.Calendar;
import java.util.List;

import app.ui.dialog.BaseLoopPicker;
import app.ui.dialog.LoopPickerPopup;
import app.ui.popup.ItemPopupWindow;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;

/**
 * Once the time is confirmed, lists every day from today to the end of next year and shows the picker.
 */
public final class TimeSelectListener implements ItemPopupWindow.OnItemPickedListener {

    public final ZanhuangshigongActivity activity;

    public TimeSelectListener(ZanhuangshigongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemPicked(String s, int t) {
        String defaultResult = "时间未确定";
        // StringUtils.equals is null-safe, so a null item takes the else branch.
        if (StringUtils.equals("时间已确定", s)) {

            // Captures today's year, month and day as the starting point, and lists the days
            // afresh on each open. Calendar.MONTH is zero-based, hence the +1.
            activity.calendar = Calendar.getInstance();
            activity.otherSelectedTimes.clear();
            activity.pendingValue = activity.calendar.get(Calendar.YEAR);
            activity.tempCount = activity.calendar.get(Calendar.MONTH) + 1;
            activity.currentMinute = activity.calendar.get(Calendar.MINUTE);
            activity.selectedIndex = activity.calendar.get(Calendar.DAY_OF_MONTH);
            int pendingValue = activity.pendingValue;
            int firstYear = pendingValue;
            // secondYear is always two past the current year, so yearCount is 2 and the do-while
            // covers the current year and the next one.
            int secondYear = pendingValue + 2;
            if (secondYear > firstYear) {
                int yearCount = secondYear - firstYear;
                int yearOffset = 0;

                do {
                    int currentYear = firstYear + yearOffset;
                    int firstMonth = 1;
                    // In the current year the months start at the current month, and in any later
                    // year at January. The value passes through activity.retryCount into the month
                    // loop.
                    if (currentYear == activity.pendingValue) {
                        firstMonth = activity.tempCount;
                    }
                    activity.retryCount = firstMonth;

                    for(firstMonth = activity.retryCount; firstMonth < 13; ++firstMonth) {
                        int lastDay = 0;
                        // activity.endHour receives the number of days in firstMonth.
                        switch(firstMonth) {
                            case 1:
                                activity.endHour = 31;
                                break;
                            case 2:
                                // Gregorian rule: a year is a leap year if it is divisible by 4
                                // and not by 100, or divisible by 400. A year divisible by 100 but
                                // not by 400 gets 28 days.
                                boolean leapYear = currentYear % 4 == 0 && currentYear % 100 != 0 || currentYear % 400 == 0;
                                activity.endHour = leapYear ? 29 : 28;
                                break;
                            case 3:
                                activity.endHour = 31;
                                break;
                            case 4:
                                activity.endHour = 30;
                                break;
                            case 5:
                                activity.endHour = 31;
                                break;
                            case 6:
                                activity.endHour = 30;
                                break;
                            case 7:
                                activity.endHour = 31;
                                break;
                            case 8:
                                activity.endHour = 31;
                                break;
                            case 9:
                                activity.endHour = 30;
                                break;
                            case 10:
                                activity.endHour = 31;
                                break;
                            case 11:
                                activity.endHour = 30;
                                break;
                            case 12:
                                activity.endHour = 31;
                                break;
                        }

                        // Only the current month of the current year starts at today's day, which
                        // leaves out past days. For example, on day 15 that month lists day 15
                        // through its last day, and every other month lists from day 1.
                        if (currentYear == activity.pendingValue) {
                            if (firstMonth == activity.tempCount) {
                                activity.startHour = activity.selectedIndex;
                            } else {
                                activity.startHour = 1;
                            }
                        } else {
                            activity.startHour = 1;
                        }

                        for(lastDay = activity.startHour; lastDay <= activity.endHour; ++lastDay) {
                            String firstDayOfMonth;
                            // Days below 10 get "-0" as their separator, which gives a two-digit
                            // day, while the month is written as a plain int. For example, month
                            // 3, day 5 ends in "3-05".
                            if (lastDay < 10) {
                                firstDayOfMonth = app.util.OutlinedCalls.concat(currentYear, "-", firstMonth, "-0", lastDay);
                            } else {
                                firstDayOfMonth = app.util.OutlinedCalls.concat(currentYear, "-", firstMonth, "-", lastDay);
                            }

                            // Entries are appended to otherSelectedTimes in calendar order, and
                            // that list becomes the picker's first column.
                            activity.otherSelectedTimes.add(firstDayOfMonth);
                        }
                    }

                    ++yearOffset;
                } while(yearOffset != yearCount);
            }

            List<String> otherDayTimeSlots = activity.otherSelectedTimes;
            // The second column comes from the activity's slot list built with the "当天" label.
            List<String> buildTimeSlots = activity.buildTimeSlots("当天");
            // A new popup replaces any previous one on the activity each time.
            activity.timeSelectAdapter = new LoopPickerPopup(activity, otherDayTimeSlots, buildTimeSlots);
            LoopPickerPopup timeSelectAdapter = activity.timeSelectAdapter;
            timeSelectAdapter.loop = false;
            timeSelectAdapter.weightEnabled = true;
            timeSelectAdapter.setWeight(0.5F);
            timeSelectAdapter.visibleCount = 12;
            // Colour ids resolve through the R class imported at the top of this file.
            timeSelectAdapter.dividerColor = activity.getResources().getColor(R.color.colorBlue_light_pet);
            timeSelectAdapter.contentTextColor = activity.getResources().getColor(R.color.colorBlue_light_pet);
            timeSelectAdapter.headerBackgroundColor = activity.getResources().getColor(R.color.colorGrey_f3f3f3);
            timeSelectAdapter.setCancelTextColor(activity.getResources().getColor(R.color.colorGrey_969699));
            timeSelectAdapter.setConfirmTextColor(activity.getResources().getColor(R.color.colorPrimary));
            timeSelectAdapter.cancelTextSize = 18;
            timeSelectAdapter.confirmTextSize = 18;
            timeSelectAdapter.centerTextColor = activity.getResources().getColor(R.color.colorGrey_333333);
            timeSelectAdapter.outerTextColor = activity.getResources().getColor(R.color.colorGrey_969699);
            BaseLoopPicker basePicker = activity.timeSelectAdapter;
            basePicker.textSize = 18;
            basePicker.dividerColor2 = activity.getResources().getColor(R.color.colorGrey_f3f3f3);
            // Both indices are reset to 0. The first entry of the day list is always today.
            timeSelectAdapter.primaryIndex = 0;
            timeSelectAdapter.secondaryIndex = 0;
            timeSelectAdapter.show();
        } else {
            // Any other pick, including a null one, shows the default text.
            activity.tvShezhixiacishangmenshijian.setText(defaultResult);
        }
    }
}
