/*
 * Sets the height of ivBgAbnormal to its current width times 77/165 using integer division, so a
 * 330-pixel width gives 154. getWidth is 0 until the view is laid out, and the height then becomes
 * 0.
 */
package app.order.register.listener;

import android.view.ViewGroup;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

/**
 * 设置异常模式界面的图片大小
 */
public final class AbnormalImageResizer implements Runnable {

    public final RegisterInformationActivity2 activity;

    public AbnormalImageResizer(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ViewGroup.LayoutParams layoutParams = activity.ivBgAbnormal.getLayoutParams();
        layoutParams.height = ((activity.ivBgAbnormal.getWidth() * 77) / 165);
        activity.ivBgAbnormal.setLayoutParams(layoutParams);
    }
}
