/*
 * Keeps a login-dependent screen in step with the login state. The not-logged-in panel is
 * recomputed whenever the fragment becomes visible or a login is reported through the Router,
 * which the fragment joins in initViews and leaves in onDestroy. A tap on tv_login goes straight
 * to the login screen. A tap on ll_login opens the order hall for a logged-in user and otherwise
 * shows a log-in prompt. Loading indicators are passed to the base class dialogs.
 */
package quaralix.esaipay.com.app.ui.fragment.find;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import com.silencedut.router.Router;
import com.blankj.utilcode.util.BarUtils;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.router.LoginRouter;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;

import app.ui.dialog.common.ContentDialog;

@SuppressLint("NonConstantResourceId")
public class FindFragment extends BaseMvpFragment<FindPresenter> implements FindView, LoginRouter {
    @BindView(R.id.fake_status_bar)
    public View fakeStatusBar;
    /**
     * Visible only while CommonUtils.isLoggedIn() is false. Both onLogin and onSupportVisible
     * recompute it, so it matches the state after returning to this screen or after a login
     * elsewhere.
     */
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;

    @Override
    public FindPresenter initPresenter() {
        return new FindPresenter(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_find_new;
    }

    /**
     * Left empty because the screen loads no data of its own.
     */
    @Override
    public void lazyFetchData() {
    }

    @Override
    public void initViews() {
        // receive login callbacks via onLogin()
        Router.instance().register(this);
        BarUtils.setStatusBarColor(fakeStatusBar, getResources().getColor(R.color.c_blue));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the router stops delivering onLogin to a
        // fragment that has been destroyed.
        Router.instance().unregister(this);
    }

    @Override
    public void onLogin() {
        llNoLogin.setVisibility(CommonUtils.isLoggedIn() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        llNoLogin.setVisibility(CommonUtils.isLoggedIn() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.ll_login, R.id.tv_login})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                getActivity();
                LoginActivity.restartToLogin();
                break;
            case R.id.ll_login:
                // When isLoggedIn() is true, control passes to openOrderHall and the dialog is never built.
                if (CommonUtils.isLoggedIn()) {
                    CommonUtils.openOrderHall(this);
                    return;
                }
                // Not logged in: show a prompt whose single content line asks the user to log in
                // first, with a decline button and a log-in-now button.
                ContentDialog contentDialog = new ContentDialog(mContext);
                contentDialog.title = "提示";
                String[] contents = {"您还没有登录，请登录后体验功能"};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    // A failure while filling the content list is only logged under tag TG; the
                    // dialog is still configured and shown afterwards.
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "暂不登录";
                contentDialog.positiveText = "立即登录";
                contentDialog.listener = new FindActionListener(this);
                contentDialog.show();
                break;
        }
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showLoading(String message) {
        showRequestDialog(message);
    }
}
