/*
 * Shows a real-name status screen whose one button either closes it or sends the user to
 * MainActivity. initView sets up the toolbar and status bar and labels the button from the
 * string_statusButtonStr extra, falling back to a default label. onViewClicked branches on that
 * label text.
 */
package quaralix.esaipay.com.app.ui.activity.real_name;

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

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.ui.MainActivity;

import app.realname.modify.SimplePresenter;
import app.realname.modify.SimpleView;

@SuppressLint("NonConstantResourceId")
public class RealNameStatusActivity extends BaseMvpActivity implements SimpleView {

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_button)
    public TextView tvButton;

    @Override
    public int getLayoutId() {
        return 2131493020;
    }

    @Override
    public void initListener() {
    }

    @Override
    public BasePresenter initPresenter() {
        return new SimplePresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("实名认证");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        // A missing, empty or whitespace-only extra gives the default label; any other text is
        // shown unchanged and decides the click branch.
        String buttonText = getIntent().getStringExtra("string_statusButtonStr");
        if (StringUtils.isTrimEmpty(buttonText)) {
            this.tvButton.setText("确定");
        } else {
            this.tvButton.setText(buttonText);
        }
    }

    @OnClick({R.id.tv_button})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(final View view) {
        if (view.getId() == R.id.tv_button) {
            // The label text, not a separate flag, picks the branch, so a caller that wants the
            // MainActivity route must pass exactly the text checked here through the extra.
            if (app.util.OutlinedCalls.hasText(tvButton, "去抢单")) {
                Intent intent = new Intent(this, MainActivity.class);
                // Passes index 0 to MainActivity in the "index" extra.
                intent.putExtra("index", 0);
                this.startActivity(intent);
                // MainActivity is started first, and then every activity of another class, this
                // one included, is finished, so MainActivity is left as the remaining screen.
                ActivityUtils.finishOtherActivities(MainActivity.class);
            } else {
                // Any other label just closes this screen.
                this.finish();
            }
        }
    }

    @Override
    public void showLoading() {
        this.showRequestDialog();
    }

    @Override
    public void hideLoading() {
        this.dismissRequestDialog();
    }
}
