/*
 * Shows one order list, chosen by the "order_label" intent extra. initView maps the label to one
 * of six fragments, puts it in the container bound to frameLayout and sets a matching toolbar
 * title; with no usable extra the appointment list is shown. PhoneMeb, the PhoneM callback, opens
 * a ContentDialog with one merchant number, but only while this activity is on top. The dialog's
 * positive button asks for the CALL_PHONE runtime permission before passing the phone number on.
 * The toolbar's navigation button closes the activity.
 */
package quaralix.esaipay.com.app.ui.activity.order_list;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.orderlist.OrderListDataConsumer;
import app.orderlist.StringConsumer;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.router.PhoneM;
import quaralix.esaipay.com.app.ui.fragment.order.list.FinishedFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForAppointmentFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

/*订单列表页*/
@SuppressLint("NonConstantResourceId")
public class OrderListActivity extends BaseActivity implements PhoneM {

    @BindView(2131296575)
    public View fakeStatusBar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131296602)
    public FrameLayout frameLayout;

    /**
     * Assigned in initView from getSupportFragmentManager, so it is null until initView has run.
     */
    public FragmentManager fragmentManager;

    /**
     * Default label, kept when the intent carries no usable extra; it selects
     * WaitForAppointmentFragment and the title 待预约.
     */
    public String orderLabel = "WAIT_FOR_APPOINTMENT";

    @Override
    public int getLayoutId() {
        return 2131492996;
    }


    @Override
    public void initListener() {
        // Uses toolBar, which is null until the ViewBinding class has assigned it, so this must
        // run after binding.
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Colours the fakeStatusBar placeholder view and puts the status bar in light mode, so
        // system icons are drawn dark.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fakeStatusBar, ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        fragmentManager = getSupportFragmentManager();
        // The extra replaces the default only when StringUtils.isTrimEmpty returns false for it.
        String temp = getIntent().getStringExtra("order_label");
        if (!StringUtils.isTrimEmpty(temp)) {
            orderLabel = temp;
        }
        // The switch adds at most one replace to this transaction. If orderLabel matches no case,
        // no fragment is added and the title is not set, but the empty transaction is still
        // committed.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (orderLabel) {
            // Four cases attach an empty Bundle as arguments; FINISHED attaches none, and
            // ORDER_URGE gets its arguments from newInstance.
            case "WAIT_FOR_APPOINTMENT": {
                Bundle bundle = new Bundle();
                Fragment fragment = new WaitForAppointmentFragment();
                fragment.setArguments(bundle);
                // replace removes any fragment already in container 2131296602, the view bound to
                // frameLayout, and adds this one with no tag.
                transaction.replace(2131296602, fragment, null);
                // 待预约
                toolbarTitle.setText("待预约");
                break;
            }
                //已结束
            case "FINISHED":
                transaction.replace(2131296602, new FinishedFragment(), null);
                toolbarTitle.setText("已结束");
                break;
                //待结算
            case "WAIT_FOR_SETTLEMENT": {
                Bundle bundle = new Bundle();
                Fragment fragment = new WaitForSettlementFragment();
                fragment.setArguments(bundle);
                transaction.replace(2131296602, fragment, null);
                toolbarTitle.setText("待结算");
                break;
            }
                //退款/售后
            case "REFUND_AFTER_SALE": {
                Bundle bundle = new Bundle();
                Fragment fragment = new RefundAfterSaleFragment();
                fragment.setArguments(bundle);
                transaction.replace(2131296602, fragment, null);
                toolbarTitle.setText("退款/售后");
                break;
            }
                //待服务
            case "WAIT_FOR_SERVICE": {
                Bundle bundle = new Bundle();
                Fragment fragment = new WaitForServiceFragment();
                fragment.setArguments(bundle);
                transaction.replace(2131296602, fragment, null);
                toolbarTitle.setText("待服务");
                break;
            }
            // 商家催单
            case "ORDER_URGE":
                // The label passed to newInstance selects the list; QuotedRecordActivity builds
                // this same fragment class with its two quote labels.
                transaction.replace(2131296602, ReceivedOrderListFragment.newInstance("ORDER_URGE"), null);
                toolbarTitle.setText("商家催单");
                break;
        }

        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();

    }

    @Override
    public void PhoneMeb(String merchantPhone, String merchantAxNumber) {

        // The dialog opens only when ActivityUtils.getTopActivity() returns this very activity. Any other result,
        // including null, returns without showing anything.
        Activity resumeAt = ActivityUtils.getTopActivity();
        if (resumeAt != this) {
            return;
        }

        //组装dialog ===========================>   start
        String title = null;
        String data = null;
        // A merchantAxNumber that OrderHelper.isValid accepts wins and is shown under 业主虚拟号.
        // Otherwise merchantPhone is shown under 业主电话, even when it is null or empty.
        if (OrderHelper.isValid(merchantAxNumber)) {
            title = "业主虚拟号";
            data = merchantAxNumber;
        } else {
            title = "业主电话";
            data = merchantPhone;
        }
        ContentDialog contentDialog = new ContentDialog(this);
        contentDialog.title = title;
        // Exactly one content line is built from data, which is null when the chosen argument was
        // null.
        String[] contents = {data};
        // A failure while filling the list goes to app.util.OutlinedCalls.logError with the tag "TG". The dialog is
        // still shown, possibly with no content line.
        try {
            contentDialog.listItems = new ArrayList<>();
            contentDialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
        }
        contentDialog.negativeText = "取消";
        contentDialog.positiveText = "呼叫";
        contentDialog.listener = new ContentDialog.ContentActionListener() {

            // Cancel has no handling of its own here.
            @Override
            public void onNegative() {
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onPositive() {
                // A tap on 呼叫 requests CALL_PHONE at runtime. On grant, StringConsumer receives
                // merchantPhone; on denial, OrderListDataConsumer receives this activity.
                com.yanzhenjie.permission.AndPermission.with(OrderListActivity.this).runtime()
                        .permission(new String[]{Manifest.permission.CALL_PHONE}).onGranted(new StringConsumer(merchantPhone)).onDenied(new OrderListDataConsumer(OrderListActivity.this)).start();
            }
        };
        contentDialog.show();
    }
}
