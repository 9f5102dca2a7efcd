/*
 * Static helpers for a mobile app: pixel conversion, clipboard copy, time-span text and live
 * countdowns, masking of phone, ID, name and address strings, HTML stripping, and a GPS check.
 * They also dial a phone and save an image, each behind a runtime permission. Most time methods
 * parse "yyyy-MM-dd HH:mm:ss" with a fresh SimpleDateFormat per call and fall back to zero or
 * false when parsing fails. The countdown methods start a CountDownTimer whose ticks pass through
 * timeConversion into updateTextView or updateTextView2. callPhone and saveImg send a permanent
 * permission denial to showSettingDialog, and name2 and adress store their results in shared
 * static fields before returning them.
 */
package quaralix.esaipay.com.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.Config;

/**
 * 全局方法类
 */
public final class Allutils {
    /**
     * Multiplies by display density and adds 0.5 so that a later int cast rounds to nearest; the
     * result itself stays a float, e.g. 10dp at density 3 gives 30.5.
     */
    public static float dp2px(Resources resources, float dp) {
        return dp * resources.getDisplayMetrics().density + 0.5f;
    }

    /**
     * Uses scaledDensity, so the user's font-size setting also scales the result; unlike dp2px no
     * rounding offset is added.
     */
    public static float sp2px(Resources resources, float sp) {
        return sp * resources.getDisplayMetrics().scaledDensity;
    }

    /**
     * Null or empty text returns without touching the clipboard, so any earlier clip is kept.
     */
    public static void SystemCopy(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        if (clip == null) {
            return;
        }
        // The "text" label only describes the clip; the copied content is the plain text itself.
        ClipData textCd = ClipData.newPlainText("text", text); // 创建普通字符型ClipData
        clip.setPrimaryClip(textCd);
    }

    /**
     * 时间相减
     */
    public static String countTime(String startDate, String endDate) {
        StringBuffer sb = new StringBuffer();
        int hour = 0;
        int minute = 0;
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        try {
            Date d1 = df.parse(startDate);
            Date d2 = df.parse(endDate);
            long diff = d2.getTime() - d1.getTime();// 这样得到的差值是毫秒级别
            // An end before the start yields "0小时0分钟" rather than negative values; a parse failure
            // also leaves both at zero.
            if (diff < 0) {
                hour = 0;
                minute = 0;
            } else {
                // Whole hours first, then the leftover minutes, with seconds dropped; e.g.
                // 09:00:00 to 11:30:45 gives 2 and 30, so "2小时30分钟".
                hour = (int) ((diff) / (60 * 60 * 1000));
                minute = (int) ((diff) % (60 * 60 * 1000) / (60 * 1000));
            }
        } catch (ParseException e) {
            System.out.println("传入的时间格式不符合规定");

        }
        sb.append(hour);
        sb.append("小时");
        sb.append(minute);
        sb.append("分钟");
        return sb.toString();
    }


