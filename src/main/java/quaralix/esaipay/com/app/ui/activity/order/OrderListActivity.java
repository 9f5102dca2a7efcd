/*
 * Shows one order list screen chosen by the "order_type" intent extra, placing the matching
 * fragment in frameLayout and setting the toolbar title. It also implements PhoneM: PhoneMeb shows
 * a confirm dialog for a phone number. When the user confirms, it requests the CALL_PHONE runtime
 * permission before placing the call through CallPhoneAction. The toolbar's navigation button
 * closes the screen.
 */
package quaralix.esaipay.com.app.ui.activity.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.router.PhoneM;
import quaralix.esaipay.com.app.screen.order.call.CallDeniedAction;
import quaralix.esaipay.com.app.screen.order.call.CallPhoneAction;
import quaralix.esaipay.com.app.ui.fragment.home.fini.FinshedFragment;
import quaralix.esaipay.com.app.ui.fragment.home.un.account.UnAccountFragment;
import quaralix.esaipay.com.app.ui.fragment.home.un.appointment.UnAppoiFragment;
import quaralix.esaipay.com.app.ui.fragment.home.un.unsales.UnSalesFragment;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.UnServFragment;
import quaralix.esaipay.com.app.widget.dialog.EasyDialog;

public class OrderListActivity extends BaseActivity implements PhoneM {
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.fakeStatusBar)
    public View fakeStatusBar;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    public FragmentManager fragmentManager;
    /**
     * Values 1 to 5 select a list. The extra defaults to 1, so a missing value opens the first
     * case.
     */
    public int orderType;


    @Override
    public void initView() {
        // Colors the fake status bar view and switches to dark status-bar icons. toolbarTitle and
        // fakeStatusBar must already be bound by the view binding before initView runs.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this.fakeStatusBar, androidx.core.content.ContextCompat.getColor(this, R.color.color_ffffff));

        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        fragmentManager = getSupportFragmentManager();
        Bundle bundle;
        orderType = getIntent().getIntExtra("order_type", 1);
        FragmentTransaction transaction = fragmentManager.beginTransaction();


        // A value outside 1 to 5 matches no case, so the transaction commits with no fragment and
        // the title stays unset.
        switch (orderType){
            case 1:

                bundle = new Bundle();
                UnAppoiFragment unAppoiFragment = new UnAppoiFragment();
                unAppoiFragment.setArguments(bundle);
                transaction.replace(R.id.frameLayout, unAppoiFragment, null);
                toolbarTitle.setText("待预约");
                break;
            case 2:

                bundle = new Bundle();
                UnServFragment UnServFragment = new UnServFragment();
                UnServFragment.setArguments(bundle);
                transaction.replace(R.id.frameLayout, UnServFragment, null);
                toolbarTitle.setText("待服务");
                break;
            case 3:

                bundle = new Bundle();
                UnAccountFragment UnAccountFragment = new UnAccountFragment();
                UnAccountFragment.setArguments(bundle);
                transaction.replace(R.id.frameLayout, UnAccountFragment, null);
                toolbarTitle.setText("待结算");
                break;
            case 4:
                bundle = new Bundle();
                UnSalesFragment UnSalesFragment = new UnSalesFragment();
                UnSalesFragment.setArguments(bundle);
                transaction.replace(R.id.frameLayout, UnSalesFragment, null);
                toolbarTitle.setText("退款/售后");
                break;
            // Unlike the other cases, this fragment is created without an arguments bundle.
            case 5:
                FinshedFragment finshedFragment = new FinshedFragment();
                transaction.replace(R.id.frameLayout, finshedFragment, null);
                toolbarTitle.setText("已结束");
                break;
        }

        // commit schedules the replace rather than running it at once; the fragment is attached on
        // a later pass of the main thread.
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initListener() {
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("MissingPermission")
    @Override
    public void PhoneMeb(final String phone) {
        // The dialog shows the number as its message, with a call button and a dismiss button.
        EasyDialog dialog = (EasyDialog) new EasyDialog.Builder(this)
                .setMessageAndButtons(phone, "呼叫", "消失")
                .build();
        dialog.show(getSupportFragmentManager(), "easy-dialog");
        // Assigning the listener after show still works because its callbacks only run on a later
        // button tap.
        dialog.dialogListener = new EasyDialog.DialogListener() {
            @Override
            public void onPositive() {  /**调用系统拨打电话 拨打  */
                // CallPhoneAction dials the number only once CALL_PHONE is granted; on denial,
                // CallDeniedAction runs instead.
                com.yanzhenjie.permission.AndPermission.with(OrderListActivity.this).runtime().permission(new String[]{android.Manifest.permission.CALL_PHONE}).onGranted(new CallPhoneAction(phone)).onDenied(new CallDeniedAction(this)).start();
            }

            @Override
            public void onNegative() {

            }
        };


    }
}
