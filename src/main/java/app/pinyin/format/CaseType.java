/*
 * Two shared letter-case constants; the constructor drops its name, so compare options by
 * reference.
 */
package app.pinyin.format;

/**
 * 汉语拼音的大小写格式
 */
public class CaseType {
    //大写
    public static final CaseType UPPERCASE = new CaseType("UPPERCASE");
    //小写
    public static final CaseType LOWERCASE = new CaseType("LOWERCASE");

    public CaseType(String name) {

    }
}
