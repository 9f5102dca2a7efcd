/*
 * Contract for the quote step of an order. The presenter sends RecordingGradBehavior, submits a
 * quote, and fetches the SKU limit, the service-skill check and transport details. The view
 * receives each result.
 */
package quaralix.esaipay.com.app.ui.activity.order.quote.nextquote;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetSKULimit;
import quaralix.esaipay.com.app.bean.OrderExpressInfoBean;
import quaralix.esaipay.com.app.bean.OrderNewQuoteBean;
import quaralix.esaipay.com.app.bean.ShifuQuote;

public interface NextQuetoContract extends BaseView {
    interface View extends BaseView {

        void setShifuQuoteScu();

        /**
         * The failure callback gets the whole ShifuQuote response, so the view can read its
         * fields.
         */
        void setShifuQuoteErr(ShifuQuote orderExpressQuoteBean);

        void setRecordingGradBehaviorScu();

        default void onTransportInformation(OrderExpressInfoBean orderInfo) {
        }

        void setSKULimit(GetSKULimit getSKULimit);

        void setHasServiceSkillScu(String hasServiceSkill);

        default void onQualifiedWorkerQuote(OrderNewQuoteBean data){
        }
    }

    interface Presenter extends BasePresenter {
        void getRecordingGradBehavior(String PayOrderID);

        void getShifuQuote(String PayOrderID, String ShifuQuoteCost, String message);

        void getSKULimit(String PayOrderID);

        void getHasServiceSkill(String PayOrderID);

        default void getTransportInformation(String PayOrderID) {
        }

        /**
         * Empty by default, so a presenter that does not override it sends nothing; cost and
         * advance payment are boxed and may be null.
         */
        default void postQualifiedWorkerQuote(String PayOrderID, Double ShifuQuoteCost, Double shifuAdvancePayment, String message) {
        }
    }
}
