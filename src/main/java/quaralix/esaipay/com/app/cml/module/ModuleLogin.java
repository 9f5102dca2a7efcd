/*
 * Lets pages send the user back to login and read the values needed for authenticated calls. login
 * first notifies the LogoutRouter receiver of a forced logout, then restarts the login screen, and
 * only then acknowledges with an empty string. getCommonHeaders and getToken return their values
 * right away.
 */
package quaralix.esaipay.com.app.cml.module;

import com.blankj.utilcode.util.ActivityUtils;
import com.didi.chameleon.sdk.module.CmlCallback;
import com.didi.chameleon.sdk.module.CmlMethod;
import com.didi.chameleon.sdk.module.CmlModule;


import java.util.HashMap;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.router.LogoutRouter;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;

import app.util.AppHelper;
import app.util.OrderHelper;

@CmlModule(alias = "ModuleLogin")
public class ModuleLogin {

    @CmlMethod(alias = "login")
    public void login(CmlCallback callback) {
        // Logout handling runs before the login screen restarts, so the page learns of completion
        // only after both steps.
        Router.instance().getReceiver(LogoutRouter.class).onForceLogout();
        ActivityUtils.getTopActivity();
        LoginActivity.restartToLogin();
        if (callback != null) {
            callback.onCallback("");
        }
    }

    @CmlMethod(alias = "getCommonHeaders")
    public void getCommonHeaders(CmlCallback callback) {
        if (callback != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("X-CLIENT-ID", "Android_SF");
            // The timestamp is taken on each call, in milliseconds as a decimal string, so
            // repeated calls give different headers.
            map.put("X-TIMESTAMP", "" + System.currentTimeMillis());
            // The version name is looked up through whatever activity is on top at the time of the
            // call.
            map.put("X-APP-VERSION", AppHelper.getVersionName(ActivityUtils.getTopActivity()));
            callback.onCallback(map);
        }
    }

    @CmlMethod(alias = "getToken")
    public void getToken(CmlCallback callback) {
        if (callback != null) {
            callback.onCallback(OrderHelper.getToken());
        }
    }

}
