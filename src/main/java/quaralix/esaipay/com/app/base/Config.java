package quaralix.esaipay.com.app.base;

import android.os.Environment;

import java.io.File;

/**
 * Server addresses and shared constants. The addresses come from settings (Java system
 * properties), which the start command and the tests point at the stand-in server:
 * esaipay.url (base of the API and the H5 pages), esaipay.imgurl and esaipay.imgurl2 (bases of
 * image paths; default: the base URL), esaipay.merchant.url (merchant H5 pages; default: the base
 * URL). Without a setting the base is the loopback default, never an outside address.
 */
public class Config {
    public static final String DEFAULT_URL = "http://127.0.0.1:8080/";

    public static final String URL = setting("esaipay.url", DEFAULT_URL);
    public static final String IMGURL = setting("esaipay.imgurl", URL);
    public static final String IMGURL2 = setting("esaipay.imgurl2", URL);
    public static final String URL_MERCHANT = setting("esaipay.merchant.url", URL);

    /** Keys of the pay-password keyboard: 9 is delete, 11 is done. */
    public static final String[] KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    /** Folder that saved pictures are written to. */
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "esaipay" + File.separator;

    private static String setting(String name, String fallback) {
        String value = System.getProperty(name);
        if (value == null || value.trim().isEmpty()) {
            value = fallback;
        }
        value = value.trim();
        // Retrofit and the callers append paths to these, so each ends with '/'.
        return value.endsWith("/") ? value : value + "/";
    }
}
