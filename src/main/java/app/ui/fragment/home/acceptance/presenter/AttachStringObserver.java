/*
 * Turns both success and failure of a string-result request into a BaseStringData and passes it to
 * the view's showStringData. Nothing is delivered when the presenter is not attached.
 */
package app.ui.fragment.home.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseStringData;

public class AttachStringObserver extends BaseObserver {
    private final AcceptPresenter presenter;

    public AttachStringObserver(AcceptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        if (!presenter.isAttach()) return;
        BaseStringData baseStringData = new BaseStringData();
        // Copies the code and message from the error and takes the payload from the error's
        // payload map under the "payload" key.
        try {
            baseStringData.setCode(baseErrorBean.getCode());
            baseStringData.setMsg(baseErrorBean.getMsg());
            baseStringData.setPayload(baseErrorBean.getPayload().get("payload"));
        } catch (Exception e) {
            baseStringData.setPayload("");
        }
        presenter.mView.showStringData(baseStringData);
    }

    @Override
    public void onSuccess(Object o) {
        BaseStringData baseStringData = (BaseStringData) o;
        if (!presenter.isAttach()) return;
        presenter.mView.showStringData(baseStringData);
    }
}
