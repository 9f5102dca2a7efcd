/*
 * Shows a leaderboard screen with a titled toolbar. The overridden hooks getLayoutId, initView and
 * initListener hand BaseActivity the layout, the title setup and an empty listener step.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.ranking;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;

import butterknife.BindView;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;

public class RankingActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        // The toolbar gets an empty title so the visible heading comes only from toolbarTitle, set
        // on the next line.
        setToolBar(toolBar, "");
        toolbarTitle.setText("排行榜");
        // Light mode switches the status bar icons to their dark variant.
        BarUtils.setStatusBarLightMode(this,
                true);
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }
}
