/*
 * Renders WorkerStatisticBillBean income entries as rows. Each row shows a type name, an optional
 * payment time, an optional address after a service-address label, an amount with a leading "+",
 * and a divider hidden under the final row. A blank field hides its view instead of showing empty
 * text.
 */
package quaralix.esaipay.com.app.adapter.money;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;


import java.util.List;

import quaralix.esaipay.com.app.bean.money.WorkerStatisticBillBean;

public class BillAdapter extends BaseQuickAdapter<WorkerStatisticBillBean.PayloadBean.IncomeListBean, BaseViewHolder> {

    public BillAdapter(List<WorkerStatisticBillBean.PayloadBean.IncomeListBean> listBeans) {
        super(2131493271, listBeans);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, WorkerStatisticBillBean.PayloadBean.IncomeListBean item) {
        WorkerStatisticBillBean.PayloadBean.IncomeListBean paymentListByDateBean = item;
        helper.setText(R.id.tv_title, paymentListByDateBean.getTypeName());
        TextView tvTime = helper.getView(R.id.tv_time);
        // isTrimEmpty treats null, empty and whitespace-only strings alike, so any of them hides
        // the time view.
        if (StringUtils.isTrimEmpty(paymentListByDateBean.getPaymentTime())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(paymentListByDateBean.getPaymentTime());
        }

        TextView tvAddressDetail = helper.getView(R.id.tv_address_detail);
        if (StringUtils.isTrimEmpty(paymentListByDateBean.getCustomerAddress())) {
            tvAddressDetail.setVisibility(View.GONE);
        } else {
            tvAddressDetail.setVisibility(View.VISIBLE);
            tvAddressDetail.setText("服务地址：" + paymentListByDateBean.getCustomerAddress());
        }

        TextView tvAmount = helper.getView(R.id.tv_amount);

        // The amount is a string here and is shown as given after "+", so "12.00" becomes
        // "+12.00"; nothing is parsed or formatted.
        if (StringUtils.isTrimEmpty(paymentListByDateBean.getAmount())) {
            tvAmount.setVisibility(View.GONE);

        } else {
            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setText("+" + paymentListByDateBean.getAmount());
        }


        View divide = helper.getView(2131296972);
        // Every record except the last shows a divider; with four records, only position 3 hides
        // it.
        if (helper.getLayoutPosition() == this.getData().size() - 1) {
            divide.setVisibility(View.GONE);
        } else {
            divide.setVisibility(View.VISIBLE);
        }
    }
}
