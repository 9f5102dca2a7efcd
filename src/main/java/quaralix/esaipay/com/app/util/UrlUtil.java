/*
 * Splits a URL into the part before the first question mark and a map of query parameters, without
 * decoding any text.
 */
package quaralix.esaipay.com.app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * url工具类
 */
public class UrlUtil {

    /**
     * 分析 Url 的地址
     *
     * @param url 地址
     * @return 解析结果
     */
    public static UrlEntity parse(String url) {
        UrlEntity entity = new UrlEntity();
        entity.params = new HashMap<>();
        if (url == null) {
            return entity;
        }
        url = url.trim();
        // 输入空内容
        if (url.equals("")) {
            return entity;
        }
        // 根据？分成数组
        String[] urlPart = url.split("\\?");
        // 获取基础Url
        entity.baseUrl = urlPart[0];
        // 没有参数
        if (urlPart.length == 1) {
            return entity;
        }
        // 根据&划分参数
        String[] params = urlPart[1].split("&");
        String[] keyVal;
        for (String param : params) {
            // 将参数根据=号分开  k-v键值对
            keyVal = param.split("=");
            // For a=b=c this keeps b, a bare key or a= maps to an empty value, and a repeated key
            // keeps its last value.
            if (keyVal.length > 1) {
                entity.params.put(keyVal[0], keyVal[1]);
            } else {
                entity.params.put(keyVal[0], "");
            }
        }
        return entity;
    }

    public static class UrlEntity {
        /**
         * 基础Url
         */
        public String baseUrl;
        /**
         * 参数列表
         */
        public Map<String, String> params;
    }
}
