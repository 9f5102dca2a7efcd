/*
 * Handles the reply to one image upload on ZengxiangbukuanActivity and, once all expected uploads
 * are in, submits the add-item payment request. The first url of each reply is appended to the
 * per-sku list in mMessageList and counted in nameList. When nameList reaches WhichUpdate, every
 * current order is paired with the selected reasons whose skuid equals its OrderInfoID and given
 * that sku's pictures, and the whole set is posted. AddPayCallback handles the submit reply. All
 * of this state lives in activity fields, so the callbacks for the separate uploads share it.
 */
package app.ui.addpay;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.SetAddItemExtensionPay;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.ZengxiangbukuanActivity;

import app.util.ToastUtils;

/**
 * ExtensionImageUploadCallback - 增项补款图片上传回调
 */
public class ExtensionImageUploadCallback extends CallBack {

    /**
     * Gives access to the page through its view field; every handler returns early or skips its
     * work when that field is null.
     */
    public final ExtensionPresenterImpl presenter;
    /**
     * The sku this upload belongs to. Each upload gets its own callback, so the url is filed under
     * the right sku even when replies arrive out of order.
     */
    public final String skuId;

    public ExtensionImageUploadCallback(ExtensionPresenterImpl presenterImpl, String skuIdPar) {
        super();
        presenter = presenterImpl;
        skuId = skuIdPar;
    }

    /**
     * onStart and onCompleted only check that the view is a ZengxiangbukuanActivity; the cast
     * throws if it is not.
     */
    @Override
    public void onCompleted() {
        BaseView baseView = presenter.view;
        if (baseView == null) {
            return;
        }
        Objects.requireNonNull((ZengxiangbukuanActivity) baseView);
    }

    @Override
    public void onError(ApiException e) {
        BaseView baseView = presenter.view;
        if (baseView == null) {
            return;
        }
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
        Objects.requireNonNull((ZengxiangbukuanActivity) baseView);
    }

