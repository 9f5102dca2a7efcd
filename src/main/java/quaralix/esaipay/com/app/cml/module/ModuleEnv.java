/*
 * Gives pages environment values: a fixed supported version, the configured base URL and the
 * cookie string stored for that URL. Each value is returned right away through the callback, and
 * nothing happens when the callback is null.
 */
package quaralix.esaipay.com.app.cml.module;

import com.didi.chameleon.sdk.module.CmlCallback;
import com.didi.chameleon.sdk.module.CmlMethod;
import com.didi.chameleon.sdk.module.CmlModule;

import java.util.HashMap;

import quaralix.esaipay.com.app.base.Config;

import app.util.GsonProvider;
import app.util.CookieHelper;

@CmlModule(alias = "ModuleEnv")
public class ModuleEnv {

    @CmlMethod(alias = "getEnv")
    public void getEnv(CmlCallback callback) {
        if (callback != null) {
            HashMap<String, String> map = new HashMap<>();
            // The map is sent as a JSON string, {"supportVersion":"13"}, and not as a map object.
            map.put("supportVersion", "13");
            callback.onCallback(GsonProvider.getGson().toJson(map));
        }
    }

    @CmlMethod(alias = "getBaseUrl")
    public void getBaseUrl(CmlCallback callback) {
        if (callback != null) {
            callback.onCallback(Config.URL);
        }
    }

    @CmlMethod(alias = "getCookie")
    public void getCookie(CmlCallback callback) {
        if (callback != null) {
            callback.onCallback(CookieHelper.getCookieString(Config.URL));
        }
    }
}
