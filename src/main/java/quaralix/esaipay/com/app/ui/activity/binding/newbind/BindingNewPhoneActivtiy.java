/*
 * Shows the screen for binding a new phone number. The layout comes from getLayoutId, and the
 * matching ButterKnife binding class fills the annotated view fields. initView then styles the
 * status bar and toolbar and underlines the voice-code prompt.
 */
package quaralix.esaipay.com.app.ui.activity.binding.newbind;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;

/**
 * 功能描述：换绑新手机号
 *
 */

public class BindingNewPhoneActivtiy extends BaseActivity {
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.bind_phone)
    public EditText bindPhone;
    @BindView(R.id.bind_code)
    public EditText bindCode;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.send_code)
    public ImageButton sendCode;
    @BindView(R.id.bind)
    public RelativeLayout bind;
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.nocode)
    public TextView nocode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_new_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Passes an empty title to the base toolbar setup. The visible title is written into
        // toolbarTitle a few lines further down instead.
        setToolBar(toolBar, "");
        // The colour is applied to the fake_status_bar view from the layout, and the next line
        // switches the status bar icons to light mode so they stay readable on white.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, R.color.white));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        toolbarTitle.setText("绑定手机");
        // SpanUtils collects the text and the underline style, and create() writes the styled
        // result into nocode.
        SpanUtils utils = new SpanUtils(nocode);
        utils.append("接收不到短信？发送语音验证");
        utils.setUnderline();
        utils.create();
    }

    @Override
    public void initListener() {

    }

}
