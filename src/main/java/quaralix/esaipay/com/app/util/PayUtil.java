package quaralix.esaipay.com.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money helpers of the partner-programme screens: the server sends amounts in fen (cents).
 */
public class PayUtil {

    /** Fen to yuan with two decimals, e.g. 12345 -> "123.45". */
    public static String changeLongF2Y(long fen) {
        return BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }
}
