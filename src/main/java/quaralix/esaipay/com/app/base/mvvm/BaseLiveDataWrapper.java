/*
 * Result envelope for LiveData: a status code, optional data and a message, all final, plus a
 * settable error bean. Factory methods build the three states. Every error factory fills the error
 * bean, while success and loading leave both the bean and the message null.
 */
package quaralix.esaipay.com.app.base.mvvm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quaralix.esaipay.com.app.base.BaseErrorBean;

public class BaseLiveDataWrapper<T> {
    final public int status;
    final public T data;
    final public String message;
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_ERROR = -1;
    public BaseErrorBean errorBean;


    /**
     * Only STATUS_SUCCESS counts, so a loading or error wrapper returns false even when it carries
     * data.
     */
    public boolean isOk() {

        return status == STATUS_SUCCESS;
    }

    public BaseLiveDataWrapper(int status, @Nullable T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public BaseLiveDataWrapper(int status, @Nullable T data, String message,@Nullable  BaseErrorBean errorBean) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.errorBean = errorBean;
    }

    /**
     * The data is annotated non-null here, unlike loading, which accepts null.
     */
    public static <T> BaseLiveDataWrapper<T> success(@NonNull T data) {
        return new BaseLiveDataWrapper<>(STATUS_SUCCESS, data, null);
    }

    public static <T> BaseLiveDataWrapper<T> error(@NonNull String message) {
        BaseErrorBean errorBean=new BaseErrorBean();
        errorBean.setMsg(message);
        return new BaseLiveDataWrapper<>(STATUS_ERROR, null, message,errorBean);
    }
    /**
     * The message is taken from errorBean.getError(), and the same bean instance is kept on the
     * wrapper.
     */
    public static <T> BaseLiveDataWrapper<T> error(@NonNull BaseErrorBean errorBean) {

        return new BaseLiveDataWrapper<>(STATUS_ERROR, null, errorBean.getError(),errorBean);
    }
    /**
     * Like error(String) but also records the code in the new bean.
     */
    public static <T> BaseLiveDataWrapper<T> error(@NonNull String message,@NonNull String code) {
        BaseErrorBean errorBean=new BaseErrorBean();
        errorBean.setCode(code);
        errorBean.setMsg(message);
        return new BaseLiveDataWrapper<>(STATUS_ERROR, null, message,errorBean);
    }

    public static <T> BaseLiveDataWrapper<T> loading(@Nullable T data) {
        return new BaseLiveDataWrapper<>(STATUS_LOADING, data, null);
    }
}
