/*
 * Defines the contract between the personal-settings screen and its presenter. View lists the
 * callbacks the presenter uses to report profile, service-area, photo, logout and skill results.
 * Model lists the requests the screen can start. Both interfaces extend the app's base view and
 * presenter types.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.GetBrPersonalInfo;
import quaralix.esaipay.com.app.bean.GetServiceArea;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;

public interface PersonalContract extends BaseView {
    /**
     * Every callback except uploadProfilePhotoSuccess and updatePersonalInfoSuccess has an empty
     * default body. A screen must implement those two and can ignore results for requests it never
     * starts.
     */
    interface View extends BaseView {
        default void setGetServiceAreaScu(List<GetServiceArea> mGetServiceAreaList) {

        }

        default void setBrPersonalInfoScu(GetBrPersonalInfo.ResultBean result) {

        }

        void uploadProfilePhotoSuccess(String msg);

        default void setUploadProfilePhoto(String url) {

        }

        void updatePersonalInfoSuccess();

        default void onLogout() {

        }

        default void onPersonalSkillInfo(PersonalSkillInfoBean result) {

        }

        default void onCheckSkillInfo(CheckSkillInfoBean result) {

        }
    }

    interface Model extends BasePresenter {
        void getGetServiceArea();

        void getBrPersonalInfo();

        void getUploadProfilePhoto(String path);

        void uploadProfilePhoto(String  profilePhotoUrl);
        void updatePersonalInfo(String s);

        default void logout() {
        }

        default void getPersonalSkillInfo() {
        }

        default void getCheckSkillInfo() {

        }
    }
}
