/*
 * Binds a user-referral row: the invitee's name, the indirect name in the inviter field, and the
 * turnover divided by 100 with a yuan suffix.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.InvitationList;

public class YonghutuijianAdapter extends BaseQuickAdapter {


    public YonghutuijianAdapter(java.util.List data) {
        super(R.layout.item_yonghutuijian, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        InvitationList invitationList = (InvitationList) item;
        helper.setText(R.id.name, invitationList.getName());
        helper.setText(R.id.inviterName, invitationList.getIndirectName());
        // BigDecimal division by 100 is exact and always terminates, so no rounding mode is
        // needed; a turnover of 12345 shows as 123.45.
        helper.setText(R.id.contribution, BigDecimal.valueOf(invitationList.getTurnover()).divide(new BigDecimal(100)).toString() + " 元");


    }
}
