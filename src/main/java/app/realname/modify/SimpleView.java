/*
 * Marker view type that adds no methods to BaseView.
 */
package app.realname.modify;

import quaralix.esaipay.com.app.base.BaseView;

public interface SimpleView extends BaseView { }
