/*
 * Declares an empty view type and a presenter type whose get and getJson requests ModePresenter
 * implements.
 */
package quaralix.esaipay.com.app.ui.activity;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;

public interface ModeContract extends BaseView {

    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter{
        void get();
        void getJson();
    }

}
