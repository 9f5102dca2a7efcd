/*
 * Helpers around the Chameleon engine. initCml starts the engine with CmlConfig, and the
 * launchPage overloads pass straight to the engine. appendOptions adds raw key=value pairs to a
 * URL, and a private helper switches on the Weex remote-debug settings when a URL asks for it.
 */
package quaralix.esaipay.com.app.cml;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.ICmlLaunchCallback;
import com.taobao.weex.WXEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.format.AppHelper;

public class CmlUtil {
    /**
     * Always adds "?" (no query yet) or "&" (query present) before looking at the map, so a null
     * or empty map returns the URL ending in that separator. The first key gets no separator of
     * its own, and later keys get "&". "a" with {k:1} gives "a?k=1", and "a?x=1" gives
     * "a?x=1&k=1". Values go through append(Object): they are not URL-encoded, and a null value
     * becomes the text "null".
     */
    public static String appendOptions(String url, Map<String, Object> optionMap) {
        StringBuilder sb = new StringBuilder(url);
        if (sb.indexOf("?") < 0) {
            sb.append("?");
        } else {
            sb.append("&");
        }
        boolean first = true;
        if (optionMap != null)
            for (String key : optionMap.keySet()) {
                AppHelper.appendStringTriple(sb, first ? "" : "&", key, "=");
                sb.append(optionMap.get(key));
                first = false;
            }
        return sb.toString();
    }

    /**
     * Each call builds a fresh CmlConfig for the engine's adapter settings and module
     * registration.
     */
    public static void initCml(Context context) {
        CmlEngine.getInstance().init(context, new CmlConfig());
    }

    /**
     * Does nothing unless the URI has a "_wx_devtool" query parameter. When it does, it sets three
     * static WXEnvironment fields, taking the debug proxy URL from that parameter's value.
     */
    private static void initDebugEnvironment(boolean supportInspector, boolean useWebsocketInsteadOfMtop, String uri) {
        Uri mUri = Uri.parse(uri);
        if (!mUri.getQueryParameterNames().contains("_wx_devtool"))
            return;
        WXEnvironment.sDebugServerConnectable = supportInspector;
        WXEnvironment.sRemoteDebugMode = useWebsocketInsteadOfMtop;
        WXEnvironment.sRemoteDebugProxyUrl = mUri.getQueryParameter("_wx_devtool");
    }

    public static void launchPage(Activity context, String url, HashMap<String, Object> param) {
        CmlEngine.getInstance().launchPage(context, url, param);
    }

    /**
     * Same as the short form, but also passes the request code and callback to the engine for
     * results from the launched page.
     */
    public static void launchPage(Activity context, String url, HashMap<String, Object> param, int requestCode, ICmlLaunchCallback callback) {
        CmlEngine.getInstance().launchPage(context, url, param, requestCode, callback);
    }
}
