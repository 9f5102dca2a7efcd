/*
 * Loads the paged points detail list for the detail screen. Each call either restarts at page 0 or
 * advances one page, then requests 10 rows off the main thread. Each element's item list is
 * flattened into rows; a refresh replaces the adapter data and a load-more appends to it. The view
 * is cast to DetailActivity, so it must be one.
 */
package app.grade.detail;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetIntegralList;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.fragment.me.grade.detail.DetailActivity;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 作用：积分详情列表Presenter--实现类
 */
public class IntegralDetailPresenterImpl implements IntegralDetailPresenter {

    public IntegralDetailView view;

    /**
     * Index of the last page requested. It starts at 0, a refresh sets it back to 0, and each
     * load-more adds one.
     */
    public int pageNum = 0;

    public IntegralDetailPresenterImpl(IntegralDetailView view) {
        this.view = view;
    }

    /**
     * Both lifecycle hooks do nothing; all loading starts from loadIntegralList.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    /**
     * 加载积分详情列表
     */
    public void loadIntegralList(boolean refresh) {
        // The page changes before the request is sent, so the request carries the new value; from
        // 2, a load-more asks for 3.
        if (refresh) {
            pageNum = 0;
        } else {
            pageNum++;
        }

        // Only a refresh shows the swipe indicator.
        if (refresh) {
            view.showSwipLoading();
        }

        RetrofitManager
                .createService(IAccountApiService.class)
                .getIntegralList(pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onSuccess(Object o) {
                        GetIntegralList response = (GetIntegralList) o;
                        // Only code "0" fills the list; any other code stops loading without
                        // showing data.
                        if (response.getCode().equals("0")) {
                            // A null payload, a zero total or a null element list all count as
                            // empty, on any page.
                            if(response.getPayload() == null|| response.getPayload().totalElements==0|| response.getPayload().elementList==null){
                                view.showEmpty();
                            }else {
                                //下拉刷新
                                if (refresh) {
                                    DetailActivity activity = (DetailActivity) view;
                                    List<GetIntegralList.PayloadBean.ElementListBean> elementList = response.getPayload().elementList;
                                    activity.integralList = new ArrayList<>();
                                    // Item lists are joined in element order, so elements of 3 and
                                    // 2 items give 5 rows.
                                    for (int i = 0; i < elementList.size(); i++) {
                                        activity.integralList.addAll(elementList.get(i).getItemList());
                                    }
                                    // setNewData replaces what the adapter held; the inline
                                    // loading view is then stopped and hidden.
                                    activity.adapter.setNewData(activity.integralList);
                                    activity.loading.stop();
                                    activity.loading.setVisibility(View.GONE);
                                } else {
                                    // An empty element list on a later page is treated as the end
                                    // and stops loading.
                                    if(response.getPayload().elementList.size()<=0){
                                        ((DetailActivity)view).stopLoading();
                                    }else {
                                        DetailActivity activity = (DetailActivity) view;
                                        List<GetIntegralList.PayloadBean.ElementListBean> elementList = response.getPayload().elementList;
                                        // activity.integralList is replaced by this page's items alone
                                        // before being handed to addData.
                                        activity.integralList = new ArrayList<>();
                                        for (int i = 0; i < elementList.size(); i++) {
                                            activity.integralList.addAll(elementList.get(i).getItemList());
                                        }
                                        // addData appends this page's rows after those already
                                        // shown.
                                        activity.adapter.addData(activity.integralList);
                                    }
                                }
                            }
                        } else {
                            ((DetailActivity)view).stopLoading();
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean errBean) {
                        // A refresh error reaches the view as a message; a load-more error only
                        // ends loading as failed.
                        if (refresh) {
                            view.showError(errBean.getMsg());
                        } else {
                            // Undoes the increment made before the request, so a retry asks for
                            // the same page: page 3 fails, the index goes back to 2, and the next
                            // attempt asks for 3 again.
                            IntegralDetailPresenterImpl.this.pageNum--;
                            ((DetailActivity)view).refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Skips the indicator calls if the view field was cleared before the
                        // stream finished.
                        if (view == null) {
                            return;
                        }
                        if (refresh) {
                            view.hideSwipLoading();
                        } else {
                            view.hideLoading();
                        }
                    }
                });

    }

}