    @Override
    public void onSuccess(Object s) {
        String jsonStr = (String) s;
        if (presenter.view != null) {
            List<UploadFileBean> uploadFileBeanList =
                    (List<UploadFileBean>) com.blankj.utilcode.util.GsonUtils.fromJson(jsonStr, new ExtensionImageListType(this).getType());
            // Only the first returned url is used. A null or empty list, or a url that StringUtils.isTrimEmpty
            // rejects, shows "上传图片失败".
            if (uploadFileBeanList != null && uploadFileBeanList.size() > 0 && !StringUtils.isTrimEmpty(uploadFileBeanList.get(0).getUrl())) {
                String imagePath = uploadFileBeanList.get(0).getUrl();

                // 按照skuId分组保存图片
                //遍历skuIds
                ZengxiangbukuanActivity view = (ZengxiangbukuanActivity) presenter.view;
                // If skuId is not among mCurrentOrderIds, the url is not filed under any sku but
                // is still counted in nameList. If an id appears twice, for example [A, B, A] with
                // skuId A, the url is appended once for each match.
                for (int i = 0; i < view.mCurrentOrderIds.size(); i++) {
                    if (StringUtils.equals(skuId, view.mCurrentOrderIds.get(i))) {
                        //找到了对应的sku,检查是否已有该sku的图片列表
                        if (view.mMessageList.containsKey(skuId)) {
                            // 已有该sku的图片列表，添加到现有列表
                            view.mCategoryCodes = view.mMessageList.get(skuId);
                            // mCategoryCodes and the map entry are the same list object, so the
                            // put below stores the same reference again.
                            view.mCategoryCodes.add(imagePath);
                            view.mMessageList.put(skuId, view.mCategoryCodes);
                        } else {
                            // 首次添加该sku的图片，创建新列表
                            view.mCategoryCodes = new ArrayList<>();
                            view.mCategoryCodes.add(imagePath);
                            view.mMessageList.put(skuId, view.mCategoryCodes);
                        }
                    }
                }

                // 记录已上传的图片
                view.nameList.add(imagePath);

                // 检查是否上传完成
                if (view.nameList.size() == view.WhichUpdate) {
                    //获取RecyclerView父项reason列表
                    view.mMapApplyItems = view.mAdapter.reasonAdapter.applyItemMap;

                    //遍历RecyclerView分组的数据，执行上传操作。
                    view.mMapOrderAddItems = view.mAdapter.orderItemsMap;

                    // Reached only on the upload whose url brings nameList up to WhichUpdate. For
                    // example, with WhichUpdate 3 the first two replies only store their urls, and
                    // the third builds and posts the request.
                    for (int i = 0; i < view.mCurrentOrderIds.size(); i++) {
                        // Each order comes from the adapter's orderItemsMap, keyed by the same ids
                        // held in mCurrentOrderIds.
                        view.mOrderAddItem = view.mMapOrderAddItems.get(view.mCurrentOrderIds.get(i));
                        //清空当前商品数据，换下一个商品遍历
                        view.mApplyItemsList = new ArrayList<>();
                        //遍历被勾选的原因
                        //遍历被选中的原因
                        //遍历原因检查sku是否一致
                        for (int j = 0; j < view.mReasonIds.size(); j++) {
                            // Each selected reason id is looked up in reasonAdapter.applyItemMap.
                            // Its skuid was set to its order's OrderInfoID when the list loaded,
                            // which is what makes the comparison below pair reasons with orders.
                            view.mApplyItem = view.mMapApplyItems.get(view.mReasonIds.get(j));
                            //判断是否应该放入对应的商品中
                            if (StringUtils.equals(view.mApplyItem.getSkuid(),
                                    view.mOrderAddItem.getOrderInfoID())) {
                                // Matched reasons accumulate in applyReasons, and that same list
                                // object is set on the order. A new list is made for each order
                                // rather than clearing the old one, so lists already set on orders
                                // keep their contents.
                                view.mApplyItemsList.add(view.mApplyItem);
                                view.mOrderAddItem.setApplyItems(view.mApplyItemsList);
                                // Pictures are taken from mMessageList under the reason's skuid.
                                // That skuid equals this order's id here, so the order gets the
                                // urls uploaded for it.
                                view.mOrderAddItem.setPics(view.mMessageList.get(view.mApplyItem.getSkuid()));
                            }
                        }
                        // Every current order is appended, including one with no matching reason,
                        // which then has neither reasons nor pictures set in this loop.
                        view.mOrderAddItemList.add(view.mOrderAddItem);
                    }
                    //上传一切准备就绪，开始提交申请
                    ExtensionPresenter extensionPresenter = view.mPresenter;
                    // The id the activity received as its "Id" intent extra becomes PayOrderID in
                    // the body.
                    String orderId = view.getIntent().getStringExtra("Id");
                    List<SetAddItemExtensionPay.OrderAddItems> orderAddItems = view.mOrderAddItemList;
                    // The presenter taken from the activity, not this callback's field, is the one
                    // handed to AddPayCallback.
                    ExtensionPresenterImpl presenterImpl = (ExtensionPresenterImpl) extensionPresenter;
                    Objects.requireNonNull(presenterImpl);
                    // The body has this shape: {"PayOrderID":"<Id>","OrderAddItems":[...]}. It is
                    // serialized with GsonUtils.toJson and posted as JSON.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("PayOrderID", orderId);
                    params.put("OrderAddItems", orderAddItems);
                    // The request goes through OutlinedCalls.addTokenHeader with a builder seeded
                    // with "Bearer " and the header name "Authorization" before the JSON body is
                    // attached.
                    PostRequest request = EasyHttp.post("api/ApplyExtension/AddItemExtensionPay");
                    ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                            .upJson(com.blankj.utilcode.util.GsonUtils.toJson(params)).execute(new AddPayCallback(presenterImpl));
                }
            } else {
                // 上传失败，提示错误
                presenter.view.showError("上传图片失败");
            }
        }
    }
}
