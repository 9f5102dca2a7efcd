/*
 * Declares the calls between the real-name identity screen and its presenter. The presenter loads
 * the saved identity info, uploads one image path and saves the identity form, and hands the
 * results back through the View setters.
 */
package quaralix.esaipay.com.app.ui.fragment.me.realname;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.bean.SaveRealNameAuth;

public interface RealNameContract extends BaseView {

    interface Presenter extends BasePresenter {



        void    getRealNameAuthInfo();


        void    getUploadImage(String path);



        void    getSaveRealNameAuth(String Identity,String IdentityHandheldCardImg,String IdentityName,String IdentityNationalEmblemSideImg,String IdentityPersonSideImg);



    }

    interface View extends BaseView {

        void     setRealNameAuthInfo(GetRealNameAuthInfo getRealNameAuthInfo);

        void     setUploadImage(String   url);



        void     setSaveRealNameAuth(SaveRealNameAuth   saveRealNameAuth);


        /**
         * A second loading indicator used by the image upload, so that it can be shown apart from
         * the page loading used for load and save.
         */
        void showSwipLoading2();

        void hideSwipLoading2();



    }

}
