/*
 * Pairs one presenter call that takes a local file path to upload with one view callback that
 * receives the uploaded file's URL.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;

public interface ShouhouweixiukongpaofeiContract extends BaseView {

    interface View extends BaseView {
        void setUploadFile(String filePath);
    }

    interface Presenter extends BasePresenter {
        void getUploadFile(String path);
    }
}
