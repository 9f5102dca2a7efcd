/*
 * Binds a two-level expandable list for an add-item dialog. View type 0 rows are SKU headers with
 * expand/collapse text, an arrow and an ExpandClickListener. View type 1 rows are service items
 * with price, name, a quantity stepper capped at the item's max count and a selection checkbox.
 * Quantity and check changes go to listener objects that hold the service bean.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.CheckBox;

import app.listener.AmountChangeListener;
import app.listener.ExpandClickListener;
import app.listener.ExtensionCheckListener;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;
import quaralix.esaipay.com.app.view.AmountView;

public class ZengxiangbukuanDialogAdapter extends BaseMultiItemQuickAdapter {
    protected ZengxiangbukuanDialogAdapter() {
        super(null);

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MultiItemEntity multiItemEntity = (MultiItemEntity) item;
        // The view type decides the cast, so a header bean under type 1 or a service bean under
        // type 0 throws ClassCastException; other types are left unbound.
        switch (helper.getItemViewType()) {
            case 0:
                AddItemExtensionListBean.PayloadBean.SkuInfosBean skuList = (AddItemExtensionListBean.PayloadBean.SkuInfosBean) multiItemEntity;
                // Text and arrow follow isExpanded at bind time, so they change only when the row
                // is rebound after expanding or collapsing.
                helper.setText(R.id.title, skuList.getSkuName())
                        .setText(R.id.icon_tv_expand, skuList.isExpanded() ? "收起" : "展开")
                        .setImageResource(R.id.icon_img_expand, skuList.isExpanded() ? R.mipmap.arrow_up : R.mipmap.arrow_down);
                helper.itemView.setOnClickListener(new ExpandClickListener(this, helper, skuList));
                break;
            case 1:
                AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean childNode = (AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean) multiItemEntity;
                helper.setText(R.id.price, CommonUtils.formatMoney(childNode.getItemPrice()));
                helper.setText(R.id.goodName, childNode.getItemName());
                AmountView amountView = helper.getView(R.id.amount_view);
                amountView.setGoods_storage(childNode.getMaxCount());
                amountView.setOnAmountChangeListener(new AmountChangeListener(childNode));
                CheckBox checkBox = helper.getView(R.id.checkBox1);
                // Setting the checked-change listener replaces the one from the recycled row, so
                // changes reach this row's service bean.
                checkBox.setOnCheckedChangeListener(new ExtensionCheckListener(childNode));
                break;
        }
    }

}
