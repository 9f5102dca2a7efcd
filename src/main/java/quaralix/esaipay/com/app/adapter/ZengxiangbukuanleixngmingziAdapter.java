/*
 * Binds each extension reason into a list row showing its formatted amount, its reason title, a
 * quantity picker and a check box, and fills maps shared with the caller along the way. The
 * constructor stores the caller's maps and key lists by reference, so entries written while
 * binding (the formatted amount text and the check box for each item key) are visible to the code
 * that built the adapter. Quantity changes go to ReasonAmountChangeListener and check toggles go
 * to ReasonCheckedListener, each given this adapter and the row's item. sumAndSubmit totals the
 * amounts for a key list and hands the total, that list and the pending keys to the
 * ZengxiangbukuanSure receiver through Router.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import app.util.OutlinedCalls;
import com.silencedut.router.Router;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.bean.SetAddItemExtensionPay;
import quaralix.esaipay.com.app.router.ZengxiangbukuanSure;
import quaralix.esaipay.com.app.view.AmountView;

import app.listener.ReasonAmountChangeListener;
import app.listener.ReasonCheckedListener;

public class ZengxiangbukuanleixngmingziAdapter extends BaseQuickAdapter<GetAddItemExtensionList.DataBean.ReasonsBean, BaseViewHolder> {

    public ZengxiangbukuanleixngmingziAdapter(int layoutResId, List<GetAddItemExtensionList.DataBean.ReasonsBean> data ,
                        int goodsStorage ,
                        HashMap<String , SetAddItemExtensionPay.OrderAddItems.ApplyItems> applyItemMap ,
                        HashMap<String, String> reasonMap ,
                        List<String> checkedKey ,
                        List<String> pendingKey ,
                        String orderKey ,
                        HashMap<String, String> amountTextMap ,
                        HashMap<String , CheckBox> checkBoxMap ,
                        HashMap<String , Integer> quantityMap) {
        super(layoutResId, data);
        // The stock limit is applied to every row's AmountView through setGoods_storage when that
        // row is bound.
        this.goodsStorage = goodsStorage ;
        this.applyItemMap = applyItemMap ;
        this.reasonMap = reasonMap ;
        this.amountTextMap = amountTextMap ;
        this.pendingKeys = pendingKey ;
        this.checkedKeys = checkedKey ;
        this.orderKey = orderKey ;
        this.checkBoxMap = checkBoxMap ;
        this.quantityMap = quantityMap ;
    }

    public SetAddItemExtensionPay.OrderAddItems.ApplyItems applyItem ;

    public int goodsStorage;

    public List<String> pendingKeys;

    public List<String> checkedKeys;

    public HashMap<String, SetAddItemExtensionPay.OrderAddItems.ApplyItems> applyItemMap;

    public HashMap<String , String> reasonMap;

    public HashMap<String , String> amountTextMap;

    public HashMap<String , CheckBox> checkBoxMap;

    public HashMap<String , Integer> quantityMap;

    public String orderKey;

    /**
     * Reset to zero at the start of each sumAndSubmit call and holds the last computed total
     * afterwards.
     */
    public double totalAmount;

    /**
     * These three view fields are overwritten on every convert call, so they always refer to the
     * most recently bound row's views, not to any particular item.
     */
    public TextView amountText ;

    public AmountView amountView ;

    public CheckBox checkBox ;

    // Sums amount * quantity of every listed key found in the map and reports the total
    public void sumAndSubmit(HashMap<String, String> treeMap , List<String> mKeyList){

        totalAmount = 0 ;

        for(int i = 0 ; i < mKeyList.size() ; i++){
            if (treeMap.containsKey(mKeyList.get(i))){
                // Keys missing from treeMap are skipped. Any key that is present must also be in
                // quantityMap, because unboxing a missing Integer throws a NullPointerException.
                // For example, a value parsed as 12.5 with quantity 2 adds 25.0.
                double itemAmount = CommonUtils.parseDouble(treeMap.get(mKeyList.get(i))) * (double) quantityMap.get(mKeyList.get(i));
                // Each addition goes through BigDecimal values built from Double.toString, so 0.1
                // plus 0.2 sums to 0.3 rather than 0.30000000000000004.
                BigDecimal bd1 = new BigDecimal(Double.toString(itemAmount));
                BigDecimal bd2 = new BigDecimal(Double.toString(totalAmount));
                totalAmount = bd1.add(bd2).doubleValue();
            }
        }
        // The receiver is called even when no key matched, and the reported total is then 0.
        Router.instance().getReceiver(ZengxiangbukuanSure.class).zengxiangbukuanSure(totalAmount ,  mKeyList , pendingKeys);
    }

    @Override
    public void convert(BaseViewHolder helper, GetAddItemExtensionList.DataBean.ReasonsBean item) {
        amountText = helper.getView(R.id.tv_amount);
        amountText.setText(CommonUtils.formatMoney(item.getAmount()));
        // The same item key string is used for amountTextMap, checkBoxMap and the checkedKeys
        // comparison, which keeps all three aligned per item. Binding an item again replaces its
        // earlier entries.
        amountTextMap.put(OutlinedCalls.appendToString(item, new StringBuilder()) , CommonUtils.formatMoney(item.getAmount()));
        helper.setText(R.id.tv_order_title, item.getReason()) ;
        amountView = helper.getView(R.id.amountView);
        amountView.setGoods_storage(goodsStorage) ;
        amountView.setOnAmountChangeListener(new ReasonAmountChangeListener(this ,item) );

        checkBox = helper.getView(R.id.checkBox);

        // The stored box is the view bound at this moment. If a later bind reuses the same view
        // for another item, that bind stores it under the other key.
        checkBoxMap.put(OutlinedCalls.appendToString(item, new StringBuilder()) , checkBox) ;

        // The previous row's listener is detached and the box cleared before the checked state is restored.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(false);
        // The scan is linear over checkedKeys, and duplicate keys have no extra effect because the
        // box is only ever set to true inside this loop.
        for (int m = 0; m < checkedKeys.size(); m++) {
            if (StringUtils.equals(OutlinedCalls.appendToString(item, new StringBuilder()), checkedKeys.get(m))) {
                checkBox.setChecked(true);
            }
        }

        // The listener is attached last so that the setChecked calls above, which only restore
        // state, do not reach it.
        checkBox.setOnCheckedChangeListener(new ReasonCheckedListener(this ,item));

    }

}
