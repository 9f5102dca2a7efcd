/*
 * Handles the raw JSON reply of an appeal-progress request for AppealActivity, showing a request
 * dialog on start and dismissing it on completion or error. A successful body is parsed into a
 * complaint record and turned into timeline rows, with the newest step first. The rows are
 * appended to the activity's appealProgressList. A fresh adapter over that list is then installed
 * on the activity's RecyclerView. Failures appear as toasts.
 */
package app.credit.presenter.appeal;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.adapter.score.AppealProgressAdapter;
import quaralix.esaipay.com.app.bean.GetProviderComplaint;
import quaralix.esaipay.com.app.bean.score.AppealProgressBean;
import quaralix.esaipay.com.app.ui.fragment.me.credit.appeal.AppealActivity;

import app.util.JsonUtils;
import app.util.OrderHelper;

public class AppealProgressCallBack extends CallBack<String> {

    public final AppealActivity activity;

    public AppealProgressCallBack(AppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showRequestDialog();
    }

    @Override
    public void onCompleted() {
        activity.dismissRequestDialog();
    }

    @Override
    public void onError(ApiException e) {
        // The dialog is dismissed here too, so the error path closes it itself instead of relying
        // on onCompleted.
        activity.dismissRequestDialog();
        OrderHelper.showToast(activity, e.getMessage(), 0);
    }

    @Override
    public void onSuccess(String s) {
        GetProviderComplaint complaint = JsonUtils.fromJson(s, GetProviderComplaint.class);

        // Code 0 is the only accepted success; a parse that yields null or any other code falls
        // through to the generic error toast.
        if (complaint != null && complaint.getCode() == 0) {
            GetProviderComplaint.DataBean dataBean = complaint.getData();
            // A successful reply without data adds no rows and shows no toast.
            if (dataBean != null) {
                // State 0 gives two rows, both stamped with the submission time. State 1 puts a
                // success row stamped with the audit time on top of those two. Any other state,
                // such as 2, is a failure row that carries the fail reason.
                if (dataBean.getComplaintState() == 0) {
                    //申诉未审核
                    activity.appealProgressList.add(new AppealProgressBean(dataBean.get_DateMonth(), dataBean.get_DateHours(), "平台审核中...", ""));
                    activity.appealProgressList.add(new AppealProgressBean(dataBean.get_DateMonth(), dataBean.get_DateHours(), "提交申诉", ""));
                } else if (complaint.getData().getComplaintState() == 1) {
                    //申诉成功
                    activity.appealProgressList.add(new AppealProgressBean(dataBean.get_AuditTimeMonth(), dataBean.get_AuditTimeHours(), "申诉成功", ""));
                    activity.appealProgressList.add(new AppealProgressBean(dataBean.get_DateMonth(), dataBean.get_DateHours(), "平台审核中...", ""));
                    activity.appealProgressList.add(new AppealProgressBean(dataBean.get_DateMonth(), dataBean.get_DateHours(), "提交申诉", ""));
                } else {
                    //申诉失败
                    activity.appealProgressList.add(new AppealProgressBean(dataBean.get_AuditTimeMonth(), dataBean.get_AuditTimeHours(), "申诉失败", dataBean.getFailReason()));
                    activity.appealProgressList.add(new AppealProgressBean(dataBean.get_DateMonth(), dataBean.get_DateHours(), "平台审核中...", ""));
                    activity.appealProgressList.add(new AppealProgressBean(dataBean.get_DateMonth(), dataBean.get_DateHours(), "提交申诉", ""));
                }

                // The adapter is rebuilt and reattached on every successful reply rather than
                // notified of the change.
                activity.progressAdapter = new AppealProgressAdapter(activity.appealProgressList);
                activity.recyclerView.setAdapter(activity.progressAdapter);
            }
        } else {
            //异常
            OrderHelper.showToast(activity, "系统异常，请稍后重试", 0);
        }
    }
}
