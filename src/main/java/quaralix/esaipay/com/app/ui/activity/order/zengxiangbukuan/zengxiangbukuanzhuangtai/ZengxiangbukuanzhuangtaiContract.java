/*
 * Declares the add-item status screen: the presenter loads the detail of a pay order, and cancels
 * or submits an application by its ID.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetAddItemDetail;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;

public interface ZengxiangbukuanzhuangtaiContract extends BaseView {

    /**
     * Cancel and submit both report through setRunningFeeWaitCheck with the same type.
     */
    interface View extends BaseView{
        //增项补款状态
        void setGetAddItemDetail(GetAddItemDetail getAddItemDetail);
        //申请增项提交返回
        void setRunningFeeWaitCheck(RunningFeeWaitCheck runningFeeWaitCheck);
    }

    interface Presenter extends BasePresenter{
        void getAddItemDetail( String PayOrderID);//增项补款状态

        void cancelAddItemExtension( String ID);//撤销增项申请

        void addItemWaitCheck( String ID);//提交增项申请
    }
}
