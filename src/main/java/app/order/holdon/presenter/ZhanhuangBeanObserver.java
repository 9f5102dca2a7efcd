/*
 * Observer for a hold-on request that yields an IntegerBean. Errors go to the view's showError,
 * and a success is passed to the activity's onSaveResult. Both paths are skipped when the
 * presenter's view is null.
 */
package app.order.holdon.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.IntegerBean;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;

public class ZhanhuangBeanObserver extends BaseObserver<IntegerBean> {
    public ZhanhuangBeanObserver(OrderHoldOnPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        view.showError(baseErrorBean.getError());
    }

    @Override
    public void onSuccess(IntegerBean s) {
        // presenter.view is typed as ZhanhuangView. The success path casts it to
        // ZanhuangshigongActivity, so any other implementation would throw ClassCastException.
        ZhanhuangView view = presenter.view;
        if (view == null) {
            return;
        } else {
            ((ZanhuangshigongActivity) view).onSaveResult(s);

        }

    }

    public final OrderHoldOnPresenter presenter;
}
