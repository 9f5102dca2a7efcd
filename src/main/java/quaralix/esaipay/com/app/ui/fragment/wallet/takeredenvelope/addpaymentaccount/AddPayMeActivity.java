/*
 * Lets the user enter a real name and an account number and registers them with the server as one
 * of two account kinds, picked by the "pay" intent extra. initView labels the account field from
 * that extra. The bound confirm button calls onViewClicked, which rejects blank input with an
 * error toast and then reads the extra again to choose one of two FinanceAccount endpoints. Both
 * requests send the stored token as a Bearer header, show the swipe-refresh spinner while they
 * run, and close the activity only when the response data equals "success".
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.addpaymentaccount;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import es.dmoral.toasty.Toasty;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.AddAlipayAccountAndCheck;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class AddPayMeActivity extends BaseActivity {

    /**
     * These view fields are assigned by AddPayMeActivity_ViewBinding rather than in this class,
     * and its unbind sets them back to null.
     */
    TextView toolbarTitle;
    Toolbar toolBar;
    SwipeRefreshLayout swipeRefresh;
    TextView tvXingming;
    EditText etName;
    TextView tvZhanghao;
    EditText etZhanghao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addpay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        setToolBar(toolBar, "");
        BarUtils.setStatusBarLightMode(this, true);
        // The spinner stops a quarter of the screen height down, so a 2400 px tall screen gives
        // 600 px.
        swipeRefresh.setProgressViewEndTarget(true, ScreenUtils.getScreenHeight() / 4);
        swipeRefresh.setColorSchemeResources(R.color.colorRed);
        toolbarTitle.setText("添加账户");
        // StringUtils.equals accepts null, so a missing "pay" extra falls into the else branch and
        // gets the second label.
        if (StringUtils.equals("支付宝", getIntent().getStringExtra("pay"))) {
            tvZhanghao.setText("支付宝账号");
        } else {
            tvZhanghao.setText("微信账号");
        }
    }


    /**
     * Both fields are trimmed first, so input of only spaces counts as empty. The name is checked
     * before the account, so only the first problem is toasted, and the trimmed values are what
     * get sent.
     */
    public void onViewClicked() {
        if (StringUtils.isEmpty(etName.getText().toString().trim())) {
            Toasty.error(this, "真实姓名不能为空").show();
            return;
        }
        if (StringUtils.isEmpty(etZhanghao.getText().toString().trim())) {
            Toasty.error(this, "账号不能为空").show();
            return;
        }

        // This is the same comparison as in initView, so the endpoint always matches the label the
        // user saw. A missing extra also lands on the second endpoint here.
        if (StringUtils.equals("支付宝", getIntent().getStringExtra("pay"))) {
            AddAlipayAccountAndCheck(etZhanghao.getText().toString().trim(), etName.getText().toString().trim());
        } else {
            AddWeChatAccount(etZhanghao.getText().toString().trim(), etName.getText().toString().trim());
        }
    }

    /**
     * Posts the account and the name as form parameters. The reply is parsed with the same
     * AddAlipayAccountAndCheck bean as the other endpoint, so both replies are expected to share
     * its data/msg shape.
     */
    private void AddWeChatAccount(String WeChatAccount, String WeChatAccountName) {
        PostRequest addAliAccount = EasyHttp.post("FinanceAccount/AddWeChatAccount");
        addAliAccount.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("WeChatAccount", WeChatAccount).params("WeChatAccountName", WeChatAccountName);
        addAliAccount.execute(new CallBack<String>() {
            @Override
            public void onStart() {
                swipeRefresh.setRefreshing(true);
            }

            @Override
            public void onCompleted() {
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(ApiException e) {
                Toasty.error(AddPayMeActivity.this, e.getMessage()).show();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(String s) {
                // Success means the data field is exactly "success". Any other value shows the
                // server's msg and keeps the activity open, so the user can edit the fields and
                // tap again.
                AddAlipayAccountAndCheck addAlipayAccountAndCheck = GsonUtils.fromJson(s, AddAlipayAccountAndCheck.class);
                if (StringUtils.equals(addAlipayAccountAndCheck.getData(), "success")) {
                    Toasty.success(AddPayMeActivity.this, addAlipayAccountAndCheck.getMsg()).show();
                    AddPayMeActivity.this.finish();
                } else {
                    Toasty.error(AddPayMeActivity.this, addAlipayAccountAndCheck.getMsg()).show();
                }
            }
        });
    }


    /**
     * The parameter keys here start in lower case, unlike the other endpoint's keys. They are sent
     * exactly as written.
     */
    private void AddAlipayAccountAndCheck(String AlipayAccount, String AlipayAccountName) {
        PostRequest addAliAccount = EasyHttp.post("FinanceAccount/AddAlipayAccountAndCheck");
        addAliAccount.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("alipayAccount", AlipayAccount).params("alipayAccountName", AlipayAccountName);
        addAliAccount.execute(new CallBack<String>() {
            @Override
            public void onStart() {
                swipeRefresh.setRefreshing(true);
            }

            @Override
            public void onCompleted() {
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(ApiException e) {
                Toasty.error(AddPayMeActivity.this, e.getMessage()).show();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(String s) {
                AddAlipayAccountAndCheck addAlipayAccountAndCheck = GsonUtils.fromJson(s, AddAlipayAccountAndCheck.class);
                if (StringUtils.equals(addAlipayAccountAndCheck.getData(), "success")) {
                    Toasty.success(AddPayMeActivity.this, addAlipayAccountAndCheck.getMsg()).show();
                    AddPayMeActivity.this.finish();
                } else {
                    Toasty.error(AddPayMeActivity.this, addAlipayAccountAndCheck.getMsg()).show();
                }
            }
        });
    }
}
