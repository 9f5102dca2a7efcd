/*
 * Drives a quote message screen by building an IOrderApiService through RetrofitManager for each
 * call, running the request on the io scheduler and delivering results on the Android main thread
 * to the NextQuoteView in mView. Every success and error callback checks isAttach before touching
 * mView, so responses that arrive after the view detaches are dropped. The methods share no state
 * beyond the attached view, and no call depends on another having run first. Submitting runs
 * SetTemplateLoadingConsumer on subscribe and SetTemplateCompleteAction when the stream ends.
 */
package app.order.nextquote;

import java.util.HashMap;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.MessageBoardListBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QuoteMessagePresenter extends BaseMvpPresenter<NextQuoteView> implements BasePresenter {

    public QuoteMessagePresenter(NextQuoteView view) {
        super(view);
    }

    /**
     * On error the view receives null instead of a list, so showMessageBoard must accept null.
     */
    public void loadMessageBoard() {
        RetrofitManager.createService(IOrderApiService.class)
                .getWorkerQuoteMessageBoardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.showMessageBoard(null);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        MessageBoardListBean messageBoardListBean = (MessageBoardListBean) o;
                        if (isAttach()) {
                            // Only the payload is passed on, so a successful response with a null
                            // payload also reaches the view as null.
                            mView.showMessageBoard(messageBoardListBean.getPayload());
                        }
                    }
                });
    }

    /**
     * The BooleanBean payload becomes the template state, and any error falls back to false.
     */
    public void checkShowMessage() {
        RetrofitManager.createService(IOrderApiService.class)
                .hasShowMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }
                        mView.setTemplateState(false);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        BooleanBean booleanBean = (BooleanBean) o;
                        if (isAttach()) {
                            mView.setTemplateState(booleanBean.isPayload());
                        }
                    }
                });
    }

    /**
     * s goes into the map unchecked as the "content" field and is sent in a body typed
     * application/json;charset=utf-8.
     */
    public void submitMessage(String s) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", s);

        RetrofitManager.createService(IOrderApiService.class)
                .saveWorkerQuoteMessageBoard(RetrofitManager.toJsonRequestBodyWithType(map, MediaType.parse("application/json;charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new SetTemplateLoadingConsumer(this))
                .doFinally(new SetTemplateCompleteAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        if (!isAttach()) {
                            return;
                        }

                        // Errors and successes both go to showSetMessageResult, which receives
                        // either a BaseErrorBean or a BooleanBean.
                        mView.showSetMessageResult(errorBean);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        BooleanBean booleanBean = (BooleanBean) o;
                        if (isAttach()) {
                            mView.showSetMessageResult(booleanBean);
                        }
                    }
                });
    }

}
