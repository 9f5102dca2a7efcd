/*
 * Shows a prompt that cannot be cancelled, filled from a WaitHandleRepairOrder: item count, title,
 * customer phone, customer address, hope-home time and a timeout text. The order must be given
 * through setWaitHandleRepairOrder before the dialog is shown, because onCreate reads its data
 * straight away. The listener must be given through setOnButtonClickListener before any tap,
 * because every handler calls it. Each of the five clickable views reports its own callback and
 * then dismisses the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.util.Allutils;
import quaralix.esaipay.com.app.util.ArithUtil;

public class ShouhouweixiuDialog extends Dialog {
    private OnDialogButtonClickListener buttonClickListner;
    private TextView tv_shuliang, tv_mingzhi, dianhua, dizhi, xiadanshijian, tv_zidongquxiao,but_lianxisangjia,but_jujueshoushou,but_tongyishouhou;
    private ImageView img_bodadianhua;
    private RelativeLayout re_tiaozhuanxiangqing;
    private WaitHandleRepairOrder waitHandleRepairOrder;
    /**
     * Kept so the red colour resource can be looked up when building the timeout text.
     */
    private Context context;
    public  ShouhouweixiuDialog(Context context) {
        super(context,R.style.Translucent_NoTitle);
        this.context = context;
    }

    /**
     * Must be set before show. onCreate reads it once, so changes made later do not reach the
     * dialog.
     */
    public void setWaitHandleRepairOrder(WaitHandleRepairOrder waitHandleRepairOrder) {
        this.waitHandleRepairOrder = waitHandleRepairOrder;
    }

    /**
     * Builds the whole view in one pass: it finds the text views, fills them from
     * waitHandleRepairOrder.getData(), finds the buttons and wires their clicks, then blocks
     * outside taps and the back key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shouhouweixiu_dialog);
        tv_shuliang = (TextView) findViewById(R.id.tv_shuliang);
        tv_mingzhi = (TextView) findViewById(R.id.tv_mingzhi);
        dianhua = (TextView) findViewById(R.id.dianhua);
        dizhi = (TextView) findViewById(R.id.dizhi);
        xiadanshijian = (TextView) findViewById(R.id.xiadanshijian);
        tv_zidongquxiao = (TextView) findViewById(R.id.tv_zidongquxiao);
        // The fill steps that follow format the count with ArithUtil and build the timeout text
        // with SpanUtils. Each setForegroundColor colours only the segment appended just before
        // it, so only the two values taken from getTimeout() are red.
        re_tiaozhuanxiangqing = (RelativeLayout) findViewById(R.id.re_tiaozhuanxiangqing);
        // 数量：
        tv_shuliang.setText("共" + ArithUtil.doubleToString2(waitHandleRepairOrder.getData().getCount()) + "套商品");
        //名字
        tv_mingzhi.setText(waitHandleRepairOrder.getData().getTitle());
        //电话：
        dianhua.setText(waitHandleRepairOrder.getData().getCustomerPhone());
        //地址：
        dizhi.setText(waitHandleRepairOrder.getData().getCustomerAddress());
        //下单时间：期望上门时间
        xiadanshijian.setText(waitHandleRepairOrder.getData().getHopeHomeTime());
        //自动取消时间
        SpanUtils.with(tv_zidongquxiao)
                .append("售后单在")
                .append(Allutils.time2hours(waitHandleRepairOrder.getData().getTimeout()))
                .setForegroundColor(context.getResources().getColor(R.color.colorRed))
                .append("时")
                .append(Allutils.time2minute(waitHandleRepairOrder.getData().getTimeout()))
                .setForegroundColor(context.getResources().getColor(R.color.colorRed))
                .append("分")
                .append("后自动取消，并按规则扣分罚款并冻结账户。请及时处理订单")
                .create();

        // Each handler below calls its listener method before dismiss, so the listener runs while
        // the dialog is still showing.
        but_lianxisangjia = (TextView) findViewById(R.id.but_lianxisangjia);
        but_jujueshoushou = (TextView) findViewById(R.id.but_jujueshoushou);
        but_tongyishouhou =(TextView) findViewById(R.id.but_tongyishouhou);
        img_bodadianhua =(ImageView) findViewById(R.id.img_bodadianhua);
        //联系商家点击事件关闭弹窗
        but_lianxisangjia.setOnClickListener(v -> {
            buttonClickListner.lianxishangjiaButtonClick();
            dismiss();
        });
        //拒绝售后点击事件关闭弹窗
        but_jujueshoushou.setOnClickListener(v -> {
            buttonClickListner.jujueshoushouButtonClick();
            dismiss();
        });
        //同意售后点击事件关闭弹窗
        but_tongyishouhou.setOnClickListener(v -> {
            buttonClickListner.tongyishouhouButtonClick();
            dismiss();
        });
        //拨打电话点击事件关闭弹窗
        img_bodadianhua.setOnClickListener(v -> {
            buttonClickListner.bodadianhuaButtonClick();
            dismiss();
        });
        //跳转详情点击事件关闭弹窗
        re_tiaozhuanxiangqing.setOnClickListener(v -> {
            buttonClickListner.tiaozhuanxiangqingButtonClick();
            dismiss();
        });
        // Touches outside the dialog and the back key cannot close it, so it closes only through
        // one of the five clickable views.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    public void setOnButtonClickListener(OnDialogButtonClickListener onButtonClickListener) {
        buttonClickListner = onButtonClickListener;
    }


    /**
     * Has one callback per clickable view; each is called once per tap, before the dialog closes.
     */
    public interface OnDialogButtonClickListener {
        void lianxishangjiaButtonClick();
        void jujueshoushouButtonClick();
        void tongyishouhouButtonClick();
        void bodadianhuaButtonClick();
        void tiaozhuanxiangqingButtonClick();
    }
}
