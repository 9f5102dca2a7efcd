/*
 * Subscribe-time Consumer that shows the swipe-refresh loading indicator unless grabType is the
 * literal 立即抢单. That way this grab type starts without the swipe spinner.
 */
package app.order.fix.ui;

import com.blankj.utilcode.util.StringUtils;

public final class SwipLoadingConsumer implements io.reactivex.functions.Consumer {
    public final FixedPricePresenter presenter;
    public final String grabType;

    public SwipLoadingConsumer(FixedPricePresenter presenter, String grabType) {
        this.presenter = presenter;
        this.grabType = grabType;
    }

    @Override
    public final void accept(Object value) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
        // StringUtils.equals handles null, so a null grabType counts as not equal and the spinner
        // is still shown. The view is only touched while the presenter is attached.
        if (presenter.isAttach() && !StringUtils.equals("立即抢单", grabType)) {
            presenter.mView.showSwipLoading();
        }

    }
}
