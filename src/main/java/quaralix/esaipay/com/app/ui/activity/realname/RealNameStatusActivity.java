/*
 * Shows the result screen of real-name verification with one action button, whose label comes from
 * the launching intent. initView sets up the toolbar and status bar and labels the button.
 * onViewClicked then decides what the button does by reading that same label, so the intent extra
 * controls both the text and the behaviour. initPresenter creates a RealNameStatusPresenter with
 * this activity as its view.
 */
package quaralix.esaipay.com.app.ui.activity.realname;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import shared.app.core.common.ui.activity.realname.IRealNameStatusView;
import shared.app.core.common.ui.activity.realname.RealNameStatusPresenter;

import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.ui.MainActivity;

@SuppressLint("NonConstantResourceId")
public class RealNameStatusActivity extends BaseMvpActivity implements IRealNameStatusView {

    @BindView(2131297481)
    public Toolbar toolBar;

    @BindView(2131297483)
    public TextView toolbarTitle;

    @BindView(2131296717)
    public ImageView iv;

    @BindView(2131297882)
    public TextView tvStatus;

    @BindView(2131297897)
    public TextView tvTip;

    @BindView(2131297558)
    public TextView tvButton;

    @Override
    public int getLayoutId() {
        return 2131492988;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("实名认证");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100103));
        // A missing, empty or whitespace-only extra falls back to the label "确定".
        String statusButtonStr = getIntent().getStringExtra("string_statusButtonStr");
        if (StringUtils.isTrimEmpty(statusButtonStr)) {
            tvButton.setText("确定");
        } else {
            tvButton.setText(statusButtonStr);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter initPresenter() {
        return new RealNameStatusPresenter(this);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @OnClick({2131297558})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297558:
                // The branch depends on the button's current text. Only the exact label "去抢单"
                // takes the first path; any other label, including the default, just finishes this
                // screen.
                if (StringUtils.equals("去抢单", tvButton.getText().toString())) {
                    Intent intent = new Intent(RealNameStatusActivity.this, MainActivity.class);
                    // MainActivity is opened with "index" 0, and then every activity other than
                    // MainActivity is finished.
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    ActivityUtils.finishOtherActivities(MainActivity.class);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
