/*
 * LiveData holding BaseLiveDataWrapper values together with presentation settings. The settings
 * say whether a loading indicator shows and with what text, and whether errors appear as a toast
 * or as a confirm dialog with a given button label. The class only stores these settings. Its
 * observe, remove and value overrides pass straight to LiveData.
 */
package quaralix.esaipay.com.app.base.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class BaseLiveData<T extends BaseLiveDataWrapper<?>> extends LiveData<T> {
    /**
     * False unless the boolean constructor or the loading-message constructor sets it;
     * setShowLoading can change it later.
     */
    private boolean isShowLoading;
    private String showLoadingMsg;
    private boolean showErrorToast;
    private boolean showErrorDialog;
    private String showErrorDialogConfirm;




    public boolean isShowLoading() {
        return isShowLoading;
    }

    public String getShowLoadingMsg() {
        return showLoadingMsg;
    }


    public boolean isShowErrorToast() {
        return showErrorToast;
    }

    public boolean isShowErrorDialog() {
        return showErrorDialog;
    }

    public String getShowErrorDialogConfirm() {
        return showErrorDialogConfirm;
    }


    public void setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    public void setShowErrorDialog(boolean showErrorDialog) {
        this.showErrorDialog = showErrorDialog;
    }

    public void setShowErrorDialogConfirm(String showErrorDialogConfirm) {
        this.showErrorDialogConfirm = showErrorDialogConfirm;
    }

    /**
     * Defaults shared by the first four constructors: error toast on, error dialog off, and fixed
     * default texts for the confirm label and the loading message.
     */
    public BaseLiveData(T value) {
        super(value);
        this.showErrorToast = true;
        this.showErrorDialog = false;
        this.showErrorDialogConfirm = "好的";
        this.showLoadingMsg = "加载中...";
    }

    public BaseLiveData() {
        super();
        this.showErrorToast = true;
        this.showErrorDialog = false;
        this.showErrorDialogConfirm = "好的";
        this.showLoadingMsg = "加载中...";
    }

    /**
     * Only this constructor lets the caller choose the loading flag directly; the message keeps
     * its default.
     */
    public BaseLiveData(T value, boolean isShowLoading) {
        super(value);
        this.isShowLoading = isShowLoading;
        this.showErrorToast = true;
        this.showErrorDialog = false;
        this.showErrorDialogConfirm = "好的";
        this.showLoadingMsg = "加载中...";
    }

    /**
     * Passing a loading message turns the indicator on. For example, new BaseLiveData(v, "Saving")
     * reports isShowLoading true and getShowLoadingMsg "Saving".
     */
    public BaseLiveData(T value, String showLoadingMsg) {
        super(value);
        this.isShowLoading = true;
        this.showLoadingMsg = showLoadingMsg;
        this.showErrorToast = true;
        this.showErrorDialog = false;
        this.showErrorDialogConfirm = "好的";
    }

    /**
     * Turns the error dialog on with the given confirm label and keeps the toast on. It leaves
     * isShowLoading false until setShowLoading(true) is called, even though a loading message is
     * stored.
     */
    public BaseLiveData(T value, String showLoadingMsg,String errorDialogConfirmMsg) {
        super(value);
        this.showErrorToast = true;
        this.showErrorDialog=true;
        this.showErrorDialogConfirm =errorDialogConfirmMsg;
        this.showLoadingMsg = showLoadingMsg;

    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public void setShowLoadingMsg(String showLoadingMsg) {
        this.showLoadingMsg = showLoadingMsg;
    }

    /**
     * These overrides add no behavior; observer dispatch, main-thread rules and postValue
     * coalescing stay LiveData's own.
     */
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(observer);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        super.removeObserver(observer);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
