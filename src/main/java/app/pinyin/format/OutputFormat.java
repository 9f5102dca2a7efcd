package app.pinyin.format;

/**
 * 汉语拼音最终输出的格式
 */
public final class OutputFormat {
    /**
     * V字符的输出格式
     */
    public VCharType vCharType = VCharType.withUAndColon;
    /**
     * 拼音输出的大小写格式
     **/
    public CaseType caseType = CaseType.LOWERCASE;
    /**
     * 拼音输出的声调格式
     **/
    public ToneType toneType = ToneType.withToneNumber;
}
