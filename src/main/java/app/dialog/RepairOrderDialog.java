/*
 * Dialog that presents one pending after-sales repair order: title, rounded image, item count,
 * address, expected visit time and an auto-cancel notice. Five clickable views are each wired to
 * their own listener object, which receives this dialog. The caller must set order before the
 * dialog is created, because onCreate reads it once to fill the views.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.didi.chameleon.sdk.R;

import common.util.StringUtils;

import java.text.DecimalFormat;
import java.util.Objects;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;

public class RepairOrderDialog extends Dialog {
    public WaitHandleRepairOrder order;
    public RepairOrderCallback callback;

    public RepairOrderDialog(Context context) {
        super(context, 2131820975);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493110);
        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // Width becomes 95% of the display width, for example 1026 on a 1080 px display.
        mParams.width = (int) ((width) * 0.95);
        // With no order or no data, the method stops here. The views keep their layout defaults,
        // no listeners are attached, and the cancelable settings at the end are not applied.
        if (order == null || order.getData() == null) return;
        //标题
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(order.getData().getTitle());
        //图片
        ImageView iv_repair_goods = (ImageView) findViewById(2131296800);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(order.getData().getOrderPicUrl())
                .apply(new com.bumptech.glide.request.RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(getContext(), 7f), 0)))
                .placeholder(2131624145)).into(iv_repair_goods);
        //个数
        TextView tv_count = (TextView) findViewById(2131297891);
        double count = order.getData().getCount();
        // DecimalFormat's default locale pattern drops a zero fraction and groups thousands; in an
        // English locale, 2.0 shows as 2 and 1234.0 as 1,234.
        tv_count.setText("共" + new DecimalFormat().format(count) + "套商品");
        //地址
        ImageView iv_map = (ImageView) findViewById(2131296740);
        TextView tv_address = (TextView) findViewById(2131297708);
        tv_address.setText(order.getData().getCustomerAddress());
        //预约时间
        TextView tv_reserve_time = (TextView) findViewById(2131298184);
        tv_reserve_time.setText("期望上门时间：" + order.getData().getHopeHomeTime());
        //自动取消时间
        TextView tv_auto_cancel_time = (TextView) findViewById(2131298200);
        String s = CommonUtils.formatMinutesPart(order.getData().getTimeout());
        String time;
        // Hours are floor(timeout / 60), so a timeout of 150 gives 2. The minutes text from
        // formatMinutesPart is appended only when it is non-empty and is not 0 or 00.
        if (!StringUtils.isEmpty(s) && !StringUtils.areEqual("0", s) && !StringUtils.areEqual("00", s)) {
            time = String.valueOf((int) Math.floor(order.getData().getTimeout() / 60)) + "小时" + s + "分后自动取消";
        } else {
            time = String.valueOf((int) Math.floor(order.getData().getTimeout() / 60)) + "小时后自动取消";
        }
        SpanUtils spanUtils = new SpanUtils(tv_auto_cancel_time);
        spanUtils.append("售后单在");
        spanUtils.append(time);
        // SpanUtils applies this colour to the most recently appended span, so only the time text
        // is coloured.
        spanUtils.setForegroundColor(getContext().getResources().getColor(2131100033));
        spanUtils.append("，拒绝售后将按平台规则处罚，请及时处理订单。");
        // create builds the spanned text and sets it on the TextView given to the constructor.
        spanUtils.create();
        TextView tv_pay_go = (TextView) findViewById(2131297808);
        TextView tv_accept = (TextView) findViewById(2131298106);
        TextView tv_reject = (TextView) findViewById(2131297713);
        LinearLayout llButton = (LinearLayout) findViewById(2131296994);
        tv_pay_go.setOnClickListener(new PayOrderListener(this));
        tv_accept.setOnClickListener(new ConfirmOrderListener(this));
        tv_reject.setOnClickListener(new CancelOrderListener(this));
        iv_map.setOnClickListener(new SubmitClickListener(this));
        llButton.setOnClickListener(new ClearClickListener(this));
        // Neither back presses nor outside touches close the dialog once the order is shown.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public interface RepairOrderCallback {
        void onReject();

        void onAccept();

        void onCall();

        void onSelectReason(String payOrderId);

        void onDismiss();

    }

}
