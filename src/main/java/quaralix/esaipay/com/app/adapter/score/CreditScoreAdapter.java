/*
 * Renders credit score history grouped by month. Each outer row shows the year-month label and
 * hosts a nested vertical list that CreditScoreSubAdapter fills with that month's individual score
 * entries.
 */
package quaralix.esaipay.com.app.adapter.score;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.bean.CreditScoreListBean;

public class CreditScoreAdapter extends BaseQuickAdapter {


    public CreditScoreAdapter(List data) {
        super(2131493284, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CreditScoreListBean.PayloadBean.ElementListBean bean = (CreditScoreListBean.PayloadBean.ElementListBean)item;
        helper.setText(2131298281,bean.getYearMonth());

        RecyclerView recyclerView = helper.getView(2131297406);

        // A fresh sub-adapter and layout manager are built on every bind, so a recycled row shows
        // the current month's entries. A null or empty list makes the nested list invisible, which
        // keeps its space in the layout.
        if(bean.getItemList()!=null&&bean.getItemList().size()>0){

            recyclerView.setVisibility(View.VISIBLE);
            CreditScoreSubAdapter adapter = new CreditScoreSubAdapter(bean.getItemList());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        }else{

            recyclerView.setVisibility(View.INVISIBLE);
        }


    }

}
