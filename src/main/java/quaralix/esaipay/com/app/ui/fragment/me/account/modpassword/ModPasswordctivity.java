/*
 * Runs the change-pay-password screen: a custom Keyboard feeds digits into a PayEditText, and the
 * button posts the old and new password as JSON to the pay centre. Key presses and completed input
 * are handed to ModPasswordKeyListener and ModPasswordInputListener. Each of these is given this
 * activity, so it can reach the public views and the oldPassword and newPassword fields.
 * onViewClicked reads those two fields only when the prompt label tv shows the new-password
 * prompt, and ModPasswordCallBack handles the reply.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account.modpassword;

import android.os.Bundle;
import android.view.View;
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

import app.ui.modpassword.callback.ModPasswordCallBack;
import app.ui.modpassword.callback.ModPasswordInputListener;
import app.ui.modpassword.callback.ModPasswordKeyListener;

//支付修改密码
public class ModPasswordctivity extends BaseActivity {

    @BindView(2131296575)
    public View fake_status_bar;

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

    // The old and the new pay password as typed, kept only while this screen is open.
    public String oldPassword = "";
    /**
     * Both start empty and this class only reads them; whatever another holder of this activity
     * writes here before the click is what gets sent, and an untouched field goes out as an empty
     * string.
     */
    public String newPassword = "";

    @Override
    public int getLayoutId() {
        return 2131492985;
    }

    @Override
    public void initListener() {
        //设置数据监听
        KeyboardViewPay.setOnClickKeyboardListener(new ModPasswordKeyListener(this));
        PayEditTextPay.setOnInputFinishedListener(new ModPasswordInputListener(this));
    }

    @Override
    public void initView() {
        //状态栏
        setToolBar(toolBar, "");
        toolbarTitle.setText("修改支付密码");
        // The layout is shared with PersonalSetActivity, whose rows this screen hides.
        findViewById(R.id.ll_personal_set).setVisibility(View.GONE);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        //设置键盘数据
        KeyboardViewPay.setKeyboardKeys(Config.KEY);
        //去除下拉刷新
        swipeRefresh.setEnabled(false);
        // The pull gesture is off, so the offset and colour scheme only matter if other code
        // starts the spinner directly.
        AppHelper.applyRefreshOffset(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    // 修改支付密码，请求接口
    @OnClick({R.id.btn})
    public void onViewClicked() {
        // Length gate: 5 characters shows the short-password toast, exactly 6 continues, and
        // longer text matches neither branch and does nothing.
        if (PayEditTextPay.getText().length() < 6) {
            // 短于6位
            es.dmoral.toasty.Toasty.error(this, "输入的密码不足6位").show();
        } else if (PayEditTextPay.getText().length() == 6) {
            // Only this step sends a request; with any other prompt in tv, a 6-character entry
            // just returns here.
            if (AppHelper.trimmedTextEquals(tv, "请输入新的支付密码")) {
                //初始化变量
                String KEY_PASSWORD = oldPassword;
                String KEY_NEWPASSWORD = newPassword;
                HashMap map = AppHelper.newTwoPairMap("newPassword", KEY_NEWPASSWORD, "oldPassword", KEY_PASSWORD);
                PostRequest request = EasyHttp.post("paycenter/account/workerUpdatePayPassword")
                        .upJson(com.blankj.utilcode.util.GsonUtils.toJson(map));
                //发起请求
                request.execute(new ModPasswordCallBack(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