    /**
     * Counts down from now to endDate, refreshing textViews once per second with tip followed by
     * the remaining hours, minutes and seconds. Returns the started timer, or null when endDate is
     * not in the future or cannot be parsed, so a caller that later cancels it must null-check.
     */
    public static CountDownTimer countTimeTimer(TextView textViews,String tip, String endDate) {
        long sumTime = 0;
        CountDownTimer timer = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        try {
            //获取当前时间
            String currentDateStr = TimeUtils.getNowString(df);
            // Formatting and reparsing the current time drops its milliseconds, so the span is a
            // whole number of seconds like the second-precision endDate.
            Date currentDate = df.parse(currentDateStr);
            Date endDateEn = df.parse(endDate);
            // An end time already reached shows all zeros once and creates no timer.
            if (endDateEn.getTime() > currentDate.getTime()) {
                sumTime = endDateEn.getTime() - currentDate.getTime();
                timer = new CountDownTimer(sumTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String[] stringArray = timeConversion(millisUntilFinished);
                        updateTextView(textViews,tip,stringArray);
                    }

                    @Override
                    public void onFinish() {
                        // Finishing shows the all-zero text, since the last tick may come with up
                        // to a second still left.
                        updateTextView(textViews,tip,null);
                    }
                };
                timer.start();
            } else {
                updateTextView(textViews,tip,null);
            }
        } catch (ParseException e) {
            System.out.println("传入的时间格式不符合规定");
        }
        // Also null after a parse failure, in which case the view is left as it was.
        return timer;
    }

    /**
     * 时间相减
     */
    public static CountDownTimer countTimeTimer2(TextView textViews,String tip, String tip2,String endDate) {
        // Same flow as countTimeTimer, but every update also appends tip2 after the time through
        // updateTextView2.
        long sumTime = 0;
        CountDownTimer timer = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        try {
            //获取当前时间
            String currentDateStr = TimeUtils.getNowString(df);
            Date currentDate = df.parse(currentDateStr);
            Date endDateEn = df.parse(endDate);
            if (endDateEn.getTime() > currentDate.getTime()) {
                sumTime = endDateEn.getTime() - currentDate.getTime();
                timer = new CountDownTimer(sumTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String[] stringArray = timeConversion(millisUntilFinished);
                        updateTextView2(textViews,tip,tip2,stringArray);
                    }

                    @Override
                    public void onFinish() {
                        updateTextView2(textViews,tip,tip2,null);
                    }
                };
                timer.start();
            } else {
                updateTextView2(textViews,tip,tip2,null);
            }
        } catch (ParseException e) {
            System.out.println("传入的时间格式不符合规定");
        }
        return  timer;
    }

    /**
     * 更新时间
     */
    private static void updateTextView(final TextView textView,final String tip, String[] stringArray){
        // Null or short arrays, as sent by onFinish and the expired case, are shown as zeros;
        // these are "0" rather than the two-digit "00" that timeConversion yields.
        if (stringArray == null || stringArray.length < 3) {
            stringArray = new String[]{"0", "0", "0"};
        }

        // Builds the styled text with SpanUtils and applies it to the view: labels and units in
        // dark grey, the three numbers in red. Each setForegroundColor colors the segment appended
        // just before it, so the append and color calls must stay paired in this order.
        SpanUtils.with(textView)
                .append(tip)
                .setForegroundColor(Color.parseColor("#3D3D3D"))
                .append(stringArray[0])
                .setForegroundColor(Color.parseColor("#CC0000"))
                .append("时")
                .setForegroundColor(Color.parseColor("#3D3D3D"))
                .append(stringArray[1])
                .setForegroundColor(Color.parseColor("#CC0000"))
                .append("分")
                .setForegroundColor(Color.parseColor("#3D3D3D"))
                .append(stringArray[2])
                .setForegroundColor(Color.parseColor("#CC0000"))
                .append("秒")
                .setForegroundColor(Color.parseColor("#3D3D3D"))
                .create();
    }

    /**
     * 更新时间
     */
    private static void updateTextView2(final TextView textView,final String tip, final String tip2, String[] stringArray){
        // Same zero fallback as updateTextView.
        if (stringArray == null || stringArray.length < 3) {
            stringArray = new String[]{"0", "0", "0"};
        }

        // Same layout as updateTextView, with tip2 appended in grey after the seconds unit.
        SpanUtils.with(textView)
                .append(tip)
                .setForegroundColor(Color.parseColor("#3D3D3D"))
                .append(stringArray[0])
                .setForegroundColor(Color.parseColor("#CC0000"))
                .append("时")
                .setForegroundColor(Color.parseColor("#3D3D3D"))
                .append(stringArray[1])
                .setForegroundColor(Color.parseColor("#CC0000"))
                .append("分")
                .setForegroundColor(Color.parseColor("#3D3D3D"))
                .append(stringArray[2])
                .setForegroundColor(Color.parseColor("#CC0000"))
                .append("秒")
                .setForegroundColor(Color.parseColor("#3D3D3D"))
                .append(tip2)
                .setForegroundColor(Color.parseColor("#3D3D3D"))
                .create();
    }

    /**
     * 时间转换
     */
    public static String[] timeConversion(long time) {
        // Splits a millisecond span into two-digit hour, minute and second strings; hours are not
        // wrapped at 24 and grow past two digits when needed. Example: 3725000 ms gives hour 1,
        // total minutes 62 minus 60 leaves 2, total seconds 3725 minus 3600 and 120 leaves 5, so
        // {"01","02","05"}.
        String[] strings = new String[3];
        int hour = (int) (time / (60 * 60 * 1000));
        int min = (int) (time / (60 * 1000));
        min -= hour * 60;
        long so = time / 1000;
        // Subtracting the whole hours and minutes from the total seconds leaves the seconds within
        // the current minute; any fraction of a second was already dropped by the integer
        // division.
        int se = (int) (so - (hour * 60 * 60) - (min * 60));
        strings[0] = hour < 10 ? "0" + hour : hour + "";
        strings[1] = min < 10 ? "0" + min : min + "";
        strings[2] = se < 10 ? "0" + se : se + "";
        return strings;
    }

    /**
     * 时间相减
     */
    public static CharSequence convertTimeToStr(String prefixStr, String suffixStr, String startDate, String endDate, int color) {
        // Builds prefixStr + "H小时M分S秒" + suffixStr and, when color is non-zero, colors only the
        // three numbers. Span offsets are computed from the fixed unit lengths, so changing a unit
        // string means changing the offsets too.
        StringBuffer sb = new StringBuffer();
        int prefixLength = 0;
        int second = 0;
        int hour = 0;
        int minute = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        try {
            Date d1 = df.parse(startDate);
            Date d2 = df.parse(endDate);
            // Integer division drops milliseconds; a negative span leaves all three values at
            // zero, as does a parse failure.
            long sum = (d2.getTime() - d1.getTime()) / 1000;//得到的毫秒数，除以1000得到秒
            // 间隔为负时按0处理
            if (sum >= 0) {
                // Example: 3907 seconds gives 3907 / 3600 = 1 hour, 307 % 3600... leftover 307 /
                // 60 = 5 minutes and 307 % 60 = 7 seconds, so "1小时5分7秒".
                hour = (int) sum / 3600;
                minute = (int) (sum % 3600) / 60;
                second = (int) (sum % 3600) % 60;//对60取余得到秒数
            }

        } catch (ParseException e) {
            System.out.println("传入的时间格式不符合规定");
            hour = 0;
            minute = 0;
        }

        // The length is recorded only when a prefix is appended, so without one the hour span
        // starts at 0.
        if (!TextUtils.isEmpty(prefixStr)) {
            sb.append(prefixStr);
            prefixLength = prefixStr.length();
        }
        sb.append(hour).append("小时").append(minute).append("分").append(second).append("秒");

        if (!TextUtils.isEmpty(suffixStr)) {
            sb.append(suffixStr);
        }
        SpannableString result = new SpannableString(sb.toString());


        //匹配关键词
        String hourStr = String.valueOf(hour);
        String minuteStr = String.valueOf(minute);
        String secondStr = String.valueOf(second);


        //设置颜色
        if (color != 0) {
            // Example with prefix "剩余" and 1h5m7s: text "剩余1小时5分7秒"; the hour spans [2,3), the
            // minute starts after the two-character "小时" at [5,6), and the second after the
            // one-character "分" at [7,8).
            int hourStartIndex = prefixLength;

            int hourEndInex = hourStartIndex + hourStr.length();

            int minuteStartIndex = hourEndInex + 2;

            int minuteEndIndex = minuteStartIndex + minuteStr.length();

            int secondStartIndex = minuteEndIndex + 1;

            int secondEndIndex = secondStartIndex + secondStr.length();
            result.setSpan(new ForegroundColorSpan(color), hourStartIndex, hourEndInex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            result.setSpan(new ForegroundColorSpan(color), minuteStartIndex, minuteEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            result.setSpan(new ForegroundColorSpan(color), secondStartIndex, secondEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return result;
    }

    /**
     * Splits a minute count into hours and remainder, e.g. 135 gives "2小时15分钟"; int division
     * already truncates, and a negative input such as -75 yields negative parts, -1 and -15.
     */
    public static String minute2hours(int time) {
        StringBuffer s = new StringBuffer();
        int hour = (int) Math.floor(time / 60);
        int minute = time % 60;
        s.append(hour).append("小时").append(minute).append("分钟");
        return s.toString();
    }

    /**
     * 时间换算小时
     */
    public static String time2hours(int time) {
        // Whole hours of a minute count, e.g. 135 gives "2"; pairs with time2minute.
        int hour = (int) Math.floor(time / 60);//整小时
        return String.valueOf(hour);
    }

    /**
     * 时间换算分
     */
    public static String time2minute(int time) {
        // Remainder minutes of a minute count, e.g. 135 gives "15".
        int minute = time % 60;//分
        return String.valueOf(minute);
    }

    /**
     * 时间相减 判断开始时间和结束时间间隔是否不少于3小时
     */
    public static boolean countTime3(String startDate, String endDate) {
        // Returns true only when the end is at least three whole hours after the start; a parse
        // failure or an end before the start returns false.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        try {
            Date d1 = df.parse(startDate);
            Date d2 = df.parse(endDate);
            long diff = d2.getTime() - d1.getTime();// 这样得到的差值是毫秒级别
            // Truncates to whole minutes and then to whole hours, so 2h59m59s counts as 2 hours
            // and fails the check.
            int minute = (int) (diff / (60 * 1000));
            int hour = minute / (60);
            if (hour >= 3) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            System.out.println("传入的时间格式不符合规定");

        }
        return false;
    }

    /**
     * 时间相减 判断开始时间和结束时间间隔是否不少于2小时
     */
    public static boolean countTime2(String startDate, String endDate) {
        // Parses with a minute-precision pattern, unlike countTime3, and needs at least two whole
        // hours; a gap of 1h59m gives false.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
        try {
            Date d1 = df.parse(startDate);
            Date d2 = df.parse(endDate);
            long diff = d2.getTime() - d1.getTime();// 这样得到的差值是毫秒级别
            long hour = diff / (60 * 60 * 1000);
            if (hour >= 2) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            System.out.println("传入的时间格式不符合规定");

        }
        return false;
    }

    /**
     * String手机号加密
     */
    public static String phone2(String phone) {
        // Masks the characters at indexes 3 to 6 of an 11-character number, e.g. "13812345678"
        // becomes "138****5678". Shorter or empty input is returned unchanged, and characters past
        // the 11th are dropped.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        } else
            return phone;
    }

    /**
     * String身份证加密
     */
    public static String phone3(String phone) {
        // Keeps the first three characters and those at indexes 9 and 10, with six asterisks
        // between, e.g. "abcdefghijk" becomes "abc******jk". Anything after index 10 is dropped,
        // so longer strings come back as 11 characters; shorter ones are returned unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            return phone.substring(0, 3) + "******" + phone.substring(9, 11);
        } else
            return phone;
    }

    /**
     * Holds the last result of name2; it is static, so every call overwrites it.
     */
    private static String name;

    /**
     * 姓名截取
     */
    public static String name2(String staff_name) {
        // Keeps the first character and uses one asterisk per remaining character for lengths 2 to
        // 4; any other length, including 1, gets five asterisks. An empty string throws
        // StringIndexOutOfBoundsException.
        if (staff_name.length() == 2) {
            name = staff_name.substring(0, 1) + "*";
        } else if (staff_name.length() == 3) {
            name = staff_name.substring(0, 1) + "**";
        } else if (staff_name.length() == 4) {
            name = staff_name.substring(0, 1) + "***";
        } else {
            name = staff_name.substring(0, 1) + "*****";
        }
        return name;
    }

    /**
     * Holds the last result of adress; every call overwrites it.
     */
    private static String adress;

    /**
     * 返回地址截取
     */
    public static String adress(String s) {

        // Replaces text equal to the last four characters with "****", e.g. "Room 1203" becomes
        // "Room ****". String.replace replaces every occurrence of that text, so an earlier repeat
        // is masked too, and input shorter than four characters throws.
        adress = s.replace(s.substring(s.length() - 4, s.length()), "****");
        return adress;
    }

    /**
     * 返回明天的日期
     */
    public static Date getNextDay() {

        // Adds one calendar day to the current moment, keeping the time of day; Calendar carries
        // over month and year ends.
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date tomorrow = calendar.getTime();
        return tomorrow;
    }

    /**
     * Returns date, or now when it is null, with hour, minute and second set; milliseconds are
     * kept from the source. Calendar is lenient by default, so out-of-range values roll over, e.g.
     * h = 24 lands on the next day at 00.
     */
    public static Date getTime(Date date, int h, int m, int s) {
        Calendar calendar = Calendar.getInstance();
        if (ObjectUtils.isEmpty(date)) {
            calendar.setTime(new Date());
        } else {
            calendar.setTime(date);
        }
        if (ObjectUtils.isEmpty(h))
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        else
            calendar.set(Calendar.HOUR_OF_DAY, h);

        if (ObjectUtils.isEmpty(m))
            calendar.set(Calendar.MINUTE, 0);
        else
            calendar.set(Calendar.MINUTE, m);

        if (ObjectUtils.isEmpty(s))
            calendar.set(Calendar.SECOND, 0);
        else
            calendar.set(Calendar.SECOND, s);
        return calendar.getTime();
    }

    // 定义script的正则表达式
    private static final String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    // 定义style的正则表达式
    private static final String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    // 定义HTML标签的正则表达式
    private static final String REGEX_HTML = "<[^>]+>";
    // 定义空格回车换行符
    private static final String REGEX_SPACE = "\\s*|\t|\r|\n";

    /**
     * 删除Html标签
     */
    public static String delHTMLTag(String htmlStr) {
        // Script and style blocks are removed with their content before the generic tag pass;
        // otherwise only their tags would go and the code between them would stay as text.
        Pattern p_script = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); // 过滤script标签
        Pattern p_style = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); // 过滤style标签
        Pattern p_html = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); // 过滤html标签
        // REGEX_SPACE matches every whitespace run, so all spaces, tabs and line breaks are
        // removed and words are joined, e.g. "<p>Hello world</p>" returns "Helloworld".
        Pattern p_space = Pattern.compile(REGEX_SPACE, Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(htmlStr);
        htmlStr = m_space.replaceAll(""); // 过滤空格回车标签
        return htmlStr.trim(); // 返回文本字符串
    }

    /**
     * 判断是否是电话号码
     */
    public static boolean isPhoneNumber(String phone) {
        // Needs exactly 11 characters: a 1, one character from the class, then nine digits; the
        // anchors make find() act as a full match.
        Pattern pattern = Pattern.compile("^1[3|4|5|6|7|8|9]\\d{9}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.find();
    }

    /**
     * 拨打电话
     */
    public static void callPhone(final Context context, final String number) {
        // Requests CALL_PHONE at runtime; when granted, PhoneUtils.call places the call directly.
        // Only a permanent denial leads to the settings dialog; any other denial ends without
        // feedback.
        AndPermission.with(context)
                .runtime()
                .permission(Permission.CALL_PHONE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        PhoneUtils.call(number);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 这些权限被用户总是拒绝。
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {

                            // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否去设置中授权。
                            showSettingDialog(context, permissions);
                        }
                    }
                })
                .start();

    }

    /**
     * Request code passed when opening the permission settings screen.
     */
    public static final int REQUEST_CODE_SETTING = 1;

    /*
     * 显示提示设置对话框
     */
    public static void showSettingDialog(final Context context, final List<String> permissions) {
        // Lists the denied permissions one per line through Permission.transformText, inserts them
        // into the string resource, then appends "权限".
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        message += "权限";
        // Not cancelable, so the user must pick a button; "设置" opens the app's permission settings
        // with REQUEST_CODE_SETTING and "取消" only dismisses.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("设置", (dialog, which) -> {
                    // 如果用户同意去设置：
                    AndPermission.with(context)
                            .runtime()
                            .setting()
                            .start(REQUEST_CODE_SETTING);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // 如果用户不同意去设置：
                })
                .show();
    }

    /**
     * 获取图片List
     */
    public static List<String> getPics(List<String> url) {
        // Entries containing "http" anywhere pass through as full URLs; others are prefixed with
        // Config.IMGURL2. Order and size match the input, and a null list or entry throws.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < url.size(); i++) {
            if (url.get(i).contains("http")) {
                list.add(url.get(i));
            } else {
                list.add(Config.IMGURL2+ url.get(i));
            }
        }
        return list;
    }

    public static void saveImg(Context context) {
        // Once storage permission is granted, writes the bundled drawable as a JPEG named by the
        // current time into Config.CACHE_PATH and shows a toast with the outcome. It also inserts
        // the same bitmap into the system gallery.
        AndPermission.with(context)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    boolean isSaveSuccess = ImageUtils.save(ImageUtils.getBitmap(R.drawable.shifuduanerweima),
                            Config.CACHE_PATH + TimeUtils.getNowString() + ".jpg", Bitmap.CompressFormat.JPEG);
                    ToastUtils.showRoundRectToast(isSaveSuccess ? "保存图片成功" : "保存图片失败");
                    // Runs whatever the file save returned, so a gallery copy can exist even when
                    // the toast reports failure.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), ImageUtils.getBitmap(R.drawable.shifuduanerweima), "", "");
                    // Asks the media scanner to index the cache directory so the saved file can
                    // appear in galleries.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Config.CACHE_PATH)));
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 这些权限被用户总是拒绝。
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {

                            // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否去设置中授权。
                            showSettingDialog(context, permissions);
                        }
                    }
                })
                .start();

    }


    /**
     * 判断GPS是否打开
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        // Only the GPS provider is checked; with network location on and GPS off this still
        // returns false.
        if (gps) {
            return true;
        }

        return false;
    }


}
