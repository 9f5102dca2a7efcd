/*
 * Keeps fragment.maxPriceFilter in step with the max-price EditText. When the user types, it
 * unchecks every price-range option, so a typed bound and a preset range are not both selected.
 * The confirm listener's ignoreMaxPriceChange flag exempts its own rewrite.
 */
package app.order.quoteprice;

import android.text.Editable;
import android.text.TextWatcher;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

/**
 * 一口价订单列表 — 最高价格输入框文字变化监听器
 */
public class FixedPriceMaxPriceWatcher implements TextWatcher {

    public final WaitingOrderListOfFixedPriceFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        // 最高价格输入变化监听器：
        // 更新最高价格筛选值；用户手动输入时取消价格区间选项
        // The filter follows every change, including the programmatic setText from the confirm
        // button.
        fragment.maxPriceFilter = editable.toString();
        if (!fragment.ignoreMaxPriceChange) {
            for (int i = 0; i < fragment.priceOptions.size(); i++) {
                fragment.priceOptions.get(i).setChecked(false);
            }
            fragment.priceRangeAdapter.notifyDataSetChanged();
        }
        // The flag is reset after every change, so it only suppresses the single callback that
        // follows the confirm listener's setText.
        fragment.ignoreMaxPriceChange = false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public FixedPriceMaxPriceWatcher(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
