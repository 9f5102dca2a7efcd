/*
 * Click handler that opens AddBankCardActivity through StringUtils.startActivity and ignores which
 * view was clicked.
 */
package quaralix.esaipay.com.app.listener;

import android.view.View;

import common.util.StringUtils;
import quaralix.esaipay.com.app.adapter.SeachAdapter;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;

/**
 * "工钱结算失败，请绑定银行卡": opens the add-bank-card screen.
 */
public class BindBankCardClickListener implements View.OnClickListener {
    public final SeachAdapter adapter;

    public BindBankCardClickListener(SeachAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Only the target class is passed, with no extras, so the add-card screen gets no data
        // from this row.
        StringUtils.startActivity(AddBankCardActivity.class);
    }
}
