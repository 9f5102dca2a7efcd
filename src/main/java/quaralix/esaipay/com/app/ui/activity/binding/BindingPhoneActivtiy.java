/*
 * Phone-binding screen whose fields are filled by its view binder. initView styles the status bar
 * and toolbar and underlines the voice-code hint. The shared click handler receives clicks from
 * four views but acts only on new_phone, which opens BindingNewPhoneActivtiy.
 */
package quaralix.esaipay.com.app.ui.activity.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;


import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.ui.activity.binding.newbind.BindingNewPhoneActivtiy;

public class BindingPhoneActivtiy extends BaseActivity {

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
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.nocode)
    public TextView nocode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // An empty title is passed because the visible title is set on toolbarTitle.
        setToolBar(toolBar,"");
        // Paints the fake status bar view white and switches to light mode so the status bar icons
        // stay visible on it.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, R.color.whiteColor));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        toolbarTitle.setText("绑定手机");

        // Underlines the whole hint sentence.
        SpanUtils spanUtils = new SpanUtils(nocode);
        spanUtils.append("接收不到短信？发送语音验证");
        spanUtils.setUnderline();
        spanUtils.create();
    }


    @OnClick({R.id.send_code, R.id.phone, R.id.nocode, R.id.new_phone})
    public void onViewClicked(View view) {
        // The send_code, phone and nocode ids reach this switch but match no case, so nothing
        // happens for them.
        switch (view.getId()){
            case R.id.new_phone:
                ActivityUtils.startActivity(this, BindingNewPhoneActivtiy.class);
                break;
        }
    }
}
