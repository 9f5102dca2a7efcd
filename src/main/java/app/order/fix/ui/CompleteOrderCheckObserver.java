/*
 * Routes the reply of a complete-order check to the view. A code of "0" shows the full result
 * through showCompleteCheck, and any other code shows the reply's msg as a warning.
 */
package app.order.fix.ui;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;

public class CompleteOrderCheckObserver extends BaseObserver {
    public final FixedPricePresenter presenter;

    public CompleteOrderCheckObserver(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        CompleteOrderCheckBean bean = (CompleteOrderCheckBean) object;
        if (presenter.isAttach()) {
            // StringUtils.equals accepts null, so a null code counts as not "0" and takes the
            // warning path.
            if (StringUtils.equals("0", bean.getCode())) {
                presenter.mView.showCompleteCheck(bean);
            } else {
                presenter.mView.showCheckWarning(bean.getMsg());
            }
        }
    }
}
