/*
 * Registers a "ModuleLifecycle" module whose onReady method receives the page context and has an
 * empty body.
 */
package quaralix.esaipay.com.app.cml.module;

import android.content.Context;

import com.didi.chameleon.sdk.module.CmlMethod;
import com.didi.chameleon.sdk.module.CmlModule;

@CmlModule(alias = "ModuleLifecycle")
public class ModuleLifecycle {
    /**
     * 页面首次加载完成时触发
     */
    @CmlMethod(alias = "onReady")
    public void onReady(Context context) {
    }
}
