/*
 * Pairs a view with a Model that extends BasePresenter for skill information; both view callbacks
 * default to doing nothing, so an implementing screen overrides only the results it uses.
 */
package quaralix.esaipay.com.app.ui;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;

public interface MainContract {

    interface View extends BaseView {

        default void onPersonalSkillInfo(PersonalSkillInfoBean bean) {

        }

        default void onCheckSkillInfo(CheckSkillInfoBean bean) {

        }

    }

    interface Model extends BasePresenter{
    }
}
