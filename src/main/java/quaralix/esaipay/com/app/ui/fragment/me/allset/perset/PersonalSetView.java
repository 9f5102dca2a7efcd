package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;

/**
 * The legacy personal settings page (PersonalSetActivity) as its presenter and callbacks see it.
 */
public interface PersonalSetView extends BaseView {

    void showPersonalInfo(BrPersonalInfoBean bean);

    void showSkillInfo(PersonalSkillInfoBean bean);

    void showSkillCheck(CheckSkillInfoBean bean);

    void onFileUploaded(String url);

    void onAvatarUploaded(String url);

    void exitAccount();
}
