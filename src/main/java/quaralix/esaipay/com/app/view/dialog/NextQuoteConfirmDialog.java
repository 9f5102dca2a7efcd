/*
 * Shows a list of quote items and a styled total price with two buttons, on top of the app's
 * BaseDialog. The constructor stores the list and the price. initData finds the views, fills the
 * RecyclerView through NextQuoteConfirmAdapter and builds the total text. Each button calls the
 * cancel or confirm listener held by BaseDialog when one is set, then dismisses.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.NextQuoteConfirmAdapter;
import quaralix.esaipay.com.app.bean.NextQuoteConfirmBean;

public class NextQuoteConfirmDialog extends quaralix.esaipay.com.app.base.BaseDialog {

    private List<NextQuoteConfirmBean> data;
    private String totalPrice;

    public NextQuoteConfirmDialog(Context context, List<NextQuoteConfirmBean> data, String totalPrice) {
        super(context, R.style.Translucent_NoTitle);
        this.data = data;
        this.totalPrice = totalPrice;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_next_quote_new;
    }

    @Override
    protected void initData() {
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        RecyclerView rvItems = findViewById(R.id.rv_items);
        TextView tvTotalPrice = findViewById(R.id.tv_total_price);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);

        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItems.setAdapter(new NextQuoteConfirmAdapter(data));

        // The spans below assume the formatted string ends with totalPrice and has at least one
        // character before it, and totalPrice must be non-null because its length is read.
        String format = String.format(getContext().getString(R.string.next_quote_total_price), totalPrice);
        SpannableString ss = new SpannableString(format);
        // The size span covers exactly the price: for a 10-character string ending in a
        // 3-character price it runs from 7 to 10, while the colour span runs from 6 to 10.
        ss.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.sp_24)),
                format.length() - totalPrice.length(), format.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // 颜色范围比字号多一位，把价格前的符号也染色
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.next_quote_confirm_price)),
                format.length() - totalPrice.length() - 1, format.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTotalPrice.setText(ss);
        tvLeft.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancel();
            }
            dismiss();
        });
        tvRight.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm();
            }
            dismiss();
        });

    }

}
