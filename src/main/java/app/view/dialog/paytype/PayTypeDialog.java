/*
 * Bottom dialog for choosing a payment type from wallet, bank and cash rows; the choice is
 * reported through OnPayTypeSelectedListener as 0, 1 or 2, or as 4 when the dialog is closed.
 * Callers set amount, balance, the show flags and listener before the first show(), because
 * onCreate reads them once to fill the totals, flag a short balance and hide rows. show() then
 * sizes the window to full width at the bottom, and it dismisses at once if every row is hidden.
 */
package app.view.dialog.paytype;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.text.DecimalFormat;

import app.format.AppHelper;
import quaralix.esaipay.com.app.R;

public class PayTypeDialog extends Dialog implements View.OnClickListener {

    /**
     * Code of the current choice: 0 wallet, 1 bank, 2 cash; it starts at wallet.
     */
    public int selectedType = 0;
    /**
     * Called without a null check on bank, cash, confirm and close clicks, so it must be set
     * before any of them.
     */
    public OnPayTypeSelectedListener listener;

    public Context context;
    public double amount=0.00D;
    public double balance=0.00D;
    public RadioButton rbWallet, rbBank, rbCash;
    public RelativeLayout layoutWallet, layoutBank, layoutCash;
    public TextView tvAmount, tvTotal, tvTip, tvTitle, tvBalance;

    public AppCompatImageView ivBankIcon;
    public AppCompatImageView ivClose;
    public Button btnConfirm;


    public Boolean showWallet = true;
    public Boolean showBank = true;
    public Boolean showCash = true;


    public PayTypeDialog(Context context) {
        super(context, R.style.Translucent_Dialog);
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        // Wallet only marks its radio and waits for confirm; bank reports and closes at once, and
        // cash reports but leaves the dialog open.
        if(v.getId()==R.id.layout_wallet){
            rbWallet.setChecked(true);
            rbBank.setChecked(false);
            rbCash.setChecked(false);
            selectedType=0;
        }
        if (v.getId()==R.id.layout_bank){
            rbWallet.setChecked(false);
            rbBank.setChecked(true);
            rbCash.setChecked(false);
            selectedType=1;
            listener.onSelected(selectedType);
            dismiss();
        }
        if (v.getId()==R.id.layout_cash){
            rbWallet.setChecked(false);
            rbBank.setChecked(false);
            rbCash.setChecked(true);
            selectedType=2;
            listener.onSelected(selectedType);
        }
        if (v.getId()==R.id.btn_confirm){
            listener.onSelected(selectedType);
            dismiss();
        }
        if(v.getId()==R.id.iv_close){
            // Close reports 4, a value outside the selection codes, then dismisses.
            listener.onSelected(4);
            dismiss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_paytype);

        ivClose = findViewById(R.id.iv_close);
        tvTotal = findViewById(R.id.tv_total);
        rbWallet = findViewById(R.id.rb_wallet);
        rbBank = findViewById(R.id.rb_bank);
        ivBankIcon = findViewById(R.id.iv_bank_icon);
        tvTitle=findViewById(R.id.tv_title);
        tvTip=findViewById(R.id.tv_tip);
        tvAmount=findViewById(R.id.tv_title);

        rbCash = findViewById(R.id.rb_cash);
        layoutCash = findViewById(R.id.layout_cash);
        btnConfirm = findViewById(R.id.btn_confirm);

        layoutWallet = findViewById(R.id.layout_wallet);
        layoutBank = findViewById(R.id.layout_bank);

        tvBalance = findViewById(R.id.tv_balance);



        layoutWallet.setOnClickListener(this);
        layoutBank.setOnClickListener(this);
        layoutCash.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);


        // Both values are shown with two decimals, e.g. amount 12.5 and balance 10 give 12.50 and
        // (10.00元).
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//保留两位小数
        String totalAmount=decimalFormat.format(amount);
        String balanceAmount=decimalFormat.format(balance);

        tvTotal.setText(totalAmount);
        tvAmount.setText("("+balanceAmount+"元)");
        // When the balance is below the amount, e.g. 10.00 against 12.50, the warning icon,
        // colours and tip text are applied, and the cash row and radio are disabled; equal values
        // do not trigger this.
        if (balance<amount){
            //余额不足
            ivBankIcon.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.ico_warn));
            AppHelper.setTextColorRes(context,R.color.color_fd6b68,tvBalance);
            AppHelper.setTextColorRes(context,R.color.color_fd6b68,tvAmount);
            AppHelper.setTextColorRes(context,R.color.color_tv_666666,tvTitle);
            AppHelper.setTextColorRes(context,R.color.color_tv_666666,tvTip);
            tvTip.setText(context.getResources().getString(R.string.ckt_amountExceeded));
            //禁用现金支付
            layoutCash.setClickable(false);
            rbCash.setEnabled(false);
        }


        // These flags are read only here, so changing them after the first show() does not hide
        // rows that are already built.
        if (!showWallet){
            layoutWallet.setVisibility(View.GONE);
        }

        if (!showBank){
            layoutBank.setVisibility(View.GONE);
        }

        if (!showCash){
            layoutCash.setVisibility(View.GONE);
        }
    }


    @Override
    public void show() {
        super.show();
        // The dialog spans the full width, wraps its height, sits at the bottom and is not
        // cancelled by touches outside it.
        if (getWindow()!=null){
            WindowManager.LayoutParams params=getWindow().getAttributes();
            params.width= WindowManager.LayoutParams.MATCH_PARENT;
            params.height= WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(false);
        }

        // With all three rows hidden there is nothing to choose, so the dialog closes right after
        // showing and no callback fires.
        if (!showWallet&&!showBank&&!showCash){
            dismiss();
        }
    }

    public interface OnPayTypeSelectedListener{
        void onSelected(int payType);
    }


}
