/*
 * Copies three named entries out of a string map into fields and prints them back as one line.
 */
package quaralix.esaipay.com.app.bean;

import java.util.Map;

/**
 * Alipay's pay answer as the SDK hands it over: the map's resultStatus ("9000" = paid), result and
 * memo entries.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus, result and memo all null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // Keys match exactly and case-sensitively. Any other key is ignored, and a missing key
        // leaves its field null.
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            } else if ("memo".equals(key)) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, so an empty map gives
        // resultStatus={null};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
