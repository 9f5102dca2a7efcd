/*
 * Loads the user's payment records for PayRecordActivity. loadPaymentInfo posts an authorized
 * request and shows the view's loading indicator for the duration of the call. On success it fills
 * the activity's adapter with the returned list, or shows the empty view when the list is empty.
 * The view is fixed at construction and checked for null before the error and success paths touch
 * the UI. subscribe and unsubscribe do nothing.
 */
package app.payment.record;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

import quaralix.esaipay.com.app.bean.GetEnsurePaymentInfo;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payrecord.PayRecordActivity;

import app.format.AppHelper;
import app.util.JsonUtils;

public class PayRecordPresenterImpl implements PayRecordPresenter {

    public PayRecordView view;

    public PayRecordPresenterImpl(PayRecordView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    public void loadPaymentInfo() {

        // The header is wired as in the balance request: an Authorization header built from the
        // "Bearer " prefix, then a cast back to PostRequest before execute.
        PostRequest request = EasyHttp.post("api/Wallet/GetEnsurePaymentInfo");
        ((PostRequest) AppHelper.addHeader(AppHelper.newBuilder("Bearer "), request, "Authorization"))
                .execute(new CallBack() {
            @Override
            public void onStart() {
                view.showSwipLoading();
            }

            @Override
            public void onCompleted() {
                view.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                if (view == null) {
                    return;
                }
                view.showError(e.getMessage());
            }

            @Override
            public void onSuccess(Object obj) {
                String json = (String) obj;
                if (view != null) {
                    GetEnsurePaymentInfo info = JsonUtils.fromJson(json,
                            GetEnsurePaymentInfo.class);
                    // Code 0 means success, and any other code shows a fixed message. The view
                    // must be a PayRecordActivity for the cast below.
                    if (info.getCode() == 0) {
                        List<GetEnsurePaymentInfo.DataBean> payment = info.getData();
                        PayRecordActivity activity = (PayRecordActivity) view;
                        // Show the records, or the empty view when there are none
                        if (payment.size() > 0) {
                            // For example, a reply with three records gives size 3 and replaces
                            // the adapter data with those three. An empty list only sets the empty
                            // view and leaves the adapter's data as it was.
                            activity.adapter.setNewData(payment);
                        } else {
                            activity.adapter.setEmptyView(activity.emptyView);
                        }
                    } else {
                        view.showError("系统异常，请稍后重试");
                    }
                }
            }
        });
    }
}
