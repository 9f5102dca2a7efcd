/*
 * Shows a read-only price breakdown with confirm and cancel actions. The caller fills quotePrice,
 * advancePrice, finalPrice, noteText, extraText and callback before the first show; onCreate
 * formats the three prices and places all five values in the views. Confirm and cancel call the
 * matching PaymentCallback method when a callback is set and then dismiss. The arrow row and
 * outside touches dismiss without calling it.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;

import java.util.Objects;

import app.util.CommonUtils;

import app.format.AppHelper;

public class PriceSummaryDialog extends Dialog {
    public PaymentCallback callback;
    public double quotePrice;
    public double advancePrice;
    /**
     * Displayed as given; nothing here derives it from the quote and advance prices.
     */
    public double finalPrice;
    public String noteText;
    public String extraText;

    public PriceSummaryDialog(Context context) {
        super(context, 2131820761);
        // Defaults shown when the caller sets no note or remark text.
        this.noteText = "无";
        this.extraText = "无";
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        this.setContentView(2131493165);
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.height = -2;
        params.width = -1;
        params.width = (int)((double)this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        // Unlike the buttons, closing by an outside touch notifies no callback.
        this.setCanceledOnTouchOutside(true);
        TextView tvQuotePrice = (TextView)this.findViewById(R.id.tv_quote_price);
        // Each price reads "¥ " followed by CommonUtils.formatMoney's text for the raw double.
        tvQuotePrice.setText(AppHelper.newStringBuilderFromString("¥ ").append(CommonUtils.formatMoney(this.quotePrice)).toString());
        TextView tvAdvancePrice = (TextView)this.findViewById(R.id.tv_advance_price);
        tvAdvancePrice.setText(AppHelper.newStringBuilderFromString("¥ ").append(CommonUtils.formatMoney(this.advancePrice)).toString());
        TextView tvFinalPrice = (TextView)this.findViewById(R.id.tv_final_price);
        tvFinalPrice.setText(AppHelper.newStringBuilderFromString("¥ ").append(CommonUtils.formatMoney(this.finalPrice)).toString());
        TextView tvNote = (TextView)this.findViewById(R.id.tv_note);
        tvNote.setText(this.noteText);
        TextView tvRemarkText = (TextView)this.findViewById(R.id.tv_remark_text);
        tvRemarkText.setText(this.extraText);
        RelativeLayout arrowLayout = (RelativeLayout)this.findViewById(R.id.rl_arrow);
        // The arrow row closes the dialog without notifying the callback.
        arrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PriceSummaryDialog.this.dismiss();
            }
        });
        TextView tvConfirm = (TextView)this.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PriceSummaryDialog.this.callback != null) {
                    // The callback runs before dismiss, so the dialog is still showing while it
                    // runs.
                    PriceSummaryDialog.this.callback.confirm();
                }

                PriceSummaryDialog.this.dismiss();
            }
        });
        TextView tvCancel = (TextView)this.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PriceSummaryDialog.this.callback != null) {
                    PriceSummaryDialog.this.callback.cancel();
                }

                PriceSummaryDialog.this.dismiss();
            }
        });
    }

    public interface PaymentCallback {
        void confirm();
        void cancel();
    }
}
