/*
 * Screen that lists the user's withdrawal accounts, reloads them through a presenter and starts
 * the add, unbind and delete flows. The constructor creates the presenter and hands it this
 * activity as its CashAccountView. onResume, pull-to-refresh and the retry child of the error
 * layout all call loadCashAccount on it. initView must run before showError, because it builds
 * statusLayoutManager around the refresh layout. Unbind and delete each ask for confirmation
 * first, then open a bottom-anchored password popup with UnbindAccountListener or
 * DeleteSuccessListener.instance as its listener.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.didi.chameleon.sdk.R;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.BaseActivity;
import app.base.listener.ViewUtils;
import app.ui.dialog.PasswordPopupWindow;
import app.dialog.OrderNoticeFragment;
import app.ui.dialog.common.ContentDialog;
import app.cashaccount.CashAccountPresenter;
import app.cashaccount.CashAccountPresenterImpl;
import app.cashaccount.CashAccountView;
import app.cashaccount.AddAlipayClickListener;
import app.cashaccount.DeleteSuccessListener;
import app.cashaccount.UnbindAccountListener;

public class CashAccountActivity extends BaseActivity implements CashAccountView, SwipeRefreshLayout.OnRefreshListener {
    public PasswordPopupWindow passwordPopup;
    public CashAccountPresenter presenter;
    /**
     * Set to true when a reload is started from the error layout's retry child.
     */
    public boolean retryPending = false;
    public me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusLayoutManager;
    /**
     * CashAccountActivity_ViewBinding assigns these fields by the same ids and nulls them on
     * unbind, so they are only valid between the two.
     */
    @BindView(2131296947)
    public LinearLayout linTianjia;
    @BindView(2131296954)
    public LinearLayout linWeixin;
    @BindView(2131296969)
    public LinearLayout linZhifubao;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131298265)
    public TextView tvWeixinzhanghao;
    @BindView(2131298301)
    public TextView tvZhifubaomingcheng;
    @BindView(2131298302)
    public TextView tvZhifubaozhanghao;

    @Override
    public void hideSwipLoading() {
        this.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void initView() {
        // The toolbar gets an empty title, and the visible title goes in toolbarTitle instead.
        setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("提现账户");
        BarUtils.setStatusBarLightMode(this, true);
        // Pushing the toolbar down by the status bar height keeps it from drawing under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, this.swipeRefresh, true);
        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        this.swipeRefresh.setOnRefreshListener(this);
        // The status manager wraps swipeRefresh, so switching to the error layout replaces the
        // refresh area's content.
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager.Builder builder = new me.bakumon.statuslayoutmanager.library.StatusLayoutManager.Builder(this.swipeRefresh);
        builder.setOnStatusChildClickListener(new me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener() {
            @Override
            public void onErrorChildClick(View view) {
                ((CashAccountPresenterImpl) CashAccountActivity.this.presenter).loadCashAccount();
                CashAccountActivity.this.retryPending = true;
            }

            @Override
            public void onCustomerChildClick(View view) {
            }

            @Override
            public void onEmptyChildClick(View view) {
            }
        });
        this.statusLayoutManager = builder.build();
    }

    @OnClick({2131296947, 2131298300})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != 2131296685) {
            if (id != 2131296947) {
                if (id == 2131298300) {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {"您确定解绑“支付宝”账户吗？"};
                    // If filling listItems fails, the error is logged under tag TG and the dialog
                    // is still shown with its title and buttons.
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "取消";
                    dialog.positiveText = "确定";
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onPositive() {
                            // The new popup replaces any earlier one in passwordPopup, and its
                            // UnbindAccountListener is bound to this activity.
                            CashAccountActivity.this.passwordPopup = new PasswordPopupWindow(CashAccountActivity.this, new UnbindAccountListener(CashAccountActivity.this), "请输入支付密码，以验证身份", "", "", true);
                            Rect rect = new Rect();
                            // Worked offset: with a decor view 2000 px tall and a visible frame
                            // ending at 1400 px because the keyboard covers the rest, the popup
                            // sits 600 px above the bottom, on the keyboard's top edge. With
                            // nothing covering the window, the offset is 0.
                            CashAccountActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                            int height = CashAccountActivity.this.getWindow().getDecorView().getHeight();
                            CashAccountActivity cashAccountActivity = CashAccountActivity.this;
                            // The offset above is measured up from the bottom edge.
                            cashAccountActivity.passwordPopup.showAtLocation(cashAccountActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, height - rect.bottom);
                        }

                        @Override
                        public void onNegative() {
                        }
                    };
                    dialog.show();
                }
            } else {
                // Choosing the one item in this bottom sheet is handled by AddAlipayClickListener.
                com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil.init(this, new String[]{"添加支付宝账户"}, new AddAlipayClickListener(this)).show();
            }
        } else {
            OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
            builder.setContent("您确定删除微信账户吗？", "取消", "确定", null, "提示");
            OrderNoticeFragment newInstance = (OrderNoticeFragment) builder.build();
            // show() commits the fragment through a fragment manager transaction that runs later,
            // so the listener assigned next is in place before the user can confirm.
            newInstance.show(getSupportFragmentManager(), "easy-dialog");
            newInstance.listener = new OrderNoticeFragment.OrderNoticeListener() {
                @Override
                public void onConfirm() {
                    // Delete uses the shared DeleteSuccessListener.instance rather than a listener
                    // tied to this activity, and it positions the popup the same way as the unbind
                    // flow.
                    CashAccountActivity.this.passwordPopup = new PasswordPopupWindow(CashAccountActivity.this, DeleteSuccessListener.instance, "请输入支付密码，以验证身份", "", "", true);
                    Rect rect = new Rect();
                    CashAccountActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    int height = CashAccountActivity.this.getWindow().getDecorView().getHeight();
                    CashAccountActivity cashAccountActivity = CashAccountActivity.this;
                    cashAccountActivity.passwordPopup.showAtLocation(cashAccountActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, height - rect.bottom);
                }

                @Override
                public void onCancel() {
                }
            };
        }
    }

    @Override
    public void showError(String __errorMsg) {
        // Stopping the spinner first keeps pull-to-refresh from staying active behind the error
        // layout.
        this.swipeRefresh.setRefreshing(false);
        // Inflate the error status layout if needed, then show it
        this.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void showSwipLoading() {
        this.swipeRefresh.setRefreshing(true);
    }

    @Override
    public com.uber.autodispose.AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.bindAutoDispose(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.canLoadMore(this);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.dismissLoadingDialog(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.dismissPaysLoading(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.finishRefresh(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.finishRefreshOrLoadMore(this);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id the binding class looks up, or binding throws.
        return 2131492926;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onRefresh() {
        ((CashAccountPresenterImpl) this.presenter).loadCashAccount();
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes the accounts each time the activity returns to the
        // foreground, such as after another screen closes.
        super.onResume();
        ((CashAccountPresenterImpl) this.presenter).loadCashAccount();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showErrorToast(String msg) {
        ViewUtils.showErrorToast(this, msg);
    }

    @Override
    public void showLoading() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void showLoading(String msg) {
        ViewUtils.showLoading(this, msg);
    }

    @Override
    public void showLoadingDialog(String __tip) {
        ViewUtils.showLoadingDialog(this, __tip);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.showPayLoading(this);
    }

    @Override
    public void showTrToast(String msg) {
        ViewUtils.showTrToast(this, msg);
    }

    public CashAccountActivity() {
        // Creating the presenter at construction, before onCreate, means it exists by the time
        // onResume or the retry handler use it.
        CashAccountPresenterImpl cashAccountPresenterImpl = new CashAccountPresenterImpl(this);
        this.presenter = cashAccountPresenterImpl;
    }
}
