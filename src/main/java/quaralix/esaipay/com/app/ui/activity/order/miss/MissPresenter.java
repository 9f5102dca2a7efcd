/*
 * Loads missed orders ten at a time from api/Order/GetMissOrders and keeps the current page index
 * in skipCount between calls. A refresh request replaces the view's list. A load-more request
 * appends to it or reports that no more data exists. The isRefresh flag chosen at call time also
 * picks which loading indicator is hidden and how errors are shown.
 */
package quaralix.esaipay.com.app.ui.activity.order.miss;

import com.blankj.utilcode.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import quaralix.esaipay.com.app.bean.OrderListNew;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class MissPresenter implements MissContract.Presenter {
    private MissContract.View mView;
    /**
     * Page index, not an item offset; it is multiplied by the page size when sent.
     */
    private int skipCount = 0;

    public MissPresenter(MissContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getOrderListNew(boolean isRefresh) {
        // A refresh resets the position to 0. Each load-more adds one before the request is sent,
        // and takes it back if that request fails. Refresh followed by two load-mores sends SkipCount 0,
        // 10, 20.
        if (isRefresh) {
            skipCount = 0;
        } else {
            skipCount++;
        }
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("SkipCount", String.valueOf(skipCount * 10));
        // The page size has to stay equal to the multiplier used for SkipCount, or pages will
        // overlap or skip orders.
        paramsMap.put("MaxResultCount",String.valueOf(10));
        paramsMap.put("ScheduleTag","");
        paramsMap.put("Ordertype",String.valueOf(0));
        //获取错过的订单列表
        EasyHttp.post("api/Order/GetMissOrders")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(paramsMap))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after the request ends; a refresh hides the swipe indicator and a
                        // load-more hides the general one.
                        if (isRefresh) {
                            mView.hideSwipLoading();
                        } else {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (isRefresh) {
                            mView.showError(e.getMessage());
                        } else {
                            skipCount--;
                            mView.ErrorLoading();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        OrderListNew orderListNew = JsonUtils.fromJson(response, OrderListNew.class);
                        // A nonzero code ends paging with loadNot even on a refresh, rather than
                        // showing an error.
                        if (orderListNew.getCode() == 0) {
                            // A zero total shows the empty state for both refresh and load-more.
                            if (orderListNew.getTotal() != 0) {
                                if (isRefresh) {   //刷新
                                    mView.setOrderListNew(orderListNew.getData());
                                } else { //加载
                                    // A load-more that returns no rows while the total is nonzero
                                    // signals the end of the list.
                                    if (orderListNew.getData().size() > 0) {
                                        mView.setMoreOrderListNew(orderListNew.getData());
                                    } else {
                                        mView.loadNot();
                                    }
                                }
                            } else {
                                mView.showEmpty();
                            }

                        } else {
                            mView.loadNot();
                        }
                    }
                });
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
