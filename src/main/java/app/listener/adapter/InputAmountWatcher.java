/*
 * Keeps a goods item's input amount in step with an edit field. After each edit the text is parsed
 * as an integer and stored, and -1 is stored for blank text.
 */
package app.listener.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.AppHelper;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.adapter.auto.QuoteCategoryAndPriceExpandAdapter;
import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean;

/**
 * InputAmountWatcher
 * 输入金额监听器
 */
public class InputAmountWatcher implements TextWatcher {
    public final AutoQuoteCategoryListBean.PayloadBean.CategoryGoodListBean categoryGood;

    public InputAmountWatcher(
            QuoteCategoryAndPriceExpandAdapter adapter,
            AutoQuoteCategoryListBean.PayloadBean.CategoryGoodListBean categoryGood) {
        this.categoryGood = categoryGood;
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            if (StringUtils.isTrimEmpty(editable.toString())) {
                // -1 marks that no amount was entered, so blank or whitespace-only text clears the
                // value instead of storing 0.
                categoryGood.setInputAmount(-1);
            } else {
                // Text with spaces, decimals or a value beyond int range makes parseInt throw. The
                // catch below logs it, and the amount stored before stays; for example, "12.5"
                // leaves the previous value unchanged.
                Integer number = Integer.parseInt(editable.toString());
                categoryGood.setInputAmount(number);
            }
        } catch (Exception e) {
            AppHelper.logErrorWithMessage(e, AppHelper.newBuilder("afterTextChanged: "), "TG");
        }
    }
}
