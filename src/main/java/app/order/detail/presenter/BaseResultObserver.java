/*
 * Delivers a generic BaseBean result to the order detail view together with a caller-chosen flag,
 * and turns failures into a toast while the view is still attached.
 */
package app.order.detail.presenter;

import common.util.StringUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

import app.util.ToastUtils;

public class BaseResultObserver extends BaseObserver {
    public final OrderDetailPresenter presenter;
    /**
     * Passed unchanged to showBaseResult alongside the bean; the observer itself never reads it.
     */
    public final Boolean flag;
    public BaseResultObserver(OrderDetailPresenter presenter, Boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object t) {
        BaseBean bean = (BaseBean) t;
        if (presenter.isAttach()) {
            presenter.mView.showBaseResult(bean, flag);
        }
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        if (!presenter.isAttach()) {
            return;
        }
        // The server message replaces this fallback only when it is non-empty; a null or empty
        // msg, or a null errorBean, shows the fallback text instead.
        String errorMsg = "系统异常，请稍后重试";
        if (errorBean != null) {
            if (!StringUtils.isEmpty(errorBean.getMsg())) {
                errorMsg = errorBean.getMsg();
            }
            ToastUtils.showToast(errorMsg);
        } else {
            ToastUtils.showToast("系统异常，请稍后重试");
        }
    }
}
