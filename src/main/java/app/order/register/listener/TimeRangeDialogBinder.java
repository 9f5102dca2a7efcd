/*
 * Fills the CustomDialog layout with a notice built from four SpanUtils segments and wires its two
 * buttons. The left button offers a call through CallOwnerClickListener. The right button opens a
 * ContentDialog through OwnerPhoneClickListener with orderTime as its content.
 */
package app.order.register.listener;

import android.view.View;
import android.widget.TextView;

import butterknife.R;

import com.blankj.utilcode.util.SpanUtils;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

/**
 * 绑定预约时间提示对话框的文字与按钮
 */
public final class TimeRangeDialogBinder implements com.kongzue.dialog.v3.CustomDialog.OnBindView {

    public final RegisterInformationActivity2 activity;
    public final boolean tomorrow;
    public final String orderTime;

    public TimeRangeDialogBinder(RegisterInformationActivity2 activity, boolean tomorrow, String orderTime) {
        this.activity = activity;
        this.tomorrow = tomorrow;
        this.orderTime = orderTime;
    }

    @Override
    public final void onBind(com.kongzue.dialog.v3.CustomDialog dialog, View v) {
        final boolean tomorrow = this.tomorrow;

        final TextView tvCall = (TextView) v.findViewById(quaralix.esaipay.com.app.R.id.tv_qieding);
        final TextView tvArrive = (TextView) v.findViewById(quaralix.esaipay.com.app.R.id.tv_quxiao);
        final TextView tvMessage = (TextView) v.findViewById(R.id.text);
        String dayString;
        // With tomorrow true, the right button label and the day word take the next-day pair, and
        // otherwise the morning pair. The same day word fills both %s slots below.
        if (tomorrow) {
            tvArrive.setText("明天预约");
            dayString = "次日";
        } else {
            tvArrive.setText("到点再约");
            dayString = "早上";
        }
        // Each setForegroundColor styles the segment appended just before it, so the two middle
        // segments use colorPrimary while the first and last use the color from the numeric
        // literal. create then applies the spans to tvMessage.
        final SpanUtils spanUtils = new SpanUtils(tvMessage);
        spanUtils.append(String.format("北京时间每天20:00至次日08:00为业主休息时间，为避免打扰业主，预约时间已延长至%s10:00，请您", dayString));
        spanUtils.setForegroundColor(activity.getResources().getColor(2131100028));
        spanUtils.append(String.format("在%s", dayString));
        spanUtils.setForegroundColor(activity.getResources().getColor(com.didi.chameleon.sdk.R.color.colorPrimary));
        spanUtils.append("08:00至10:00之间");
        spanUtils.setForegroundColor(activity.getResources().getColor(com.didi.chameleon.sdk.R.color.colorPrimary));
        spanUtils.append("预约上门服务时间。");
        spanUtils.setForegroundColor(activity.getResources().getColor(2131100028));
        spanUtils.create();
        tvCall.setOnClickListener(new CallOwnerClickListener(activity, dialog));

        tvArrive.setOnClickListener(new OwnerPhoneClickListener(activity, dialog, orderTime));

    }
}
