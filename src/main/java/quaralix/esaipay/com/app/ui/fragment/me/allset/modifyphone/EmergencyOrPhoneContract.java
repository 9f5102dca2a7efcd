/*
 * Declares one request that updates either the phone number or the emergency contact from a
 * parameter map, plus its view callback. Both have empty defaults, so implementers override only
 * what they use.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone;

import java.util.Map;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.UpdateEmergencyOrPhoneBean;

public interface EmergencyOrPhoneContract {

    interface View extends BaseView {
        /**
         * 修改手机号或紧急联系人
         *
         * @param data 回调值
         */
        default void onUpdatePersonalInfo(UpdateEmergencyOrPhoneBean data) {
        }
    }

    interface Presenter extends BasePresenter {
        /**
         * 修改手机号或紧急联系人
         *
         * @param params 修改
         */
        default void updatePersonalInfo(Map<String, Object> params) {
        }
    }
}
