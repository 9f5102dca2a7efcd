/*
 * Declares the contract for the service-category screen: the presenter fetches the service-scope
 * list and the other-skill text and posts updates to both. The view receives each result through
 * its own callback.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetBrServiceScope;
import quaralix.esaipay.com.app.bean.GetOtherSkill;
import quaralix.esaipay.com.app.bean.UpdateRemark;

public interface ServiceCategoryContract extends BaseView {
    interface View extends BaseView {
        void setUpdateRemark(UpdateRemark updateRemark);

        void setBrServiceScopeScu(List<GetBrServiceScope.ResultBean> getBrServiceScope);

        void setOtherSkill(GetOtherSkill GetOtherSkill);

    }

    interface Presenter extends BasePresenter {
        /**
         * Takes the whole list as edited by the view. The presenter serialises it to JSON and
         * sends it as the request body.
         */
        void getUpdateServiceScope(List<GetBrServiceScope.ResultBean> getBrServiceScope);

        void getBrServiceScope();

        void getOtherSkill();

        void getUpdateRemark(String otherSkill);
    }
}
