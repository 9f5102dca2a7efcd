/*
 * Marker view contract for the modify-phone screen that adds nothing to BaseView and is the type
 * ModifyPhonePresenterImpl stores.
 */
package app.ui.modifyphone.presenter;

import quaralix.esaipay.com.app.base.BaseView;

public interface ModifyPhoneView extends BaseView {
}
