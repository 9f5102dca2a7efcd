/*
 * Adapts the HTTP library's CallBack to the app's error model: library ApiExceptions become a
 * BaseErrorBean passed to the abstract onError(BaseErrorBean), while onStart, onSuccess and
 * onCompleted are empty defaults for subclasses to override.
 */
package quaralix.esaipay.com.app.base;

import com.zhouyou.http.callback.CallBack;

import java.io.IOException;
import java.net.HttpURLConnection;

import quaralix.esaipay.com.app.bean.BaseBean;

import retrofit2.HttpException;

public abstract class BaseCallBack<T extends BaseBean> extends CallBack<T> {
    public static final String HTTP_RESULT_OK = "0";

    public abstract void onError(BaseErrorBean bean);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onSuccess(T response) {

    }

    @Override
    public void onStart() {
    }


    @Override
    public void onError(com.zhouyou.http.exception.ApiException e) {
        // For 400 and 409 the bean is parsed from the Retrofit error body; if the cause is not an
        // HttpException or has no response or body, no error callback is made at all.
        switch (e.getCode()) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
            case HttpURLConnection.HTTP_CONFLICT:
                if (e.getCause() != null) {
                    if (e.getCause() instanceof HttpException) {
                        HttpException httpException = (HttpException) e.getCause();
                        if (httpException != null) {
                            if (httpException.response() != null) {
                                if (httpException.response().errorBody() != null) {
                                    String errorBody = "";
                                    try {
                                        // Reading string() consumes the body; on failure errorBody
                                        // stays "" and getBean builds a bean from the status
                                        // alone.
                                        errorBody = httpException.response().errorBody().string();
                                    } catch (IOException | NullPointerException exception) {
                                        exception.printStackTrace();
                                    }
                                    BaseErrorBean errorBean = BaseErrorBean
                                            .getBean(e.getCode(), errorBody);
                                    onError(errorBean);

                                }
                            }
                        }
                    }
                }
                break;
            case HttpURLConnection.HTTP_UNAVAILABLE:
                // A 503 only ends the call through onCompleted, with no error callback.
                onCompleted();
                break;
            default:
                onError(BaseErrorBean.getBean(e.getCode(), null));
                break;
        }
    }


}
