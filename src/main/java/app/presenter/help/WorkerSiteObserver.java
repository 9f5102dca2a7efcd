package app.presenter.help;

import com.blankj.utilcode.util.ObjectUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean;

/**
 * 查询工人站点：响应完成后更新
 */
public class WorkerSiteObserver extends BaseObserver {
    public final OrderDetailPresenter presenter;

    public WorkerSiteObserver(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(BaseErrorBean t) {
        if (!presenter.isAttach())return;
        presenter.mView.showError(t.getError());
    }

    @Override
    public void onSuccess(Object o) {
        QualifiedWorkerMineSiteBean beanf = (QualifiedWorkerMineSiteBean) o;
        // The payload reaches the view only when attached, the bean is non-null and ObjectUtils.isEmpty returns
        // false. Otherwise the response is dropped without any message.
        if(presenter.isAttach() && beanf != null && !ObjectUtils.isEmpty(beanf.getPayload())){
            presenter.mView.showWorkerMineSite(beanf.getPayload());
        }
    }
}
