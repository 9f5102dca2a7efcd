/*
 * Runs the set-pay-password screen: digits typed on a custom Keyboard go into a PayEditText, and
 * the button posts the 6-character entry as the new pay password in a one-key JSON body. Unlike
 * ModPasswordctivity, key handling is inline and no old password is sent. SetPasswordCallBack,
 * given this activity, handles the reply.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.modpassword;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import app.format.AppHelper;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.view.Keyboard;
import quaralix.esaipay.com.app.view.PayEditText;

import app.ui.modpassword.callback.NoOpSetPasswordInputListener;
import app.ui.modpassword.callback.SetPasswordCallBack;

public class SetPasswordctivity extends BaseActivity {

    @BindView(2131297675)
    public TextView toolbarTitle;

    @BindView(2131297673)
    public Toolbar toolBar;

    @BindView(2131296268)
    public Keyboard KeyboardViewPay;

    @BindView(2131297686)
    public TextView tv;

    @BindView(2131296274)
    public PayEditText PayEditTextPay;

    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public int getLayoutId() {
        return 2131493033;
    }

    @Override
    public void initListener() {
        //设置数据监听
        KeyboardViewPay.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int key, String name) {
                // Key codes choose the action: 0 to 8 and 10 append the key's name, 9 calls remove
                // on the field, and 11 or higher are ignored; for example key 3 appends its label
                // while key 12 does nothing.
                if (key < 11 && key != 9) {
                    PayEditTextPay.add(name);
                } else if (key == 9) {
                    PayEditTextPay.remove();
                }
            }
        });
        PayEditTextPay.setOnInputFinishedListener(NoOpSetPasswordInputListener.INSTANCE);
    }

    @Override
    public void initView() {
        //状态栏
        setToolBar(toolBar, "");
        toolbarTitle.setText("设置支付密码");

        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // This layout has no fake status-bar view, so the toolbar gets a top margin equal to the
        // status bar height and the window's status bar is coloured instead.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);

        //设置键盘数据
        KeyboardViewPay.setKeyboardKeys(Config.KEY);
        //去除下拉刷新
        swipeRefresh.setEnabled(false);
        AppHelper.applyRefreshOffset(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);


    }

    @OnClick({R.id.btn})
    public void onViewClicked() {
        // Under 6 characters shows the short-password toast; more than 6 matches neither branch
        // and nothing happens.
        if (PayEditTextPay.getText().length() < 6) {
            // 短于6位
            es.dmoral.toasty.Toasty.error(this, "输入的密码不足6位").show();
        } else if (PayEditTextPay.getText().length() == 6) {
            // 提交 新密码
            String newPassword = PayEditTextPay.getText().toString().trim();
            HashMap map = AppHelper.newSingletonMap("newPassword", newPassword);
            PostRequest request = EasyHttp.post("paycenter/account/workerResetPayPassword")
                    .upJson(com.blankj.utilcode.util.GsonUtils.toJson(map));
            request.execute(new SetPasswordCallBack(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
