/*
 * View contract for the hold-on screen; it adds nothing to BaseView.
 */
package app.order.holdon.presenter;

import quaralix.esaipay.com.app.base.BaseView;

public interface ZhanhuangView extends BaseView {
}
