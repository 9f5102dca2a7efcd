// Stand-in for Alipay SDK (not served here): payV2 answers "6001" (user cancelled, unpaid) unless a test sets the answer with setTestResult; the order strings it was given are kept for checks.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";
    private static String result = "";
    private static String memo = "用户中途取消";
    private static final List<String> orders = new ArrayList<>();

    public PayTask(Activity activity) {
    }

    /** What every later payV2 answers: e.g. ("9000", "{...}", "") for paid; reset() goes back to cancelled. */
    public static synchronized void setTestResult(String status, String resultJson, String memoText) {
        resultStatus = status;
        result = resultJson;
        memo = memoText;
    }

    public static synchronized void reset() {
        setTestResult("6001", "", "用户中途取消");
        orders.clear();
    }

    /** The order strings payV2 was called with, oldest first. */
    public static synchronized List<String> getPaidOrders() {
        return new ArrayList<>(orders);
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> map = new HashMap<>();
        synchronized (PayTask.class) {
            orders.add(orderInfo);
            if (orderInfo == null || orderInfo.isEmpty()) {
                map.put("resultStatus", "4001");
                map.put("result", "");
                map.put("memo", "订单参数错误");
            } else {
                map.put("resultStatus", resultStatus);
                map.put("result", result);
                map.put("memo", memo);
            }
        }
        return map;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> r = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + r.get("resultStatus") + "};memo={" + r.get("memo") + "};result={" + r.get("result") + "}";
    }

    public String getVersion() {
        return "15.8.00";
    }
}
