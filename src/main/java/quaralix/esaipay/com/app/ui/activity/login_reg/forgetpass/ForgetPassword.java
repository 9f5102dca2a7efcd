/*
 * Sets up a password-reset screen. It names its layout, leaves the toolbar title empty in favour
 * of a separate title TextView, and tints the status-bar placeholder view.
 * ForgetPassword_ViewBinding fills in its view fields, so initView depends on that binding having
 * run first; otherwise every field it touches is still null.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.forgetpass;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;

public class ForgetPassword extends BaseActivity {

    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.bind_phone)
    public EditText bindPhone;
    @BindView(R.id.bind_code)
    public EditText bindCode;
    @BindView(R.id.bind_password)
    public EditText bindPassword;

    @BindView(R.id.bind_surepassword)
    public EditText bindSurepassword;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        // The toolbar itself gets an empty title, and the visible title text goes into the
        // toolbarTitle TextView on the next line.
        setToolBar(toolBar, "");
        toolbarTitle.setText("忘记密码");
        BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, R.color.btn_pay));
        // Light mode asks for dark status-bar icons, which keeps them readable over the colour set
        // just above.
        BarUtils.setStatusBarLightMode(this, true);

    }

    @Override
    public void initListener() {

    }

    @OnClick({2131297551, 2131297328, 2131296379, 2131297363})
    public void onViewClicked(View view) {
        // Clicks are bound but not handled on this screen.
        view.getId();
    }

}
