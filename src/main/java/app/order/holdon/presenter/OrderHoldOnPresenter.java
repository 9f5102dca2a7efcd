/*
 * Loads an order's hold-on detail and fills ZanhuangshigongActivity from it. loadOrderHoldOnDetail
 * requests the detail on an io thread and handles the reply on the main thread. The reply is
 * stored on the activity and the refresh spinner stops. For code 0 it copies the record Id, hides
 * the empty-run fee row for unvisited orders, and fills the next visit time and reason text; other
 * codes show the message in an error tip dialog. subscribe and unsubscribe pass the presenter to
 * PresenterUtils.
 */
package app.order.holdon.presenter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialog.v3.TipDialog;



import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.extension.ExtensionOrderHoldOnDetailBean;
import quaralix.esaipay.com.app.service.IMoratoriumOnConstructionApiService;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;

import app.base.listener.PresenterUtils;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 暂缓施工
 */

public class OrderHoldOnPresenter implements ZhanhuangPresenter {

    /**
     * Typed as ZhanhuangView, but the success and error paths cast it to ZanhuangshigongActivity,
     * so only that activity may be passed in. While it is null, every callback returns without
     * doing anything.
     */
    public ZhanhuangView view;
    public OrderHoldOnPresenter(ZhanhuangView view){
        this.view=view;
    }

    /**
     * The result arrives after this returns. Setting view to null before then makes both callbacks
     * return early, though the request itself still runs.
     */
    public void loadOrderHoldOnDetail(String orderId) {
        RetrofitManager.createService(IMoratoriumOnConstructionApiService.class).getOrderHoldOnDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        ExtensionOrderHoldOnDetailBean bean = (ExtensionOrderHoldOnDetailBean) obj;

                        if(view==null){
                            return;
                        }
                        ZanhuangshigongActivity activity = (ZanhuangshigongActivity) view;
                        // detailBean is stored before the code check, so it holds the latest reply
                        // even when the code is not 0.
                        activity.detailBean = bean;
                        // While a view is set, the spinner stops on every reply, whether success,
                        // non-zero code or error.
                        activity.swipeRefresh.setRefreshing(false);
                        if (StringUtils.equals("0", bean.getCode())) {
                            // recordId is set only in this branch. Otherwise it keeps whatever
                            // value it had before.
                            activity.recordId = activity.detailBean.getPayload().getId();
                            activity.detailBean.getPayload().getReasonType();
                            activity.detailBean.getPayload().getReason();
                            activity.detailBean.getPayload().isHasVisited();
                            // pendingValue becomes 1 only for an order not yet visited. A visited
                            // order leaves the field untouched.
                            if (!activity.detailBean.getPayload().isHasVisited()) {
                                // 未上门：隐藏申请空跑费
                                activity.lin_shenqingkongpaofei.setVisibility(View.GONE);
                                activity.pendingValue = 1;
                            }
                            // A null or empty value leaves the current text in place instead of
                            // clearing it.
                            if (!StringUtils.isEmpty(activity.detailBean.getPayload().getNextConstructionTimeStr())) {
                                activity.tvShezhixiacishangmenshijian.setText(activity.detailBean.getPayload()
                                        .getNextConstructionTimeStr());
                            }
                            if (!StringUtils.isEmpty(activity.detailBean.getPayload().getReason())) {
                                activity.addContent.setText(activity.detailBean.getPayload().getReason());
                                // The cursor is placed after the reason so further typing appends
                                // to it.
                                activity.addContent.setSelection(activity.detailBean.getPayload().getReason().length());
                            }
                        } else {
                            // Any code other than 0, including a null code, shows the server
                            // message in an error tip.
                            TipDialog dialog = TipDialog.show(activity, bean.getMsg(), TipDialog.TYPE.ERROR);
                            dialog.setOnDismissListener(EmptyDismissListener.INSTANCE);
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean error) {
                        // The base class handling runs first. Then, if a view is set, the spinner
                        // stops and the error text is shown.
                        super.onError(error);
                        if(view==null){
                            return;
                        }
                        ((ZanhuangshigongActivity) view).swipeRefresh.setRefreshing(false);
                        view.showError(error.getError());
                    }
                });
    }

    @Override
    public void subscribe() {
        PresenterUtils.attach(this);
    }

    @Override
    public void unsubscribe() {
        PresenterUtils.detach(this);
    }
}
