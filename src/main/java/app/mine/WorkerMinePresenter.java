/*
 * Contract for the worker mine screen's presenter: site loading and the real-name and agreement
 * check.
 */
package app.mine;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface WorkerMinePresenter extends BasePresenter {
    void checkRealNameAndAgreement();

    void loadMineSites(boolean showLoading);
}
