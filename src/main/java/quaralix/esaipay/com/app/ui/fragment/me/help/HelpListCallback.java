package quaralix.esaipay.com.app.ui.fragment.me.help;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import app.util.JsonUtils;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.bean.appeal.HelpCenterList;

/**
 * Reply of /ProductWXprogram/HelpCenterList: code 0 fills HelpActivity's list with the "data" entries,
 * any other code shows its msg.
 */
public class HelpListCallback extends CallBack<String> {

    public final HelpActivity activity;

    public HelpListCallback(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(String response) {
        JsonObject body = JsonUtils.fromJson(response, JsonObject.class);
        if (body == null || activity.isFinishing()) {
            return;
        }
        JsonElement code = body.get("code");
        if (code != null && !code.isJsonNull() && code.getAsInt() == 0) {
            List<HelpCenterList.ContentBean> list = JsonUtils.gson.fromJson(body.get("data"),
                    new TypeToken<List<HelpCenterList.ContentBean>>() { }.getType());
            activity.adapter.setNewData(list);
        } else if (body.has("msg") && !body.get("msg").isJsonNull()) {
            ToastUtils.showToast(body.get("msg").getAsString());
        }
    }
}
