package app.ui.presenter.error;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;

/**
 * 支持异常信息返回的View接口
 */
public interface EmptyRunErrorView extends BaseView {

    /**
     * 显示BaseErrorBean错误信息
     *
     * @param errorBean 错误信息对象
     */
    void showBeanError(BaseErrorBean errorBean);
}
