/*
 * Toggles one service-category item's check flag and restyles its text view to match. It then has
 * the adapter rebind every row.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;

import java.util.Objects;

import app.format.AppHelper;
import quaralix.esaipay.com.app.adapter.SerCateAdapter;
import quaralix.esaipay.com.app.bean.GetBrServiceScope;

public final class SerCateClickListener implements View.OnClickListener {

    public final SerCateAdapter adapter;

    public final GetBrServiceScope.ResultBean resultBean;

    public final TextView textView;

    public SerCateClickListener(SerCateAdapter serCateAdapter, GetBrServiceScope.ResultBean resultBean, TextView textView) {
        this.adapter = serCateAdapter;
        this.resultBean = resultBean;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        SerCateAdapter serCateAdapter = this.adapter;
        Objects.requireNonNull(serCateAdapter);
        // Colors are chosen from the state before the toggle. A checked item gets the first
        // text/background pair as it becomes unchecked, and an unchecked item gets colorPrimary
        // text as it becomes checked.
        if (resultBean.isCheck()) {
            AppHelper.setTextColorRes(serCateAdapter.mContext, 2131100059, textView);
            AppHelper.setBackgroundColorRes(serCateAdapter.mContext, 2131099693, textView);
        } else {
            AppHelper.setTextColorRes(serCateAdapter.mContext, R.color.colorPrimary, textView);
            AppHelper.setBackgroundColorRes(serCateAdapter.mContext, 2131099694, textView);
        }
        resultBean.setCheck(!resultBean.isCheck());
        // The flag is flipped before the full rebind, so the adapter's binding sees the new state
        // for this item.
        serCateAdapter.notifyDataSetChanged();
    }
}
