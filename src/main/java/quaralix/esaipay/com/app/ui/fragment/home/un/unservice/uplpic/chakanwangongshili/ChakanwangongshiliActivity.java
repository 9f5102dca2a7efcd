/*
 * A screen with a toolbar showing a fixed title and a back view that closes it. initView sets up
 * the toolbar, makes the status bar light, pushes the toolbar down by the status bar height and
 * colours the status bar. A click on the bound back view reaches onViewClicked, which finishes the
 * activity.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.chakanwangongshili;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.base.BaseActivity;

public class ChakanwangongshiliActivity extends BaseActivity {

  @BindView(R.id.toolbar_title) public TextView toolbarTitle;
  @BindView(R.id.tool_bar) public Toolbar toolBar;

  @Override public void initListener() {

  }

  @Override public int getLayoutId() {
    return 2131493054;
  }

  @Override public void initView() {
    setToolBar(toolBar, "");

    toolbarTitle.setText("上传示例");

    //顶部沉浸式
    com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
    com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
    com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @OnClick(R.id.back) public void onViewClicked() {
    finish();
  }
}
