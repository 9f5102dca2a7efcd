/*
 * Contract between a certification-detail view and its presenter. The presenter loads a
 * certificate's detail by id, uploads two images each with its own setter for the returned path,
 * and adds or updates a certification with two picture URLs and a title.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetCertificationDetail;

public interface AllSkillUpContract extends BaseView {
    interface View extends BaseView {
        void setCertificationDetail(GetCertificationDetail.DataBean data);

        void setUploadProfilePhoto(String path);

        void setUploadProfilePhoto2(String path);

        void setAddLocksmithCertification(boolean data);
    }

    interface Presenter extends BasePresenter {
        void getCertificationDetail(String id);

        void getUploadImage(String file);
        void getUploadImage2(String file);

        void getAddLocksmithCertification(String id,String picUrl,String picUrlTwo,String title);
        void getUpdateLocksmithCertification(String id,String picUrl,String picUrlTwo,String title);
    }
}
