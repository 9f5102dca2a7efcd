package app.ui.fragment.uploadpic.callbacks;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseStringData;

public class StringDataObserver extends BaseObserver {
    public final UploadPicPresenter presenter;

    public StringDataObserver(UploadPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean mBaseErrorBean) {
        super.onError(mBaseErrorBean);
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showBaseError(mBaseErrorBean);

    }

    /**
     * A failed response is wrapped in a BaseErrorBean so the view handles it like a request error.
     * An msg that fails StringUtils.isTrimEmpty is replaced with the generic retry text.
     */
    @Override
    public void onSuccess(Object value) {
        BaseStringData response = (BaseStringData) value;
        if (presenter.isAttach()){
            if (response.isSuccess()){
                presenter.mView.showSaveSuccess(response);
            }else {
                BaseErrorBean baseErrorBean = new BaseErrorBean();
                baseErrorBean.setMsg(StringUtils.isTrimEmpty(response.getMsg())?"系统异常，请稍后重试":response.getMsg());
                presenter.mView.showBaseError(baseErrorBean);
            }
        }
    }
}
