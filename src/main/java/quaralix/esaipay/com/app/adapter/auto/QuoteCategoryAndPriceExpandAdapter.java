/*
 * Binds each goods entry of a quote category with its names, a quantity line, an optional
 * reference price and an editable quote amount. The typed amount is kept in the item's
 * inputAmount, where -1 means nothing entered, and an InputAmountWatcher tied to this adapter and
 * the item reacts to edits. The watcher is stored in the EditText tag so the next bind can detach
 * it before writing new text.
 */
package quaralix.esaipay.com.app.adapter.auto;

import android.annotation.SuppressLint;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import app.util.CommonUtils;

import app.format.AppHelper;

import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean;

import app.listener.adapter.InputAmountWatcher;

//报价详情页展开
public class QuoteCategoryAndPriceExpandAdapter extends BaseQuickAdapter<AutoQuoteCategoryListBean.PayloadBean.CategoryGoodListBean, BaseViewHolder> {

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, AutoQuoteCategoryListBean.PayloadBean.CategoryGoodListBean item) {
        helper.setText(R.id.tv_title, item.getSkuName());
        helper.setText(2131298133, item.getServiceName());
        // The quantity is always 1 followed by the unit, so unit "个" gives "数量：1个".
        helper.setText(2131298021, "数量：1" + item.getUnit());
        TextView tvPrice = helper.getView(2131298104);
        if (item.getWorkerPrice() > 0) {
            tvPrice.setVisibility(View.VISIBLE);
            SpanUtils spanUtils = new SpanUtils(tvPrice);
            spanUtils.append("参考价 ");
            spanUtils.append(AppHelper.newStringBuilderFromString("¥").append(CommonUtils.formatMoney(item.getWorkerPrice())).toString());
            spanUtils.setForegroundColor(androidx.core.content.ContextCompat.getColor(mContext, 2131100033));
            spanUtils.append("元");
            spanUtils.create();
        } else {
            tvPrice.setVisibility(View.GONE);
        }
        EditText editText = helper.getView(2131296537);

        //先清空editText内存在的TextWatcher,防止后面setText出现错误
        if (editText.getTag() instanceof TextWatcher) {
            // A recycled view still carries the watcher of the item it last showed, and that
            // watcher would receive the text written below.
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        // The field is seeded from the saved quote on first bind: quoteAmount 80 with inputAmount
        // -1 becomes 80 and shows "80". An inputAmount of 0 shows "0", and -1 with no quote leaves
        // the field empty.
        if (item.getQuoteAmount() > 0 && item.getInputAmount() == -1) {
            item.setInputAmount(item.getQuoteAmount());
        }
        if (item.getInputAmount() > -1) {
            editText.setText(item.getInputAmount() + "");
        } else {
            editText.setText("");
        }

        //设置可输入文字变化监听器
        TextWatcher textWatcher = new InputAmountWatcher(this,item);
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }

    public QuoteCategoryAndPriceExpandAdapter(List<AutoQuoteCategoryListBean.PayloadBean.CategoryGoodListBean> arrList) {
        super(2131493342, arrList);
    }
}
