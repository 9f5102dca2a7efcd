/*
 * Contract for loading, error-dialog and toast display used by the repository layer, with default
 * texts for the loading message and the error confirm button. CommonDialogService is its
 * lifecycle-bound implementation.
 */
package quaralix.esaipay.com.app.base.mvvm;

/**
 * 常规的弹框服务，一般用于有关于通用异常和toast展示类似功能的弹框，子类需自行管理依靠Lifecycle对弹框的隐藏处理
 * 同时此处还设定了任何情况下均允许显示一个弹框，因此后显示的会覆盖先显示的内容
 */
public interface ICommonDialogService {

    String DEFAULT_LOADING_MSG = "加载中...";
    String DEFAULT_ERROR_CONFIRM_MSG = "好的";

    /**
     * 隐藏加载框，此处由子类自行实现，但需要管理好对应生命周期
     */
    void hideLoading();

    /**
     * 显示非全局性质的错误信息
     */
    void showErrorDialog(String errorMsg, String confirmMsg);

    /**
     * 显示常规的加载框，此处由子类自行实现，但需要管理好对应生命周期
     */
    void showLoading(String msg);

    /**
     * 显示toast信息
     */
    void showToast(String msg);

}
