package app.notification.presenter;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AutoOpenTimeDataListBean;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BrNoticeBean;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.setting.SettingPushInfoBean;

public interface NotificationView extends BaseView {
    void onSaveNotifySwitchSuccess(BaseBean baseBean);

    /**
     * isRefresh is updateNotice's last argument passed back unchanged. It is never sent to the server.
     */
    void onUpdateNoticeSuccess(PayloadAsBooleanBean payloadAsBooleanBean, boolean isRefresh);

    /**
     * Called only with a non-null bean whose payload list is non-empty. isClick and isOpen come unchanged
     * from loadAutoOpenTimes.
     */
    void showAutoOpenTimes(AutoOpenTimeDataListBean autoOpenTimeDataListBean, boolean isClick, boolean isOpen);

    /**
     * isTimeNull comes unchanged from loadBrNotice.
     */
    void showBrNotice(BrNoticeBean brNoticeBean, boolean isTimeNull);

    void showMessage(String message);

    void showSettingPushInfo(SettingPushInfoBean settingPushInfoBean);
}
