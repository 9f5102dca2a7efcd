/*
 * Three shared tone-format constants for pinyin output; OutputFormat uses withToneNumber by
 * default.
 */
package app.pinyin.format;

/**
 * 汉语拼音的声调格式
 */
public class ToneType {
    //带声调数字
    public static final ToneType withToneNumber = new ToneType("WITH_TONE_NUMBER");
    //不带声调
    public static final ToneType withoutTone = new ToneType("WITHOUT_TONE");
    //带声调附号
    public static final ToneType withToneMark = new ToneType("WITH_TONE_MARK");

    /**
     * The name is not stored, so options can only be told apart by reference.
     */
    public ToneType(String name) {

    }
}
