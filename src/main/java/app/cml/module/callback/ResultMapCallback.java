/*
 * Kotlin three-argument function that reports to a Chameleon caller as a JSON string with keys
 * result and msg; authType is ignored and true is always returned.
 */
package app.cml.module.callback;

import com.didi.chameleon.sdk.module.CmlCallback;

import kotlin.jvm.functions.Function3;

import java.util.HashMap;
import java.util.Map;

import com.blankj.utilcode.util.GsonUtils;

public final class ResultMapCallback implements Function3 {

    public final CmlCallback callback;

    public ResultMapCallback(CmlCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object authType, Object result, Object msg) {
        Map<String, String> map = new HashMap<>();
        // result must be an Integer and msg a String, else the casts throw; result 2 becomes the
        // string "2".
        map.put("result", (Integer) result + "");
        map.put("msg", (String) msg);
        callback.onCallback(GsonUtils.toJson(map));
        return Boolean.TRUE;
    }
}
