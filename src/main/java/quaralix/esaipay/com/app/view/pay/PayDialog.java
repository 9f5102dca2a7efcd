/*
 * Bottom-sheet payment dialog that lets the user pick among wx, ali and balance payment and
 * reports the choice as an int code. Callers chain setListener, the have* switches and setData
 * before showing it, because onCreate reads those fields once to fill the amounts and hide
 * disabled rows. onClick updates the radio buttons and payType on row taps, and for the pay,
 * cancel and top-up actions calls OnPayClickListener.onPayClick with payType, QUXIAO or YUER_PAY
 * before dismissing.
 */
package quaralix.esaipay.com.app.view.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

import quaralix.esaipay.com.app.R;

public class PayDialog extends Dialog implements View.OnClickListener{

    private TextView tvCancel;
    private TextView tvPayMoney;
    private TextView tvYuerchongzhi;
    private RadioButton rbWxPay;
    private RadioButton rbAliPay;
    private ImageView ivBalanceIcon;
    private TextView tvBalancePay;
    private TextView tvBalancePayContext;
    private TextView tvBalance;
    private RadioButton rbBalancePay;
    private RelativeLayout rlBalancePay;
    private RelativeLayout rlWxPay;
    private RelativeLayout rlAliPay;

    private Button btnPay;

    /**
     * Codes sent to onPayClick: the first three come from payType on a pay-button tap, YUER_PAY
     * from a tv_yuerchongzhi tap and QUXIAO from cancel.
     */
    public static final int WX_PAY =0;
    public static final int ALI_PAY =1;
    public static final int BALANCE_PAY =2;
    public static final int YUER_PAY =3;
    public static final int QUXIAO =4;

    /**
     * Starts as WX_PAY, so tapping pay without choosing a row reports WX_PAY.
     */
    private int payType = WX_PAY;
    private double  payMoney = 0;
    private double  balance = 0;
    private Boolean haveBalance = true;
    private Boolean haveAliPay = true;
    private Boolean haveWXPay = true;
    private String isYuer;

    private Context context;
    //构造方法
    public PayDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    public PayDialog setListener(OnPayClickListener listener){
        this.listener= listener;
        return this;
    }
    public PayDialog haveBalance(Boolean haveBalance){
        this.haveBalance = haveBalance;
        return this;
    }
    public PayDialog haveAliPay(Boolean haveAliPay){
        this.haveAliPay = haveAliPay;
        return this;
    }
    public PayDialog haveWXPay(Boolean haveWXPay){
        this.haveWXPay = haveWXPay;
        return this;
    }

    public PayDialog setData(double payMoney, double balance,String isYuer) {
        this.isYuer = isYuer;
        this.payMoney = payMoney;
        this.balance = balance;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog_layout);
        tvCancel = findViewById(R.id.tv_cancel);
        tvPayMoney = findViewById(R.id.tv_pay_money);
        tvYuerchongzhi = findViewById(R.id.tv_yuerchongzhi);
        rbWxPay = findViewById(R.id.rb_wx_pay);
        rbAliPay = findViewById(R.id.rb_ali_pay);
        ivBalanceIcon = findViewById(R.id.iv_balance_icon);
        tvBalancePay = findViewById(R.id.tv_balance);
        tvBalancePayContext = findViewById(R.id.tv_balance_pay_context);
        tvBalance = findViewById(R.id.tv_balance);
        rbBalancePay = findViewById(R.id.rb_balance_pay);
        rlBalancePay = findViewById(R.id.rl_balance_pay);
        btnPay = findViewById(R.id.btn_pay);
        rlWxPay = findViewById(R.id.rl_wx_pay);
        rlAliPay = findViewById(R.id.rl_ali_pay);

        rlWxPay.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
        rlBalancePay.setOnClickListener(this);
        tvYuerchongzhi.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Amounts always show two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String format = decimalFormat.format(payMoney);
        String format1 = decimalFormat.format(balance);
        tvPayMoney.setText(format);
        tvBalance.setText(format1);
        // When balance is below payMoney the balance row stays visible but is greyed, its amount
        // blanked and its click and radio disabled, so BALANCE_PAY cannot be chosen through it;
        // equal amounts, such as 10 and 10, still allow it.
        if(balance<payMoney){
            tvBalance.setText("");
            tvBalancePay.setTextColor(context.getResources().getColor(R.color.colorTextHint));
            tvBalancePayContext.setTextColor(context.getResources().getColor(R.color.colorTextHint));
            tvBalancePayContext.setText(context.getResources().getString(R.string.common_balance_not_enough_context));
            rlBalancePay.setClickable(false);
            rbBalancePay.setEnabled(false);
        }

        // Each channel is shown unless its switch was set to false before onCreate; a GONE row
        // receives no taps.
        if(!haveWXPay){
            rlWxPay.setVisibility(View.GONE);
        }
        if(!haveAliPay){
            rlAliPay.setVisibility(View.GONE);
        }
        if(!haveBalance){
            rlBalancePay.setVisibility(View.GONE);
        }

    }

    @Override
    public void show() {
        super.show();
        // Window settings are applied after super.show(), making the dialog full width and
        // anchored to the bottom; outside touches do not close it.
        if (getWindow()!=null){
            //设置window
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(false);
        }

        // With all three channels disabled there is nothing to choose, so the dialog closes right
        // after appearing without calling the listener.
        if(!(haveWXPay||haveAliPay||haveBalance)){
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Each row tap sets all three radio buttons explicitly so exactly one stays checked, and
        // records the choice in payType for the later pay tap.
        if(v.getId() ==R.id.rl_wx_pay){
            rbWxPay.setChecked(true);
            rbAliPay.setChecked(false);
            rbBalancePay.setChecked(false);
            payType =WX_PAY;
        }
        if(v.getId() ==R.id.rl_ali_pay){
            rbWxPay.setChecked(false);
            rbAliPay.setChecked(true);
            rbBalancePay.setChecked(false);
            payType =ALI_PAY;

        }
        if(v.getId() ==R.id.rl_balance_pay){
            rbWxPay.setChecked(false);
            rbAliPay.setChecked(false);
            rbBalancePay.setChecked(true);
            payType =BALANCE_PAY;
        }
        // The action taps report to the listener and then dismiss; only the pay button sends
        // payType, while cancel and top-up send their fixed codes.
        if(v.getId() ==R.id.btn_pay){
            listener.onPayClick(payType);
            dismiss();
        }
        if(v.getId() ==R.id.tv_cancel){
            listener.onPayClick(QUXIAO);
            dismiss();
        }
        if(v.getId() ==R.id.tv_yuerchongzhi){
            listener.onPayClick(YUER_PAY);
            dismiss();
        }
    }

    public interface OnPayClickListener {
        void onPayClick(int payType);
    }

    /**
     * Set through setListener; every action tap calls it.
     */
    private OnPayClickListener listener;
}
