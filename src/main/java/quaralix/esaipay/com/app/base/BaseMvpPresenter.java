/*
 * Base presenter holding its view: subscribe throws if the view passed to the constructor is null,
 * unsubscribe drops it, and isAttach lets async results check the view is still there before using
 * it.
 */
package quaralix.esaipay.com.app.base;

import com.blankj.utilcode.util.GsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BaseMvpPresenter<V extends BaseView> implements BasePresenter {
    
    public V mView;

    public BaseMvpPresenter(V v) {
        mView = v;
    }

    @Override
    public void subscribe() {
        if (mView == null) {
            throw new RuntimeException("BaseView must be not null");
        }
    }

    @Override
    public void unsubscribe() {
        mView = null;
    }

    public boolean isAttach() {
        return mView != null;
    }

    public RequestBody createRequestBody(Object obj) {
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(obj));
    }

}
