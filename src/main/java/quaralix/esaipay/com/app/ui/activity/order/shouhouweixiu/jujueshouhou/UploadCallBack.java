package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;
import app.util.ToastUtils;

/**
 * One upload per picture. Each success keeps the first returned URL; once every picture has a
 * URL the refusal is submitted with them.
 */
public class UploadCallBack extends CallBack<String> {
    public final Jujueshouhouctivity activity;

    public UploadCallBack(Jujueshouhouctivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showRequestDialog("图片正在上传...");
    }

    @Override
    public void onCompleted() {
        activity.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.showToast(activity, "上传图片失败");
        activity.dismissRequestDialog();
    }

    @Override
    public void onSuccess(String result) {
        List<UploadFileBean> files = com.blankj.utilcode.util.GsonUtils.fromJson(result,
                new TypeToken<List<UploadFileBean>>() {
                }.getType());
        if (files != null && files.size() > 0 && !StringUtils.isTrimEmpty(files.get(0).getUrl())) {
            activity.picPaths.add(files.get(0).getUrl());
            if (activity.picPaths.size() == activity.addedMedia.size()) {
                activity.submitRefuse();
            }
        } else {
            ToastUtils.showToast(activity, "上传图片失败");
            activity.dismissRequestDialog();
        }
    }
}
