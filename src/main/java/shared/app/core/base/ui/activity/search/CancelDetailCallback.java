/*
 * Fetches the after-sale cancel detail as a raw JSON string and, when it parses with data, shows a
 * ContentDialog listing the cancel reason, the instructions and the no-show fee line. Both buttons
 * act on the payOrderID from that response. The positive button sends agreeCancel and reports the
 * server's answer. The swipe loading covers the detail request and covers agreeCancel a second
 * time.
 */
package shared.app.core.base.ui.activity.search;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import app.util.JsonUtils;
import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.seach.SeachActivity;

/**
 * The merchant withdrew the after-sale request: shows the reason with two choices. Not applying
 * agrees to the withdrawal (then the tip dialog re-runs the search); applying opens the
 * no-show fee page.
 */
public class CancelDetailCallback extends CallBack<Object> {
    public final SeachActivity activity;

    public CancelDetailCallback(SeachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        activity.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        // On an error the loading is hidden and no message or dialog appears.
        activity.hideSwipLoading();
    }

    @Override
    public void onSuccess(Object o) {
        // The response arrives as a JSON string; JsonUtils turns it into the detail bean.
        GetCustomerServiceCancelDetail data = JsonUtils.fromJson((String) o, GetCustomerServiceCancelDetail.class);
        // A failed parse or a response without data ends here, with no dialog.
        if (data == null || data.getData() == null) return;
        ContentDialog dialog = new ContentDialog(activity);
        dialog.title = "商家撤销售后";
        // A blank or whitespace-only instruction shows as "无". The reason is concatenated as
        // given, so a null reason shows as the text "null".
        String[] contents = {"撤销理由：" + data.getData().getCancelReason(),
                "撤销说明：" + (StringUtils.isTrimEmpty(data.getData().getCancelInstructions()) ? "无" : data.getData().getCancelInstructions()),
                "空跑费：不支付"};
        // Any failure while filling the list is only logged, and the dialog still opens.
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.negativeText = "申请空跑费";
        dialog.positiveText = "不申请空跑费";
        // Read once, so both buttons act on the same order id; the anonymous listener captures
        // this local.
        String payOrderId = data.getData().getPayOrderID();
        dialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                activity.showSwipLoading();
                // agreeCancel runs on an io thread, and the result is handled on the main thread,
                // where the dialog and toast may touch views.
                RetrofitManager.createService(IOrderApiService.class).agreeCancel(payOrderId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<AgreeCancel>() {
                            @Override
                            public void onSuccess(AgreeCancel result) {
                                activity.hideSwipLoading();
                                // Code "0" counts as success and shows the tip dialog with the
                                // server message, or "已同意撤销" when that is blank. Any other code
                                // shows an error toast with the message or a generic text.
                                if ("0".equals(result.getCode())) {
                                    activity.showTipDialog(StringUtils.isTrimEmpty(result.getMsg()) ? "已同意撤销" : result.getMsg());
                                } else {
                                    es.dmoral.toasty.Toasty.error(activity, StringUtils.isTrimEmpty(result.getMsg()) ? "系统异常，请稍后重试" : result.getMsg()).show();
                                }
                            }

                            @Override
                            public void onError(BaseErrorBean error) {
                                // BaseObserver's own error handling runs first, then the loading
                                // is hidden so it does not stay on screen.
                                super.onError(error);
                                activity.hideSwipLoading();
                            }
                        });
            }

            @Override
            public void onNegative() {
                // The fee page gets the order id under "Id" and the mode "售后审核" under "方式".
                Intent intent = new Intent(activity, quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity.class);
                intent.putExtra("Id", payOrderId);
                intent.putExtra("方式", "售后审核");
                activity.startActivity(intent);
            }
        };
        dialog.show();
    }
}
