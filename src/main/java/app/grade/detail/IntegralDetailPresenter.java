package app.grade.detail;

import quaralix.esaipay.com.app.base.BasePresenter;

/**
 * 作用：积分详情列表Presenter
 */
public interface IntegralDetailPresenter extends BasePresenter {
}
