/*
 * Sets up a screen with no behaviour beyond its chrome. The layout comes from getLayoutId,
 * initView styles the bound toolbar and status bar, and initListener registers nothing.
 */
package quaralix.esaipay.com.app.ui.fragment.me.badge;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;

public class BadgeActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_badge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // An empty title is passed here; the visible title is the text put on toolbarTitle by the
        // next line.
        setToolBar(toolBar, "");
        toolbarTitle.setText("电子工牌");
        // Pushes the toolbar down by the status bar height so its content is not drawn underneath
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fontColortoubuhei), false);
        // Light mode switches the status bar icons to a dark tint so they stay readable against
        // the color set above.
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void initListener() {

    }
}
