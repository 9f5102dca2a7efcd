/*
 * View contract that adds one callback taking fetched upgrade info.
 */
package app.ui.upgrade;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.UpgradeInfoBean;

public interface UpgradeView extends BaseView {

	void showUpgradeInfo(UpgradeInfoBean upgradeInfoBean);
}
