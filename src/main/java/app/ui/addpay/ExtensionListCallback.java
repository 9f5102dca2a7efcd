/*
 * Loads the add-item payment list for ZengxiangbukuanActivity and shows the swipe loading
 * indicator while the request runs. Each order in the response becomes a top-level
 * MultiItemEntity. Its reasons are tagged with the order's OrderInfoID and attached as a sub item.
 * ExtensionImageUploadCallback later compares that tag with each order's getOrderInfoID to decide
 * which reasons go with which order in the submission.
 */
package app.ui.addpay;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanItemAdapter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.ZengxiangbukuanActivity;

import app.util.JsonUtils;
import app.util.ToastUtils;

/**
 * 增项补款列表回调
 * 成功时把订单数据渲染到列表中
 * 失败则提示异常信息
 */
public class ExtensionListCallback extends CallBack {

    /**
     * Gives access to the page through its view field; each callback skips its work when the view
     * is null.
     */
    public final ExtensionPresenterImpl presenter;

    public ExtensionListCallback(ExtensionPresenterImpl presenterImpl) {
        super();
        presenter = presenterImpl;
    }

    @Override
    public void onCompleted() {
        BaseView baseView = presenter.view;
        if (baseView == null) {
            return;
        }
        baseView.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        BaseView baseView = presenter.view;
        if (baseView == null) {
            return;
        }
        // The indicator is hidden before the error message is shown.
        baseView.hideSwipLoading();
        baseView.showError(
                ToastUtils.getErrorMessage(e)
        );
    }

    @Override
    public void onStart() {
        BaseView baseView = presenter.view;
        if (baseView == null) {
            return;
        }
        baseView.showSwipLoading();
    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        if (presenter.view != null) {
            GetAddItemExtensionList getAddItemExtensionList = JsonUtils
                    .fromJson(response, GetAddItemExtensionList.class);
            //遍历所有itemData中每项商品
            final ZengxiangbukuanActivity view = (ZengxiangbukuanActivity) presenter.view;
            Objects.requireNonNull(view);
            // Code 0 rebuilds the list. Any other code shows the message through Toasty.error and
            // keeps the previous adapter.
            if (getAddItemExtensionList.getCode() == 0) {
                // Built fresh on each load, so the new adapter holds only the orders from this
                // response.
                List<MultiItemEntity> orderItemsData = new ArrayList<>();
                for (int i = 0; i < getAddItemExtensionList.getData().size(); i++) {
                    // dataBean and mItemReasonsBean are activity fields used as loop variables.
                    // After the loop they hold the last order and its last reason.
                    view.dataBean = getAddItemExtensionList.getData().get(i);
                    //如果当前order有原因
                    if (view.dataBean.getReasons().size() > 0) {
                        //此处开始将原因插入入二级RecyclerView
                        for (int j = 0; j < view.dataBean.getReasons().size(); j++) {
                            view.mItemReasonsBean = view.dataBean.getReasons().get(j);
                            // The submit step matches getSkuid against this same OrderInfoID.
                            // Changing the value on either side would stop reasons pairing with
                            // their orders.
                            view.mItemReasonsBean.setSkuid(view.dataBean.getOrderInfoID());
                        }
                        //插入二级reason
                        view.dataBean.addSubItem(view.mItemReasonsBean);
                    }
                    // An order with no reasons is still listed, just without a sub item.
                    orderItemsData.add(view.dataBean);
                }
                // Every successful load replaces the adapter, and view.mInfoList is passed to the new
                // one.
                view.mAdapter = new ZengxiangbukuanItemAdapter(orderItemsData, view, view.mInfoList);
                view.recyclerView.setAdapter(view.mAdapter);
            } else {
                es.dmoral.toasty.Toasty.error(view.context, getAddItemExtensionList.getMsg()).show();
            }
        }
    }
}
