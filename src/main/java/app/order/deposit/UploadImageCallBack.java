/*
 * Handles the reply for one uploaded picture and, once every picture is uploaded, sends the
 * application. Each instance records its picture's imageIndex. A successful upload appends the
 * returned URL to previewPaths and an index-URL pair to uploadedUrls. When previewPaths reaches
 * the size of selectedPictures, the URLs are put back in index order and the form fields are
 * posted as JSON, with ApplyExtensionPayCallBack handling the reply.
 */
package app.order.deposit;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.bean.UploadImageUrlBean;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

import app.util.OrderHelper;

public class UploadImageCallBack extends CallBack {
    public final ShenqingbukuanActivity activity;
    public final int imageIndex;

    public UploadImageCallBack(ShenqingbukuanActivity activity, int imageIndex) {
        this.activity = activity;
        this.imageIndex = imageIndex;
    }

    @Override
    public void onStart() {
        // Each upload opens the loading dialog. A failed upload closes it here, and otherwise
        // ApplyExtensionPayCallBack closes it.
        this.activity.showRequestDialog("正在提交...");
    }

    @Override
    public void onCompleted() {
    }


    @Override
    public void onSuccess(Object result) {
        // Only the first entry of the parsed list is used.
        List posts = (List) com.blankj.utilcode.util.GsonUtils.fromJson((String) result, (new UploadFileListType(this)).getType());
        if (posts !=null && posts.size() > 0 && !StringUtils.isTrimEmpty(((UploadFileBean)posts.get(0)).getUrl())) {
            this.activity.previewPaths.add(((UploadFileBean)posts.get(0)).getUrl());
            this.activity.uploadedUrls.add(new UploadImageUrlBean(this.imageIndex,((UploadFileBean)posts.get(0)).getUrl()));
            // Uploads can finish in any order, so the application waits until the number of
            // returned URLs equals the number of selected pictures.
            if (this.activity.selectedPictures.size() == this.activity.previewPaths.size()) {
                //检查一遍
                if (this.activity.uploadedUrls !=null && this.activity.uploadedUrls.size()>0) {
                    if (this.activity.previewPaths !=null && this.activity.previewPaths.size() == this.activity.uploadedUrls.size()) {
                        for(int index=0;index<this.activity.uploadedUrls.size();index++){
                            // Each URL goes to the slot given by its sortIndex. Example: if
                            // picture 1 finishes before picture 0, previewPaths is [url1, url0],
                            // and this loop rewrites it to [url0, url1]. Every sortIndex must be
                            // below the list size.
                            this.activity.previewPaths.set(this.activity.uploadedUrls.get(index).getSortIndex(),this.activity.uploadedUrls.get(index).getImageUrl());
                        }
                    }

                }

                Map params = new HashMap();
                params.put("payOrderId", this.activity.getIntent().getStringExtra("Id"));
                params.put("content", this.activity.etApplyReason.getText().toString().trim());
                params.put("pics", this.activity.previewPaths);
                params.put("applyMoney", this.activity.etShenqingjiner.getText().toString().trim());
                params.put("extensionPayType", this.activity.selectedTypeIndex);
                params.put("typeName", this.activity.applyTypeName);
                params.put("typeId", this.activity.applyTypeId);
                // Time fields are added only while the time row is visible, which
                // ExtensionTypeSelector turns on for 二次上门. With the unsure-reason block visible,
                // the reason text and key are sent with an empty next time; otherwise only the
                // entered next time is sent.
                if (this.activity.llTimeIsSure.getVisibility()==View.VISIBLE){
                    if (this.activity.llUnsureReason.getVisibility()==View.VISIBLE){//选择不确定原因
                        params.put("timeNotSureReason", this.activity.unsureReasonText);
                        params.put("reasonType", this.activity.contactNumberBackup);
                        params.put("nextConstructionTime", "");
                    }else {//填写了可以上门时间
                        params.put("nextConstructionTime", this.activity.nextTimeText);
                    }
                }
                String json = com.blankj.utilcode.util.GsonUtils.toJson(params);
                this.send2Net(json);
            }
        } else {
            // A missing list or a blank first URL shows a failure toast and closes the dialog.
            // URLs already collected stay in previewPaths.
            OrderHelper.showToast(this.activity, "上传图片失败", 0);
            this.activity.dismissRequestDialog();
        }

    }

    @Override
    public void onError(ApiException e) {
        this.activity.dismissRequestDialog();
        // previewPaths is emptied so a new attempt counts uploaded pictures from zero.
        this.activity.previewPaths.clear();
    }

    private void send2Net(String json) {
        PostRequest request = EasyHttp.post("transaction/order/orderExtensionPay/applyExtensionPay").upJson(json);
        request.execute(new ApplyExtensionPayCallBack(this.activity));
    }
}
