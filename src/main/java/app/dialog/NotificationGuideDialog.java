/*
 * Dialog that asks the user to turn order notifications on or, in openMode, to confirm turning
 * them off, on a transparent window 80% of the screen width. The confirm button sends the new
 * setting through the NotificationPresenter of the NotificationActivity held by the listener, then
 * dismisses; the other button only dismisses. The listener must be a NotificationSelectCallback
 * because the click casts it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.List;
import java.util.Objects;

import app.notification.presenter.NotificationPresenter;
import app.notification.presenter.NotificationSelectCallback;
import common.util.StringUtils;
import quaralix.esaipay.com.app.bean.AutoOpenTimeDataListBean;
import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;

public class NotificationGuideDialog extends Dialog {

    public GuideListener listener;
    public boolean openMode;

    public NotificationGuideDialog(Context context, boolean openMode) {
        super(context, 2131820761);
        this.openMode = openMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(2131493134);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 80% of the display width, replacing MATCH_PARENT: a 1000 px display gives 800 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);

        TextView tvTitle = findViewById(2131297809);
        TextView tvNo = findViewById(2131297762);
        TextView tvOpen = findViewById(2131297764);
        // openMode: asks before turning the order notifications off
        if (openMode){
            tvTitle.setText("关闭此功能，您将无法收到订单提醒，会失去接单机会噢！");
            tvNo.setText("点错了");
            tvOpen.setText("确定关闭");
        } else {
            tvTitle.setText("避免错过接单赚钱机会，需开启系统通知才能收到订单实时推送。请尽快开启系统通知。");
            tvNo.setText("暂不开启");
            tvOpen.setText("立即开启");
        }
        
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click only dismisses and sends no update.
                if (listener != null){
                    NotificationSelectCallback callback = (NotificationSelectCallback) listener;
                    List<AutoOpenTimeDataListBean.PayloadBean> autoOpenTimeList = callback.activity.autoOpenPayloads;
                    // When the first auto-open entry has a non-empty auto-open time it is passed
                    // along; a null or empty list, or an empty time, takes the else branch with
                    // null in that place.
                    if (autoOpenTimeList != null && autoOpenTimeList.size() > 0 && !StringUtils.isEmpty(callback.activity.autoOpenPayloads.get(0).getAutoOpenNoticeAt())) {
                        // !openMode is the value sent for "isNotifyLocksmithAPP": openMode true
                        // sends false, openMode false sends true.
                        NotificationActivity activity = callback.activity;
                        ((NotificationPresenter) activity.mPresenter)
                                .updateNotice("isNotifyLocksmithAPP", !openMode, activity.autoOpenPayloads.get(0).getAutoOpenNoticeAt(), null, null, true);
                    } else {
                        ((NotificationPresenter) callback.activity.mPresenter).updateNotice("isNotifyLocksmithAPP", !openMode, null, null, null, true);
                    }
                }
                dismiss();
            }
        });
    }

    
    /**
     * Has no methods; the click casts it to NotificationSelectCallback to reach the activity.
     */
    public interface GuideListener {
    }
    
}
