/*
 * View contract for the points detail screen, adding nothing to BaseView.
 */
package app.grade.detail;

import quaralix.esaipay.com.app.base.BaseView;

public interface IntegralDetailView extends BaseView {

}
