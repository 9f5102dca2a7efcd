/*
 * Renders deduction history grouped by month. Each outer row shows the year-month label and nests
 * a vertical list driven by DeductionScoreSubAdapter, which draws the individual deductions and
 * their appeal buttons.
 */
package quaralix.esaipay.com.app.adapter.score;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.bean.DeductionScoreListBean;

public class DeductionScoreAdapter extends BaseQuickAdapter {


    public DeductionScoreAdapter(List data) {
        super(2131493287, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean bean = (DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean)item;
        helper.setText(2131298281,bean.getYearMonth());

        RecyclerView recyclerView = helper.getView(2131297406);

        // Each bind builds a new sub-adapter and layout manager over the month's item list,
        // replacing whatever a recycled row held. When the list is null or empty, the nested list
        // is made invisible but keeps its space.
        if(bean.getItemList()!=null&&bean.getItemList().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            DeductionScoreSubAdapter adapter = new DeductionScoreSubAdapter(bean.getItemList());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        }else{
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }
}
