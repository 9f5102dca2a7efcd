/*
 * View callbacks driven by the mine presenter: merged site data from loadMineSites, and real-name
 * status from checkRealNameAndAgreement, including status carried inside error responses.
 */
package app.mine;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.MergeQualifiedWorkerMineSiteBean;

public interface WorkerMineView extends BaseView {
    void showMineSites(MergeQualifiedWorkerMineSiteBean mergeQualifiedWorkerMineSiteBean);

    void showRealNameStatus(BaseStringData baseStringData);
}
