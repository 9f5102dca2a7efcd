/*
 * RxJava observer that passes each value to onSuccess and turns any error into a BaseErrorBean for
 * onError(BaseErrorBean), which by default does nothing. onComplete is called first on every
 * error, so subclasses can end loading state there for both outcomes.
 */
package quaralix.esaipay.com.app.base;

import java.io.IOException;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import app.util.OrderHelper;

public abstract class BaseObserver<T extends Object> implements Observer<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
        LogUtils.d(e);
      
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // 400, 403 and 409 are parsed from the response body, and when the response or its
            // body is null no bean is sent; other status codes give a bean built from the status
            // alone.
            int code = httpException.code();
            switch (code) {
                case 400:
                case 403:
                case 409:
                    if (httpException != null) {
                        if (httpException.response() != null) {
                            if (httpException.response().errorBody() != null) {
                                String errorBody = "";
                                try {
                                    // Reading string() consumes the body; on failure errorBody
                                    // stays "" and getBean builds a bean from the status alone.
                                    errorBody = httpException.response().errorBody().string();
                                } catch (IOException | NullPointerException exception) {
                                    exception.printStackTrace();
                                }
                                BaseErrorBean errorBean = BaseErrorBean.getBean(code, errorBody);

                                onError(errorBean);
                            }
                        }
                    }

                    break;
                default:
                    onError(BaseErrorBean.getBean(code, null));
                    break;
            }

        
        } else if (e instanceof ApiException) {
            // Message precedence, with later steps overriding: the exception's msg, then a String
            // data value other than "true" or "false", or for JSONObject data its top-level "msg"
            // and then its payload "msg"; each candidate must pass OrderHelper.isValid.
            ApiException apiException = (ApiException) e;
            BaseErrorBean errorBean = new BaseErrorBean();
            errorBean.setCode(apiException.getCode());
            errorBean.setHttpState(apiException.getHttpState());
            errorBean.setErrorBody(apiException.getErrorBody());

            if (OrderHelper.isValid(apiException.getMsg())) {
                errorBean.setMsg(apiException.getMsg());
            }
          
            if (apiException.getData() instanceof String) {
                if (OrderHelper.isValid(apiException.getData().toString())) {
                    String data = (String) apiException.getData();
                    if (!data.equals("false") && !data.equals("true")) {
                        errorBean.setMsg(data);
                    }
                }
            } else if (apiException.getData() instanceof JSONObject) {
                try {
                    // Example: data {"msg":"A","payload":{"msg":"B"}} ends with msg "B"; with no
                    // payload msg it is "A"; a JSONException leaves the exception's own msg.
                    JSONObject jsObj = new JSONObject(apiException.getData().toString());
                    if (jsObj.has("msg")) {
                        if (OrderHelper.isValid(jsObj.getString("msg"))) {
                            errorBean.setMsg(jsObj.getString("msg"));
                        }
                    
                    }
                    if (jsObj.has("payload")) {
                        if (jsObj.get("payload") instanceof JSONObject) {
                            JSONObject payload = (JSONObject) jsObj.get("payload");
                            if (payload.has("msg")) {
                                if (OrderHelper.isValid(payload.getString("msg"))) {
                                    errorBean.setMsg(payload.getString("msg"));
                                }
                            
                            }
                        }
                    }
                    
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
             
            
            } else {
                if (OrderHelper.isValid(apiException.getMsg())) {
                    errorBean.setMsg(apiException.getMsg());
                }
            }
        
            onError(errorBean);
       
        } else {
          
            // Any other throwable, such as an IOException, gives a bean with status -1 and no
            // body, so its msg is whatever getError yields for that status.
            onError(BaseErrorBean.getBean(-1, null));
        }
        
    }

    @Override
    public void onComplete() {

    }
    /**
     * Default no-op, so errors are dropped unless a subclass overrides it.
     */
    public void onError(BaseErrorBean t) {

    }
}
