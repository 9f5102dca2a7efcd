/*
 * Shows the user's invite code and the number of people they have invited. Both values are
 * refreshed by two authorised GET requests each time the screen resumes. inviteCode drives the
 * swipe-refresh spinner and stores the parsed InviteCode, which the copy click in onViewClicked
 * needs; myInvitation only fills the count. Both requests report failures through showError.
 * TuijianfanliActivity_ViewBinding assigns the view fields and routes clicks on three views to
 * onViewClicked.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianfanli;

import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import es.dmoral.toasty.Toasty;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.InviteCode;
import quaralix.esaipay.com.app.bean.MyInvitation;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.wodetuijian.WodetuijianActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.util.Allutils;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

/**
 * 推荐返利
 */

public class TuijianfanliActivity extends BaseActivity {


    /**
     * Package-private so the binding class in the same package can assign it, like the other view
     * fields here.
     */
    TextView toolbarTitle;
    Toolbar toolBar;
    TextView tvTuijianma;
    TextView tvFuzhi;
    AppCompatImageView imgErweima;
    SwipeRefreshLayout swipeRefresh;
    TextView tvGeshu;
    /**
     * This activity, used as the context for copying and saving.
     */
    private Context mContext;
    /**
     * Null until inviteCode succeeds; the copy click checks it before use.
     */
    private InviteCode mInviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuijianfanli;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        mContext = this;
        // The toolbar gets an empty title; the visible text goes into toolbarTitle instead.
        setToolBar(toolBar, "");
        toolbarTitle.setText("推荐返利");
// Pull-to-refresh is disabled, but the spinner is still shown from code while the invite-code
// request runs.
swipeRefresh.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, not only on creation, and neither waits for the
        // other, so they may finish in either order.
        inviteCode();
        myInvitation();
    }

    private void inviteCode() {
        // The token is read when each request is built, so a token saved after logging in is used
        // on the next resume.
        EasyHttp.get("mock/54/api/inviteCode")
                .headers("Authorization", "Bearer "+ SettingsUtil.getToken())
                .params("type", "2")
                .params("channel", "android")
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // Only this request shows the spinner; onCompleted hides it again.
                        swipeRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onCompleted() {
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String inviteCode) {
                        InviteCode inviteCode1 = JsonUtils.fromJson(inviteCode, InviteCode.class);
                        // Stored so that a later copy click can read the code.
                        mInviteCode = inviteCode1;

                        tvTuijianma.setText(inviteCode1.getCode());
                    }
                });
    }
    private void myInvitation() {
        // This request shows no progress; its empty start and completion callbacks leave the
        // spinner alone.
        EasyHttp.get("mock/54/api/myInvitation")
                .headers("Authorization", "Bearer "+ SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String myInvitation1) {
                        MyInvitation myInvitation = JsonUtils.fromJson(myInvitation1, MyInvitation.class);
                        // Appending "" makes the count a string; an int passed to setText would be
                        // treated as a resource id.
                        tvGeshu.setText(myInvitation.getInvitedNum()+"");
                    }
                });
    }
    /**
     * Messages are matched exactly. For example, "HTTP 401 Unauthorized" opens the login screen
     * with an error toast, and any unmatched message shows nothing. The spinner is stopped first,
     * even for myInvitation, which never starts it.
     */
    public void showError(String msg) {
        swipeRefresh.setRefreshing(false);
        if (StringUtils.equals(msg, "HTTP 401 Unauthorized")) {
            LoginActivity.startActivity(this);
            Toasty.error(this, "请重新登录").show();
        } else if (StringUtils.equals(msg, "无法解析该域名")) {
            Toasty.error(this, "您的网络已断开").show();
        }
    }
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; any other id does nothing.
        switch (view.getId()) {

            case R.id.tv_fuzhi:
                // the invite code is only there once the request has succeeded
                if (mInviteCode != null) {
                    Allutils.SystemCopy(mContext, mInviteCode.getCode());
                    ToastUtils.showRoundRectToast("复制成功");
                }
                break;
            case R.id.lin_baocuntupian:
                Allutils.saveImg(mContext);
                break;
            case R.id.tv_chakanwodetuijian:
                // Starts the referral-list screen through ActivityUtils, which needs no context
                // argument.
                ActivityUtils.startActivity(WodetuijianActivity.class);
                break;
        }
    }
}
