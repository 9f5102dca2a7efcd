/*
 * Handles the reply to a single image upload on the test-result screen. Each successful upload
 * adds its URL to activity.pendingPaths. Once that list is as long as mediaList, the form fields
 * and URLs are packed into a map and sent through UploadPresenter.postMaintenanceResult. A reply
 * without a usable URL shows a failure toast and closes the request dialog.
 */
package app.order.repair.upload;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import java.util.HashMap;
import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo.UploadTestResultsActivity;

import app.util.ToastUtils;

public class UploadImageCallBack extends CallBack<String> {
    public final UploadTestResultsActivity activity;

    public UploadImageCallBack(UploadTestResultsActivity activity) {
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
        // The reply is parsed as a JSON list of UploadFileBean, and only the first entry's URL is
        // used.
        List<UploadFileBean> uploadFileBeans = (List<UploadFileBean>) com.blankj.utilcode.util.GsonUtils.fromJson(result, new UploadFileListType(this).getType());
        if (uploadFileBeans != null && uploadFileBeans.size() > 0 && !StringUtils.isTrimEmpty(uploadFileBeans.get(0).getUrl())) {
            // With three images selected, the first two replies only append URLs. The third makes
            // both sizes 3 and triggers the submit.
            activity.pendingPaths.add(uploadFileBeans.get(0).getUrl());
            // submit once every selected image has been uploaded
            if (activity.mediaList.size() == activity.pendingPaths.size()) {
                // The intent extra "方式" equal to "产品问题" selects type 1. Otherwise, "师傅" equal to
                // "新" selects type 3, and everything else is type 2. Types 1 and 3 send the same
                // fields, including the repair choice, extension pay type and amount.
                if (StringUtils.equals("产品问题", activity.getIntent().getStringExtra("方式"))) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("description", activity.addContent.getText().toString().trim());
                    map.put("payOrderId", activity.getIntent().getStringExtra("Id"));
                    map.put("serviceProblem", activity.requestType);
                    map.put("isNeedRepair", activity.repairChoice);
                    map.put("extensionPayType", activity.repairTypeCode);
                    map.put("applyMoney", activity.et_qian.getText().toString().trim());
                    map.put("pics", activity.pendingPaths);
                    ((UploadPresenter) activity.mPresenter).postMaintenanceResult(map, 1);
                } else if (StringUtils.equals("新", activity.getIntent().getStringExtra("师傅"))) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("description", activity.addContent.getText().toString().trim());
                    map.put("payOrderId", activity.getIntent().getStringExtra("Id"));
                    map.put("serviceProblem", activity.requestType);
                    map.put("pics", activity.pendingPaths);
                    map.put("isNeedRepair", activity.repairChoice);
                    map.put("extensionPayType", activity.repairTypeCode);
                    map.put("applyMoney", activity.et_qian.getText().toString().trim());
                    ((UploadPresenter) activity.mPresenter).postMaintenanceResult(map, 3);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("description", activity.addContent.getText().toString().trim());
                    map.put("payOrderId", activity.getIntent().getStringExtra("Id"));
                    map.put("serviceProblem", activity.requestType);
                    map.put("pics", activity.pendingPaths);
                    // Type 2 sends isNeedRepair fixed at 1 and omits extensionPayType and
                    // applyMoney.
                    map.put("isNeedRepair", 1);
                    ((UploadPresenter) activity.mPresenter).postMaintenanceResult(map, 2);
                }
            }
        } else {
            // An empty list or a blank first URL counts as a failed upload, and nothing is added
            // to pendingPaths.
            ToastUtils.showToast(activity, "上传图片失败");
            activity.dismissRequestDialog();
        }
    }

}
