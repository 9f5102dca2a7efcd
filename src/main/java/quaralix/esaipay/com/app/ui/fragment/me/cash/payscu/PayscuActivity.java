/*
 * Success screen that shows an amount passed in the launching intent and closes itself when its
 * close view is tapped.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payscu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.base.BaseActivity;

public class PayscuActivity extends BaseActivity {


    @BindView(2131297993)
    public TextView tvMoney;
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;

    @Override
    public int getLayoutId() {
        return 2131493007;
    }


    @Override
    public void initView() {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar,ContextCompat.getColor(this,2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this,true);
        // The amount arrives as a string extra under the key "金额". If it is missing,
        // getStringExtra returns null and the TextView shows nothing.
        String Money = getIntent().getStringExtra("金额");
        tvMoney.setText(Money);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Tapping the close view just finishes this screen.
     */
    @OnClick({2131296952})
    public void onViewClicked() {
        finish();
    }
}
