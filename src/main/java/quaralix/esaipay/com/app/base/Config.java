package quaralix.esaipay.com.app.base;

import android.os.Environment;

import java.io.File;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Server addresses and shared constants. The addresses come from settings (Java system
 * properties), which the start command and the tests point at the stand-in server:
 * esaipay.url (base of the API and the H5 pages), esaipay.imgurl and esaipay.imgurl2 (bases of
 * image paths; default: the base URL), esaipay.merchant.url (merchant H5 pages; default: the base
 * URL). Without a setting the base is the loopback default, never an outside address. The hidden
 * server dialog of the login page (PasswordModifyView) saves url_option and dev_url: with an option
 * other than "release" and an address typed, that address replaces esaipay.url from the next start
 * on (App reads them again at each start, see load).
 */
public class Config {
    public static final String DEFAULT_URL = "http://127.0.0.1:8080/";

    public static String URL;
    public static String IMGURL;
    public static String IMGURL2;
    public static String URL_MERCHANT;

    static {
        load();
    }

    /** Keys of the pay-password keyboard: 9 is delete, 11 is done. */
    public static final String[] KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    /** Folder that saved pictures are written to. */
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "esaipay" + File.separator;

    /** Reads the addresses; App calls it at each start, once the saved preferences can be read. */
    public static void load() {
        URL = setting("esaipay.url", DEFAULT_URL);
        SPUtils saved = Utils.getApp() == null ? null : SPUtils.getInstance();
        if (saved != null && !"release".equals(saved.getString("url_option", "release")) && !saved.getString("dev_url").trim().isEmpty()) {
            URL = normalized(saved.getString("dev_url"));
        }
        IMGURL = setting("esaipay.imgurl", URL);
        IMGURL2 = setting("esaipay.imgurl2", URL);
        URL_MERCHANT = setting("esaipay.merchant.url", URL);
    }

    private static String setting(String name, String fallback) {
        String value = System.getProperty(name);
        if (value == null || value.trim().isEmpty()) {
            value = fallback;
        }
        return normalized(value);
    }

    private static String normalized(String value) {
        value = value.trim();
        // Retrofit and the callers append paths to these, so each ends with '/'.
        return value.endsWith("/") ? value : value + "/";
    }
}
