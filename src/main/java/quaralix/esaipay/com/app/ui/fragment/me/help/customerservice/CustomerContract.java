/*
 * Defines the two sides of the mine-site screen: the view receives the fetched payload through
 * setMeScu, and the presenter starts the fetch through getMe.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help.customerservice;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.MineSiteData;

public interface  CustomerContract extends BaseView {
    interface View extends BaseView{
        //回调数据
        void setMeScu(MineSiteData.PayloadBean data);

    }
    interface Presenter extends  BasePresenter{
        //请求数据的方法
        void getMe();

    }
}
