/*
 * Pairs a View whose two callbacks default to no-ops, so implementers override only what they
 * show, with a Model of two fetch methods that also extends BasePresenter.
 */
package quaralix.esaipay.com.app.ui.fragment.me.ascendingorder;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetUpradeInfo;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;

public interface AscendingOrderContract extends BaseView {
    interface View extends BaseView{
      default void onPersonalSkillInfo(PersonalSkillInfoBean personalSkillInfoBean){

      }
      default  void onUpgradeInfo(GetUpradeInfo data){

      }
    }
    interface Model extends  BasePresenter{
         void getPersonalSkillInfo();
         void getUpgradeInfo();
    }
}
