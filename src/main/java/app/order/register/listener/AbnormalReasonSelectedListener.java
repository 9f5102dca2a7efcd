/*
 * Handles a pick in an ItemPopupWindow by making llXiadanfang visible and writing the picked item
 * into tvYichangyuanyin2. The position argument is ignored.
 */
package app.order.register.listener;

import android.view.View;

import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.ui.popup.ItemPopupWindow;

/**
 * 执行选中异常原因的操作
 */
public final class AbnormalReasonSelectedListener implements ItemPopupWindow.OnItemPickedListener {

    public final RegisterInformationActivity2 activity;

    public AbnormalReasonSelectedListener(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemPicked(String item, int position) {
        activity.llXiadanfang.setVisibility(View.VISIBLE);
        // The color is set again on every pick, so once any item is chosen the text stays
        // colorPrimary.
        activity.tvYichangyuanyin2.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        activity.tvYichangyuanyin2.setText(item);
    }
}
