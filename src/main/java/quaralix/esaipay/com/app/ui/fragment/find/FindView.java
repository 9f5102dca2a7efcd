/*
 * View contract for the find screen, adding nothing to BaseView.
 */
package quaralix.esaipay.com.app.ui.fragment.find;

import quaralix.esaipay.com.app.base.BaseView;

public interface FindView extends BaseView {
}
