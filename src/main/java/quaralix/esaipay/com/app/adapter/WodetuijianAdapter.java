/*
 * Binds a referral row showing the invitee's name and their turnover divided by 100 with a yuan
 * suffix.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.InvitationList;

public class WodetuijianAdapter extends BaseQuickAdapter {


    public WodetuijianAdapter(java.util.List data) {
        super(R.layout.item_wodetuijian, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        InvitationList invitationList = (InvitationList) item;
        helper.setText(R.id.name, invitationList.getName());
        // Division by 100 always terminates, so BigDecimal.divide without a rounding mode cannot
        // throw here; 12345 shows as 123.45.
        helper.setText(R.id.contribution, BigDecimal.valueOf(invitationList.getTurnover()).divide(new BigDecimal(100)).toString() + " 元");

    }
}
