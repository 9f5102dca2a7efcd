/*
 * Sends the result of the add-service-item list request to the presenter's view. On success the
 * payload is cast to AddItemExtensionListBean and shown; on error the error text is shown. Both
 * paths do nothing once the presenter is no longer attached.
 */
package app.order.deposit;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;

/**
 * 申请费用
 * 增加服务项目列表请求的回调
 */

public class AddItemListObserver extends BaseObserver {
    public final AddItemListPresenter presenter;
    public AddItemListObserver(AddItemListPresenter p){
        super();
        presenter=p;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast runs before the attach check, so a payload of another type throws even when no
        // view is attached.
        AddItemExtensionListBean bean= (AddItemExtensionListBean) obj;

        if(!presenter.isAttach()){
            return;
        }
        presenter.mView.showAddItemList(bean);
    }

    @Override
    public void onError(BaseErrorBean error) {
        if(!presenter.isAttach()){
            return;
        }
        presenter.mView.showAddItemError(error.getError());
    }
}
