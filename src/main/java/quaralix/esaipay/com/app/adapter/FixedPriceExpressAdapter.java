/*
 * Binds rows of hint and text pairs whose optional icon and icon hint select at most one action:
 * navigation, a freight hint, copying or calling. Each bind first hides the copy layout and the
 * image hint and clears the icon's click listener, so a recycled row never keeps an earlier row's
 * action.
 */
package quaralix.esaipay.com.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.FixedPriceExpressBean;

import quaralix.esaipay.com.app.listener.CallPhoneClickListener;
import quaralix.esaipay.com.app.listener.CopyClickListener;
import quaralix.esaipay.com.app.listener.FreightHintClickListener;
import quaralix.esaipay.com.app.listener.NavigationClickListener;

public class FixedPriceExpressAdapter extends BaseQuickAdapter<FixedPriceExpressBean, BaseViewHolder> {
    public FixedPriceExpressAdapter(FragmentManager fm, List<FixedPriceExpressBean> data) {
        super(R.layout.wx_hmt_item_fixed_price_express, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FixedPriceExpressBean item) {
        helper.setText(2131297905, item.getHint());
        helper.setText(2131297809, item.getText());
        helper.setText(2131297973, item.getIconHint());
        ImageView icon = helper.getView(R.id.iv_icon);
        View iconLayout = helper.getView(R.id.icon_layout);
        View copyLayout = helper.getView(R.id.copy_layout);
        ImageView tvIconHint = helper.getView(2131296813);
        copyLayout.setVisibility(View.GONE);
        tvIconHint.setVisibility(View.GONE);
        // An icon resource of 0 means no icon, so the icon layout is hidden.
        if (item.getIcon() != 0) {
            iconLayout.setVisibility(View.VISIBLE);
            icon.setImageResource(item.getIcon());
        } else {
            iconLayout.setVisibility(View.GONE);
        }

        iconLayout.setOnClickListener(null);
        // The icon hint is compared with three exact literals in order. The phone is checked only
        // when none of them match, so a row with both a phone and the hint "复制" gets the copy
        // action, not a call.
        if (TextUtils.equals("查看导航", item.getIconHint())) {
            iconLayout.setOnClickListener(new NavigationClickListener(item));
        } else if (TextUtils.equals("运费提示", item.getIconHint())) {
            // For the freight hint the text hint is cleared and the image hint is shown instead.
            // Every such row shares the single FreightHintClickListener.INSTANCE.
            helper.setText(2131297973, "");
            tvIconHint.setVisibility(View.VISIBLE);
            tvIconHint.setOnClickListener(FreightHintClickListener.INSTANCE);
        } else if (TextUtils.equals("复制", item.getIconHint())) {
            // getText() must be non-null here. Text containing any "*" keeps the copy layout
            // hidden, though the copy listener is still attached.
            if (item.getText().contains("*")) {
                copyLayout.setVisibility(View.GONE);
            } else {
                copyLayout.setVisibility(View.VISIBLE);
            }
            copyLayout.setOnClickListener(new CopyClickListener(this, item));
        } else if (!TextUtils.isEmpty(item.getPhone())) {
            iconLayout.setOnClickListener(new CallPhoneClickListener(item));
        }
    }
}
