package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import com.google.gson.JsonObject;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;

/**
 * Reply of qualifiedWorker/workerInfo/updateProfilePhoto: code "0" reports the new avatar
 * (PersonalSetView.onAvatarUploaded), anything else shows the server's msg or "上传失败".
 */
public class PhotoUpdateCallback extends CallBack<String> {
    public final PersonalSetPresenter presenter;

    public PhotoUpdateCallback(PersonalSetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.mView.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        presenter.mView.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        presenter.mView.showError(e.getMessage());
    }

    @Override
    public void onSuccess(String data) {
        JsonObject body = JsonUtils.fromJson(data, JsonObject.class);
        if (body != null && body.has("code") && "0".equals(body.get("code").getAsString())) {
            presenter.mView.onAvatarUploaded(body.has("payload") && body.get("payload").isJsonPrimitive()
                    ? body.get("payload").getAsString() : null);
        } else if (body != null && body.has("msg") && !body.get("msg").isJsonNull()
                && !body.get("msg").getAsString().trim().isEmpty()) {
            presenter.mView.showError(body.get("msg").getAsString());
        } else {
            presenter.mView.showError("上传失败");
        }
    }
}
