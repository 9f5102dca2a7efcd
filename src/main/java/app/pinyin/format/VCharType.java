/*
 * Three shared constants for how ü is written in pinyin; OutputFormat uses withUAndColon by
 * default.
 */
package app.pinyin.format;

/**
 * 汉语拼音中的V字符的处理格式
 */
public class VCharType {
    //带"U"和":"
    public static final VCharType withUAndColon = new VCharType("WITH_U_AND_COLON");
    //用"V"
    public static final VCharType withV = new VCharType("WITH_V");
    //带"ü"
    public static final VCharType withUUnicode = new VCharType("WITH_U_UNICODE");

    /**
     * The name is not stored, so a newly built instance never equals any of the constants.
     */
    public VCharType(String name) {

    }
}
