/*
 * Masks the middle four characters of a phone number for display.
 */
package quaralix.esaipay.com.app.util;

import com.blankj.utilcode.util.StringUtils;

//用于处理号码
public class PhoneNumberUtils {

    /**
     * 隐藏手机号码中间4位 变成****
     */
    public static String maskPhone(String phone) {
         if (StringUtils.isTrimEmpty(phone)) {
              return "";
         }
         // Strings shorter than 8 come back unchanged; from 8 on, indexes 3 to 6 become stars, so
         // "12345678901" gives "123****8901".
         if (phone.length() < 8) {
              return phone;
         }

         try {
              StringBuilder sb = new StringBuilder(phone);
              sb.replace(3, 7, "****");
              return sb.toString();
         } catch (Exception e) {
              return "";
         }
    }

}
