/*
 * Binds one credit score entry inside a month group, showing its creation date, its remark and its
 * score as a gain.
 */
package quaralix.esaipay.com.app.adapter.score;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import quaralix.esaipay.com.app.bean.CreditScoreListBean;

public class CreditScoreSubAdapter extends BaseQuickAdapter {


    public CreditScoreSubAdapter(List data) {
        super(2131493285, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CreditScoreListBean.PayloadBean.ElementListBean.ItemListBean bean = (CreditScoreListBean.PayloadBean.ElementListBean.ItemListBean)item;
        helper.setText(2131297827,bean.getDateCreatedStr());
        helper.setText(R.id.tv_title,bean.getRemark());
        // The score is joined unchanged between a plus sign and the 分 suffix, so a score of 5
        // shows as +5分.
        helper.setText(2131298123,"+"+bean.getScore()+"分");

    }

}
