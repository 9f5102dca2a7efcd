/*
 * Static helpers for decimal arithmetic, rounding, comparison, formatting and parsing of doubles.
 * add, mul, round and sub turn each double into a BigDecimal through Double.toString, so they work
 * on its shortest decimal form, compute in decimal and convert back to double. compare instead
 * uses each double's exact binary value.
 */
package quaralix.esaipay.com.app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArithUtil {


    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Example: add(0.1, 0.2) sums "0.1" and "0.2" and returns 0.3, not the 0.30000000000000004
        // given by plain double addition.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    /**
     * 提供精确的乘法
     *
     * @param m1 被乘数
     * @param m2 乘数
     * @return 两个参数的积
     */
    public static double mul(double m1, double m2) {
        BigDecimal b1 = new BigDecimal(Double.toString(m1));
        BigDecimal b2 = new BigDecimal(Double.toString(m2));
        // Example: mul(1.1, 3) yields 3.3, where plain double multiplication gives
        // 3.3000000000000003.
        return b1.multiply(b2).doubleValue();
    }


    /**
     * 四舍五入到scale位小数
     *
     * @param v1    需要处理的数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 四舍五入后的结果
     */
    public static double round(double v1, int scale) {

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(1);
        // Dividing by 1 at the requested scale with HALF_UP rounds the value; round(2.345, 2)
        // works on "2.345" and returns 2.35.
        return b1.divide(b2, scale,
                BigDecimal.ROUND_HALF_UP).doubleValue();

    }


    /**
     * double比较
     *
     * @return 1 代表 d1 大于 d2
     * 0 代表 d1 等于 d2
     * -1 代表 d1 小于 d2
     */
    public static int compare(double d1, double d2) {
        // new BigDecimal(double) keeps the exact binary value and throws NumberFormatException for
        // NaN or infinity; the result is compareTo's -1, 0 or 1.
        BigDecimal b2 = new BigDecimal(d1);

        BigDecimal b1 = new BigDecimal(d2);

        return b2.compareTo(b1);
    }

    /**
     * BigDecimal相减，对double运算精确处理
     */
    public static Double sub(Double d1, Double d2) {
        // Takes boxed Doubles, so a null argument throws NullPointerException.
        BigDecimal b = new BigDecimal(d1.toString());
        BigDecimal b2 = new BigDecimal(d2.toString());

        return b.subtract(b2).doubleValue();
    }

    /**
     * double类型保留两位小数的格式化
     */
    public static String doubleToString(double num) {
        // Forces at least one integer digit and exactly two fraction digits: 0.5 gives "0.50" and
        // 3.14159 gives "3.14". DecimalFormat rounds HALF_EVEN by default.
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(num);
    }

    /**
     * double类型按默认格式格式化
     */
    public static String doubleToString2(double num) {
        // Uses the default locale's pattern, which groups thousands and keeps at most three
        // fraction digits.
        DecimalFormat df = new DecimalFormat();
        return df.format(num);
    }

    public static double stringToDouble(String num) {
        // Throws NumberFormatException for text that is not a decimal number.
        return new BigDecimal(num).doubleValue();
    }

    /**
     * 用正则表达式判断是不是非负数（最多保留两位小数）
     */
    public static boolean isNumber(String data) {
        // "0", "12.5" and "3." match; "012", "1.234" and "-1" do not.
        Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
        Matcher matcher = pattern.matcher(data);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
