/*
 * Lists precaution groups, each with a name, an optional description and a nested list of its
 * items shown by PrecautionsSubAdapter. For groups that have items, each bind creates a new
 * sub-adapter and a new linear layout manager. Groups without items clear the nested list's
 * adapter, so a recycled row does not show another group's items.
 */
package quaralix.esaipay.com.app.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.bean.PrecautionsData;

import app.util.OrderHelper;

public class PrecautionsAdapter extends BaseQuickAdapter<PrecautionsData.PayloadBean.PrecautionsListBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, PrecautionsData.PayloadBean.PrecautionsListBean precautionsListBean) {
        PrecautionsData.PayloadBean.PrecautionsListBean precautionsListBean2 = precautionsListBean;
        baseViewHolder.setText(R.id.tv_title, precautionsListBean2.getPrecautionsName());
        // setGone(id, true) shows the description and false hides it, so only descriptions that
        // OrderHelper.isValid accepts take up space in the row.
        if (OrderHelper.isValid(precautionsListBean2.getPrecautionsDesc())) {
            baseViewHolder.setText(2131297816, precautionsListBean2.getPrecautionsDesc());
            baseViewHolder.setGone(2131297816, true);
        } else {
            baseViewHolder.setGone(2131297816, false);
        }
        // Nested list of precaution items
        if (precautionsListBean2.getPrecautionsItemList() != null && precautionsListBean2.getPrecautionsItemList().size() > 0) {
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(2131297406);
            PrecautionsSubAdapter precautionsSubAdapter = new PrecautionsSubAdapter(precautionsListBean2.getPrecautionsItemList());
            recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
            recyclerView.setAdapter(precautionsSubAdapter);
        } else {
            ((RecyclerView) baseViewHolder.getView(2131297406)).setAdapter(null);
        }
    }

    protected PrecautionsAdapter() {
        super(0);
    }
}
