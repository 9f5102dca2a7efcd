/*
 * Treats null, empty text and the literal text null as empty.
 */
package quaralix.esaipay.com.app.util;

public class TextUtil {
    public static boolean textNotEmpty(String txt){
        if(txt!=null&&!txt.isEmpty()&&!txt.equals("null")){
            return true;
        }else {
            return false;
        }
    }
}
