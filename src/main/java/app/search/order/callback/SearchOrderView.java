/*
 * View contract for order search that adds nothing to BaseView.
 */
package app.search.order.callback;

import quaralix.esaipay.com.app.base.BaseView;

public interface SearchOrderView extends BaseView {
}
