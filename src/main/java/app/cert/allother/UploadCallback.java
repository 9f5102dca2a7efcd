/*
 * Callback for the certificate picture upload on the upload screen. onStart shows the swipe
 * spinner, onCompleted hides it, and onError hides it and shows a 上传图片失败 error toast. onSuccess
 * parses the response as a list of UploadFileBean. With a usable first URL it calls
 * updateCertification with the LocksmithCertificationId extra when the 审核状态 extra equals 审核未通过,
 * and otherwise calls submitCertification with the Id extra. Both calls pass the trimmed real-name
 * field text.
 */
package app.cert.allother;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;

public class UploadCallback extends CallBack {
    public final AllOtherUpSkillActivity activity;

    @Override
    public void onCompleted() {
        this.activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(ApiException apiException) {
        es.dmoral.toasty.Toasty.error(this.activity, "上传图片失败").show();
        this.activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onStart() {
        this.activity.swipeRefresh.setRefreshing(true);
    }

    public UploadCallback(AllOtherUpSkillActivity allOtherUpSkillActivity) {
        this.activity = allOtherUpSkillActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is read as the raw JSON string, and the UploadFileListType token gives Gson
        // the generic List<UploadFileBean> type that a plain class literal cannot express.
        List<UploadFileBean> list = (List) com.blankj.utilcode.util.GsonUtils.fromJson((String) obj, new UploadFileListType(this).getType());
        // A null list, an empty list, or a first entry whose URL fails StringUtils.isTrimEmpty counts as failure.
        // Only element 0 is ever used.
        if (list == null || list.size() <= 0 || StringUtils.isTrimEmpty(list.get(0).getUrl())) {
            es.dmoral.toasty.Toasty.error(this.activity, "上传图片失败").show();
        } else if (StringUtils.equals("审核未通过", this.activity.getIntent().getStringExtra("审核状态"))) {
            //重新提交认证信息
            this.activity.updateCertification(this.activity.getIntent().getStringExtra("LocksmithCertificationId"), list.get(0).getUrl(), this.activity.etZhenshixingming.getText().toString().trim());
        } else {
            //提交认证信息
            this.activity.submitCertification(this.activity.getIntent().getStringExtra("Id"), list.get(0).getUrl(), this.activity.etZhenshixingming.getText().toString().trim());
        }
    }
}
