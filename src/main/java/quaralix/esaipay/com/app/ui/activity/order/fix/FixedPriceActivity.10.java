package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SpanUtils;
import com.haozhang.lib.SlantedTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import j.z.t_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import app.format.AppHelper;
import app.util.RetrofitManager;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.dialog.CommonDialog;
import app.dialog.OrderNoticeFragment;
import app.order.fix.ui.OrderFixView;
import app.order.fix.ui.FixedPricePresenter;
import app.order.fix.ui.RealNameRedirectListener;
import app.order.fix.ui.RealNameRedirectListener2;
import app.order.fix.ui.RealNameRedirectListener3;
import app.order.fix.ui.UnEmployedReasonObserver;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.FixedSumAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.SkuLimitBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;

/**
 * Screen for a fixed-price order. It shows the order's state, the worker's pay and contact phones,
 * and gates taking the order on deposit and real-name checks.
 */
@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements OrderFixView, SwipeRefreshLayout.OnRefreshListener, FixedPriceExpressRouter {
    public static final int REQUEST_CODE;
  @BindView(R.id.linHeji)
  public LinearLayout linHeji;
  @BindView(R.id.xiadanshijian)
  public TextView xiadanshijian;
  @BindView(R.id.tv_hejidingdan)
  public TextView tv_hejidingdan;
  @BindView(R.id.gongQian)
  public TextView gongQian;
  @BindView(R.id.dizhi)
  public TextView dizhi;
  @BindView(R.id.slante)
  public SlantedTextView slante;
  @BindView(R.id.swipeRefresh)
  public SwipeRefreshLayout swipeRefresh;
  @BindView(R.id.llOrderNote)
  public LinearLayout llOrderNote;
  @BindView(R.id.tvOrderNote)
  public TextView tvOrderNote;
  @BindView(R.id.llGuidancePhone)
  public LinearLayout llGuidancePhone;
  @BindView(R.id.tvGuidancePhone)
  public TextView tvGuidancePhone;
  @BindView(R.id.ivOrderNote)
  public ImageView ivOrderNote;
  public AMapLocation location;
  public String address;
  public String extraInfo;
  public String remark;
  public long advanceFreightMoney = -1L;
  public int orderState;
  public OrderDetailBean.PayloadBean orderDetail;
  public MyAccountBean.PayloadBean accountPayload;
  public String customerPhone2;
  public String customerPhone3;
  public String contactPhone;

  public WaitHandleTraderPenaltiesBean penaltiesBean;

  @Override
  public void showSkuLimit(SkuLimitBean bean) {
    // A missing payload means no limit applies, so the button is re-enabled and no dialog is
    // shown.
    if (bean.getPayload() == null) {
      updateButtonState(true);
      return;
    } else if (bean.getPayload().isIsDepositLimit()) {
      updateButtonState(true);
      // A positive limit quotes the amount still owed. Zero gets the "not paid at all" text. A
      // negative value re-enables the button but shows no dialog.
      if (bean.getPayload().getDepositLimit() > 0.0) {
        OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
        String message = AppHelper.newStringBuilderFromString("您缴纳的保证金不足")
                .append(TypeUtilsKt.F(bean.getPayload().getDepositLimit().doubleValue()))
                .append("元，请缴纳保证金之后再接单赚钱")
                .toString();
        builder.setContent(message, "取消", "确定", null, "提示");
        OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
        dialog.show(getSupportFragmentManager(), "easy-dialog");
        // Set after show so back and outside taps cannot dismiss the dialog; the user has to press
        // one of its buttons.
        dialog.setCancelable(false);
        dialog.listener =
                new OrderNoticeFragment.OrderNoticeListener() {
                  @Override
                  public void onConfirm() {
                    CashActivity.openCashDeposit(FixedPriceActivity.this);
                  }

                  @Override
                  public void onCancel() {
                  }
                };
      } else if (bean.getPayload().getDepositLimit().doubleValue() == 0.0) {
        OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
        String message = "您尚未缴纳保证金，请缴纳保证金以后再接单赚钱";
        builder.setContent(message, "取消", "确定", null, "提示");
        OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
        dialog.show(getSupportFragmentManager(), "easy-dialog");
        dialog.setCancelable(false);
        dialog.listener =
                new OrderNoticeFragment.OrderNoticeListener() {
                  @Override
                  public void onConfirm() {
                    CashActivity.openCashDeposit(FixedPriceActivity.this);
                  }

                  @Override
                  public void onCancel() {
                  }
                };
      }
    } else if (bean.getPayload().isRealNameLimit()) {
      updateButtonState(true);
      SkuLimitBean.PayloadBean payload = bean.getPayload();
      // Only status 1 (under review) and 3 (rejected) have their own text. Every other status
      // falls to default and offers to start verification.
      switch (payload.getCheckStatus()) {
        default:
          OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
          String message = "您尚未进行实名认证，请进行实名认证";
          builder.setContent(message, "取消", "去认证", null, "提示");
          OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
          dialog.show(getSupportFragmentManager(), "easy-dialog");
          dialog.setCancelable(false);
          dialog.listener = new RealNameRedirectListener3(this);
          break;
        case 1:
          builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
          message = "您好，实名认证审核中，暂时无法接单";
          builder.setContent(message, "取消", "确定", null, "提示");
          dialog = (OrderNoticeFragment) builder.build();
          dialog.show(getSupportFragmentManager(), "easy-dialog");
          dialog.setCancelable(false);
          dialog.listener = new RealNameRedirectListener(this);
          break;
        case 3:
          builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
          // The rejection reason from the server is appended as is.
          message = AppHelper.newStringBuilderFromString("很抱歉，实名认证未通过！原因：")
                  .append(payload.getCheckDetail()).toString();
          builder.setContent(message, "取消", "确定", "消失", "提示");
          dialog = (OrderNoticeFragment) builder.build();
          dialog.show(getSupportFragmentManager(), "easy-dialog");
          dialog.setCancelable(false);
          dialog.listener = new RealNameRedirectListener2(this);
          break;
      }
    }
  }

  @SuppressLint("SetTextI18n")
  public final void showOrderNote() {
    if (orderDetail == null) {
      return;
    }
    // The note row only appears once the order status code is above 3. At 3 or below it stays
    // hidden.
    if (orderDetail.getLocksmithOrderStatusCode() > 3) {
      llOrderNote.setVisibility(View.VISIBLE);
      // An empty remark shows the hint text in grey and hides the icon. Otherwise the remark is
      // kept in the field and shown in blue.
      if (t_2.u1(orderDetail.getToDoRemark())) {
        llOrderNote.setBackgroundResource(R.drawable.bg_blackxian);
        tvOrderNote.setText(getString(R.string.add_tip1));
        tvOrderNote.setTextColor(ContextCompat.getColor(this, R.color.black_A3));
        ivOrderNote.setVisibility(View.GONE);
      } else {
        remark = orderDetail.getToDoRemark();
        llOrderNote.setBackgroundResource(R.drawable.bg_bluexian);
        tvOrderNote.setText(AppHelper.newStringBuilderFromString("我的备注：").append(orderDetail.getToDoRemark()).toString());
        tvOrderNote.setTextColor(ContextCompat.getColor(this, R.color.blue_42));
        ivOrderNote.setVisibility(View.VISIBLE);
      }
    } else {
      llOrderNote.setVisibility(View.GONE);
    }
  }

  public FixedSumAdapter fixedSumAdapter;
  public boolean autoWithdraw;

  @SuppressLint("SetTextI18n")
  public final void showOrderStatus() {
    if (orderDetail == null) {
      return;
    }
    switch (orderDetail.getOrderDetailCode()) {
      case -1:
        // Only status 9 fetches the reason the order went to someone else. Results are observed on
        // the main thread.
        if (orderDetail.getLocksmithOrderStatusCode() == 9) {
          // load the reason why the order was not given to this worker
          FixedPricePresenter presenter = (FixedPricePresenter) mPresenter;
          RetrofitManager.createService(IOrderApiService.class).getUnEmployedReason()
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(n.a.d0.a.b)
                  .subscribe(new UnEmployedReasonObserver(presenter));
        }
        //已结束
        slante.setVisibility(View.VISIBLE);
        slante.g = "已结束";
        // Writing the label field cannot redraw the view by itself, so a redraw is requested.
        slante.postInvalidate();
        dizhi.setText(TypeUtilsKt.d(orderDetail.getAddress()));
        xiadanshijian.setText(AppHelper.newStringBuilderFromString("订单时间：").append(orderDetail.getDateCreated()).toString());
        CommonDialog.Builder contentDialog = new CommonDialog.Builder(this);
        contentDialog.title = "提示";
        String[] messages = {orderDetail.getOrderDetailMsg()};
        // A failure while filling the dialog text is logged, and the dialog is still shown.
        try {
          contentDialog.contents = new ArrayList<>();
          contentDialog.contents.addAll(Arrays.asList(messages));
        } catch (Exception e) {
          AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
        }
        contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
        contentDialog.negativeText = "稍后再说";
        contentDialog.positiveText = "去抢单";
        contentDialog.listener = new CommonDialog.Builder.ContentActionListener() {
          @Override
          public void onNegativeClick() {
            // "Later" leaves this screen. "Grab" returns to the main screen to find other orders.
            FixedPriceActivity.backToMainAndFinish(FixedPriceActivity.this);
          }

          @Override
          public void onPositiveClick() {
            FixedPriceActivity.returnToMain(FixedPriceActivity.this);
          }
        };
        contentDialog.show();
        break;
      case -2:
        slante.setVisibility(View.VISIBLE);
        slante.g = "已关闭";
        slante.postInvalidate();
        dizhi.setText(TypeUtilsKt.d(orderDetail.getAddress()));
        xiadanshijian.setText(AppHelper.newStringBuilderFromString("订单时间：").append(orderDetail.getDateCreated()).toString());
        // Closed orders of type 1 offer to grab another order. Other types only get an acknowledge
        // button that leaves the screen.
        if (orderDetail.getOrderType() == 1) {
          contentDialog = new CommonDialog.Builder(this);
          contentDialog.title = "提示";
          messages = new String[]{orderDetail.getOrderDetailMsg()};
          try {
            contentDialog.contents = new ArrayList<>();
            contentDialog.contents.addAll(Arrays.asList(messages));
          } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
          }
          contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
          contentDialog.negativeText = "稍后再说";
          contentDialog.positiveText = "去抢单";
          contentDialog.listener = new CommonDialog.Builder.ContentActionListener() {
            @Override
            public void onNegativeClick() {
              FixedPriceActivity.backToMainAndFinish(FixedPriceActivity.this);
            }

            @Override
            public void onPositiveClick() {
              FixedPriceActivity.returnToMain(FixedPriceActivity.this);
            }
          };
          contentDialog.show();
        } else {
          contentDialog = new CommonDialog.Builder(this);
          contentDialog.title = "提示";
          messages = new String[]{orderDetail.getOrderDetailMsg()};
          try {
            contentDialog.contents = new ArrayList<>();
            contentDialog.contents.addAll(Arrays.asList(messages));
          } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
          }
          contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
          contentDialog.positiveText = "好的，知道了";
          contentDialog.listener = new CommonDialog.Builder.ContentActionListener() {
            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onPositiveClick() {
              FixedPriceActivity.backToMainAndFinish(FixedPriceActivity.this);
            }
          };
          contentDialog.show();
        }
        break;
      case -3:
        slante.setVisibility(View.VISIBLE);
        slante.g = "被接走";
        slante.postInvalidate();
        dizhi.setText(TypeUtilsKt.d(orderDetail.getAddress()));
        xiadanshijian.setText(AppHelper.newStringBuilderFromString("订单时间：").append(orderDetail.getDateCreated()).toString());
        //被接走
        contentDialog = new CommonDialog.Builder(this);
        contentDialog.title = "提示";
        messages = new String[]{orderDetail.getOrderDetailMsg()};
        try {
          contentDialog.contents = new ArrayList<>();
          contentDialog.contents.addAll(Arrays.asList(messages));
        } catch (Exception e) {
          AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
        }
        contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
        contentDialog.positiveText = "好的，知道了";
        contentDialog.listener = new CommonDialog.Builder.ContentActionListener() {
          @Override
          public void onNegativeClick() {
          }

          @Override
          public void onPositiveClick() {
            FixedPriceActivity.backToMainAndFinish(FixedPriceActivity.this);
          }
        };
        contentDialog.show();
        break;
      // Code -4 shows only the dialog; the banner, address and time are not updated.
      case -4:
        contentDialog = new CommonDialog.Builder(this);
        contentDialog.title = "提示";
        messages = new String[]{orderDetail.getOrderDetailMsg()};
        try {
          contentDialog.contents = new ArrayList<>();
          contentDialog.contents.addAll(Arrays.asList(messages));
        } catch (Exception e) {
          AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
        }
        contentDialog.positiveText = "好的，知道了";
        contentDialog.listener = new CommonDialog.Builder.ContentActionListener() {
          @Override
          public void onNegativeClick() {
          }

          @Override
          public void onPositiveClick() {
            FixedPriceActivity.backToMainAndFinish(FixedPriceActivity.this);
          }
        };
        contentDialog.show();
        break;
      default:
        // For codes with no case, only a deleted order is treated as closed, using fixed text
        // instead of the server message.
        if (orderDetail.isIsDeleted()) {
          slante.setVisibility(View.VISIBLE);
          slante.g = "已关闭";
          slante.postInvalidate();
          dizhi.setText(TypeUtilsKt.d(orderDetail.getAddress()));
          xiadanshijian.setText(AppHelper.newStringBuilderFromString("订单时间：").append(orderDetail.getDateCreated()).toString());
          contentDialog = new CommonDialog.Builder(this);
          contentDialog.title = "提示";
          messages = new String[]{"该订单已关闭，无法接单，请去抢其他新订单吧"};
          try {
            contentDialog.contents = new ArrayList<>();
            contentDialog.contents.addAll(Arrays.asList(messages));
          } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
          }
          contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
          contentDialog.positiveText = "好的，知道了";
          contentDialog.listener = new CommonDialog.Builder.ContentActionListener() {
            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onPositiveClick() {
              FixedPriceActivity.backToMainAndFinish(FixedPriceActivity.this);
            }
          };
          contentDialog.show();
        }
    }
  }

  public final void bindContactPhones() {
    if (orderDetail == null) {
      return;
    }
    // Empty values leave the earlier stored phone unchanged rather than clearing it.
    if (!t_2.u1(orderDetail.getOrderContactsPhone())) {
      customerPhone2 = orderDetail.getOrderContactsPhone();
    }

    // The guidance row is shown only when a guidance phone exists. Its text is set only when the
    // masked form is non-empty; otherwise the previous text stays.
    if (!t_2.u1(orderDetail.getGuidancePhone())) {
      customerPhone3 = orderDetail.getGuidancePhone();
      llGuidancePhone.setVisibility(View.VISIBLE);
      if (!t_2.u1(orderDetail.getGuidancePhoneWithAsterisk())) {
        tvGuidancePhone.setText(orderDetail.getGuidancePhoneWithAsterisk());
      }
    } else {
      llGuidancePhone.setVisibility(View.GONE);
    }

    if (!t_2.u1(orderDetail.getContactPhone())) {
      contactPhone = orderDetail.getContactPhone();
    }
  }

  @Override
  public void showStatus(int status) {
    orderState = status;
  }

  public void showTotalMoney() {
      // The title and total row are shown before the null check, so they appear even when there is
      // no order detail yet.
      tv_hejidingdan.setText("合计工钱");
    linHeji.setVisibility(View.VISIBLE);
    if (orderDetail == null) {
      return;
    }
    // Repair orders hide the total row, but the item list below is still filled.
    if(orderDetail.getRepairOrderInfo() != null){
      linHeji.setVisibility(View.GONE);
    }
    // Advance items come first, then service items, in server order. Null lists are skipped, so
    // both empty gives an empty list.
    List<OrderDetailBean.PayloadBean.ServiceTypeNumBean> serviceTypeNumBeans = new ArrayList<>();
    if (orderDetail.getAdvanceItemAmount() != null) {
      for (OrderDetailBean.PayloadBean.ServiceItemAmountBean serviceItemAmountBean : orderDetail.getAdvanceItemAmount()) {
        OrderDetailBean.PayloadBean.ServiceTypeNumBean serviceTypeNumBean = new OrderDetailBean.PayloadBean.ServiceTypeNumBean();
        serviceTypeNumBean.setItemName(serviceItemAmountBean.getName());
        // A null or non-positive amount leaves the quantity unset instead of showing 0 or a
        // negative number.
        if(serviceItemAmountBean.getAmount() != null && serviceItemAmountBean.getAmount() > 0){
          serviceTypeNumBean.setServiceNum(serviceItemAmountBean.getAmount());
        }
        serviceTypeNumBeans.add(serviceTypeNumBean);
      }

    }
    if (orderDetail.getServiceItemAmount() != null) {
      for (OrderDetailBean.PayloadBean.ServiceItemAmountBean serviceItemAmountBean : orderDetail.getServiceItemAmount()) {
        OrderDetailBean.PayloadBean.ServiceTypeNumBean serviceTypeNumBean = new OrderDetailBean.PayloadBean.ServiceTypeNumBean();
        serviceTypeNumBean.setItemName(serviceItemAmountBean.getName());
        if(serviceItemAmountBean.getAmount() != null && serviceItemAmountBean.getAmount() > 0){
          serviceTypeNumBean.setServiceNum(serviceItemAmountBean.getAmount());
        }
        serviceTypeNumBeans.add(serviceTypeNumBean);
      }
    }
    fixedSumAdapter.setNewData(serviceTypeNumBeans);
    // Formatting errors in the total are only printed. The item list above is already updated.
    try {
      SpanUtils spanUtils = new SpanUtils(gongQian);
      spanUtils.a("￥ ");
      spanUtils.a(TypeUtilsKt.n(orderDetail.getTotalMoney()));
      spanUtils.g(getResources().getDimensionPixelSize(R.dimen.src_px_51));
      spanUtils.d();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void showError(String message) {
    // The spinner is stopped and the button re-enabled before the empty-message check, so the
    // screen recovers even when there is no text to show.
    swipeRefresh.setRefreshing(false);
    updateButtonState(true);
    if (t_2.u1(message)) {
      return;
    }
    // This exact server text sends the user back to login instead of showing a toast.
    if (TextUtils.equals("did not login", message)) {
      LoginActivity.restartToLogin();
    } else {
      // The final argument is 0.
      OrderHelper.showToast(this, message, 0);
    }
  }

  @Override
  public void showErrorToast(String message) {
    ToastUtils.showToast(this, message);
  }

  @Override
  public void showLoading() {
    showRequestDialog();
  }

}
