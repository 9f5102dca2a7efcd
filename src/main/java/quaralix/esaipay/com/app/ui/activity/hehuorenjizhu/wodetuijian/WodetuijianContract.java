/*
 * Pairs the invitation screen with its presenter: the presenter takes a refresh flag, a type, a
 * shareType and a key, and every list callback on View hands that key back so the screen picks the
 * right list.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.wodetuijian;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.InvitationList;

public interface WodetuijianContract extends BaseView {
    interface View extends BaseView {

        void ErrorLoading();


        void showEmpty2(String isChoose);

        void loadNot();

        void invitationList(List<InvitationList> invitationLists,String isChoose);

        void mInvitationList(List<InvitationList> invitationLists,String isChoose);



    }

    interface Presenter extends BasePresenter {

        void invitationList(boolean isRefresh, String disableType, String shareType, String isChoose);


    }
}
