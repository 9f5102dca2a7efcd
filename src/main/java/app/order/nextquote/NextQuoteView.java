/*
 * View contract that the quote screen's presenters report to. It covers amount configuration, the
 * new quote, the message-board list, set and delete results, template state and error beans.
 */
package app.order.nextquote;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.MessageBoardBean;
import quaralix.esaipay.com.app.bean.OrderNewQuoteBean;
import quaralix.esaipay.com.app.bean.QuoteAmountConfigBean;

public interface NextQuoteView extends BaseView {

	void showAmountConfig(QuoteAmountConfigBean quoteAmountConfigBean);

	void showNewQuote(OrderNewQuoteBean orderNewQuoteBean);

	void showSetMessageResult(BaseBean baseBean);

	/**
	 * Receives whether setting a template succeeded, as the isSuccess flag.
	 */
	void setTemplateState(boolean isSuccess);

	void showErrorBean(BaseErrorBean baseErrorBean);

	void showMessageBoard(List<MessageBoardBean> list);

	void showDeleteResult(BaseBean baseBean);
}
