/*
 * Declares the view and presenter pair for the screen that applies to defer construction on an
 * order. Presenter methods take the request arguments, keyed by the pay order ID. View methods
 * receive the parsed response beans. Error display comes from BaseView.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.ApplyExtension;
import quaralix.esaipay.com.app.bean.GetRunningFeeDetail;
import quaralix.esaipay.com.app.bean.MoratoriumOnConstruction;
import quaralix.esaipay.com.app.bean.OrderHoldOnDetail;

/**
 *
 *  申请暂缓施工
 */
public interface ZanhuanshigongContract extends BaseView {

    interface View extends BaseView {

        //申请暂缓施工  请求数据回调
        void setMoratoriumOnConstruction(MoratoriumOnConstruction moratoriumOnConstruction);

        //获取所有申请暂缓施工的申请类型   请求数据回调
        void setOrderHoldOnDetail(OrderHoldOnDetail orderHoldOnDetail);

        //获取单次返程费申请详情[相当于判断请求费用的状态，请求详情]
        void setRunningFeeDetail(GetRunningFeeDetail getRunningFeeDetail);
    }

    interface Presenter extends BasePresenter {

        //申请暂缓施工
        void getMoratoriumOnConstruction(String payOrderID,boolean HasVisited,int ReasonType,String Reason,String NextConstructionTime
        ,String Memo,ApplyExtension applyExtension);

        //获取所有申请暂缓施工的申请类型
        void orderHoldOnDetail(String payOrderID);


        /**
         * Fetches the return-fee application detail for the order. The result comes back through
         * View.setRunningFeeDetail.
         */
        void getRunningFeeDetail(String payOrderID);

        //更新暂缓施工申请   编辑申请暂缓施工的接口
        void updateMoratoriumOnConstruction(String ID, String payOrderID,boolean HasVisited,int ReasonType,String Reason,String NextConstructionTime
                ,String Memo,ApplyExtension applyExtension);

    }
}
