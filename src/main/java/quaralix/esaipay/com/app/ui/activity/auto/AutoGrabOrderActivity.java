/*
 * Drives the automatic order-grabbing settings screen: it binds an AutoGrabOrderVO and a
 * ClickHandler into the layout, registers observers on the view model's LiveData results, and
 * starts requests through the repository's rxjava helper, whose answers arrive through those
 * observers. The skill, service-type, distance and scope pickers are PopupWindows kept in fields.
 * The shared lists skillList, serviceTypeList and scopeAddresses feed those popups' adapters, and
 * the skill and service lists also drive the select-all text and the save-button colour. A payment
 * Handler turns a payment result map into a success screen or a toast. A self-restarting timer
 * animates a dots label until onDestroy cancels it, and onResume reloads the auto-receive info
 * each time the screen returns.
 */
package quaralix.esaipay.com.app.ui.activity.auto;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import com.lzj.pass.dialog.DebtPayDialogBuilder;
import app.format.AppHelper;

import app.binding.AutoGrabOrderBinding;
import app.ui.auto.callback.AppealStatusObserver;
import app.ui.auto.callback.AutoGrabOrderObserver;
import app.ui.auto.callback.AutoGrabResultObserver;
import app.ui.auto.callback.AutoOrderInfoObserver;
import app.ui.auto.callback.DismissClickListener;
import app.ui.auto.callback.DismissPopupClickListener;
import app.ui.auto.callback.EmptyClickListener;
import app.ui.auto.callback.GrabDismissClickListener;
import app.ui.auto.callback.GrabEditTextWatcher;
import app.ui.auto.callback.GrabEmptyClickListener;
import app.ui.auto.callback.GrabMessageObserver;
import app.ui.auto.callback.GrabNoopClickListener;
import app.ui.auto.callback.GrabOrderItemClickListener;
import app.ui.auto.callback.GrabOrderMessageObserver;
import app.ui.auto.callback.GrabOrderRefreshObserver;
import app.ui.auto.callback.GrabOrderResultObserver;
import app.ui.auto.callback.GrabOrderSaveObserver;
import app.ui.auto.callback.GrabOrderScopeItemClickListener;
import app.ui.auto.callback.GrabOrderStatusObserver;
import app.ui.auto.callback.GrabOrderSuccessObserver;
import app.ui.auto.callback.GrabOrderTypeListener;
import app.ui.auto.callback.GrabPopupCancelClickListener;
import app.ui.auto.callback.GrabPriceSaveListener;
import app.ui.auto.callback.GrabRangeObserver;
import app.ui.auto.callback.NoOpClickListener;
import app.ui.auto.callback.RangeSettingsObserver;
import app.ui.auto.callback.RangeTextWatcher;
import app.ui.auto.callback.SaveServiceTypeClickListener;
import app.ui.auto.callback.SaveSkillClickListener;
import app.ui.auto.callback.ScopeSaveClickListener;
import app.ui.auto.callback.SelectAllClickListener;
import app.ui.auto.callback.SelectAllClickListener2;
import app.ui.auto.callback.ServiceAreaSpan2;
import app.ui.auto.callback.ServiceTypeObserver;
import app.ui.auto.callback.SkillInfoObserver;
import app.ui.auto.callback.WalletPenaltyObserver;
import app.ui.auto.callback.WalletPayObserver;
import app.util.OrderHelper;
import app.view.dialog.paytype.PayTypeDialog;
import app.vm.observer.AutoGrabBooleanObserver;
import app.vm.observer.AutoReceiveOrderInfoDetailObserver;
import app.vm.observer.LocksmithThreeSkillInfoObserver;

import app.viewmodel.AutoGrabOrderViewModel;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.auto.GrabOrderScopeAdapter;
import quaralix.esaipay.com.app.adapter.auto.GrabOrderTypeAdapter;
import quaralix.esaipay.com.app.adapter.auto.ServiceTypeAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.skill.LocksmithThreeSkillInfoBean;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.GrabOrderScopeBean;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.TraderPenaltyBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderInfoDetailBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.ServiceTypeBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;
import quaralix.esaipay.com.app.vo.AutoGrabOrderVO;

/**
 * 自动抢单
 */
public class AutoGrabOrderActivity extends BaseDataBindingActivity<AutoGrabOrderViewModel, AutoGrabOrderBinding> {
  public static final int DEFAULT_INDEX = 0;

  /**
   * 锁匠的技能信息
   */
  public List<LocksmithThreeSkillInfoBean.PayloadBean> skillList;
  /**
   * 锁匠的技能分组
   */
  public PopupWindow typePopup;

  /**
   * 服务类型
   */
  public List<ServiceTypeBean.PayloadBean> serviceTypeList;
  /**
   * 服务类型
   */
  public PopupWindow servicePopup;

  /**
   * 接单范围
   */
  public PopupWindow distancePopup;
  /**
   * Assigned by createScopePopup each time it runs, together with entries rebuilt from
   * scopeAddresses and selectedScope on that call.
   */
  public PopupWindow scopePopup;
  /**
   * 数据对象
   */
  public AutoGrabOrderVO orderInfo;
  /** Id of the order the binding opens from this screen; empty until one is known. */
  public String orderId;

  /**
   * 拉取获取范围
   */
  public List<String> scopeAddresses = new ArrayList<>();

  public String selectedAddress;

  /**
   * Compared as text with each scope entry in createScopePopup, so the entry whose content spells
   * this number starts out checked.
   */
  public int selectedScope;

  /**
   * Distances above zero count as already set: showDistancePopup prefills a field only then, and
   * paints the save button blue only when both bounds are above zero.
   */
  public int minDistance;
  public int maxDistance;

  /**
   * 打点计时器
   */
  public CountDownTimer dotsTimer;

  /**
   * Read by payHandler after a successful payment; while it is null the success screen is skipped,
   * otherwise its penalty money becomes the amount passed to that screen.
   */
  public TraderPenaltyBean penaltyBean;
  public PenaltyAppealStatusBean.PayloadBean appealStatus;
  public PayTypeDialog payTypeDialog;
  public DebtPayDialogBuilder debtPayDialogBuilder;

  @Override
  public int getLayoutId() {
    return R.layout.activity_auto_grab_order;
  }

  @Override
  public void onBoundViewModel() {

  }

  /**
   * The no-argument Handler binds to the looper of the thread that builds the activity, the main
   * thread here. Only what == 1 is handled. msg.obj must be a Map, or the cast throws
   * ClassCastException; any other what value is ignored.
   */
  @SuppressLint("HandlerLeak")
  public Handler payHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1: // 支付宝返回处理
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          String memo = payResult.getMemo();
          // Only the exact status string counts as success. StringUtils.equals tolerates a null
          // status, which then falls through the failure branches to the memo toast.
          if (StringUtils.equals(resultStatus, "9000")) {
            // 跳转成功
            if (penaltyBean == null) {
              return;
            }
            Intent intentChong = new Intent(AutoGrabOrderActivity.this, ChongzhichenggongActivity.class);
            // The amount comes from the penalty money's doubleValue; for example, a penalty of 50
            // goes through CommonUtils.formatMoney(50.0) before being put into the intent.
            intentChong.putExtra("充值金额", CommonUtils.formatMoney(penaltyBean.getPenaltyMoney().doubleValue()));
            startActivity(intentChong);
          } else {
            // 判断resultStatus 为非9000则代表可能支付失败
            // “4000”	订单支付失败
            if (StringUtils.equals(resultStatus, "4000")) {
              OrderHelper.showToastApp("订单支付失败");
            } else if (StringUtils.equals(resultStatus, "6001")) {
              OrderHelper.showToastApp("用户中途取消");
            } else if (StringUtils.equals(resultStatus, "6002")) {
              OrderHelper.showToastApp("网络连接出错");
            } else {
              // Any status not matched above, including a missing one, shows the memo text that
              // came back with the result.
              OrderHelper.showToastApp(memo);
            }
          }
          break;
        default:
          break;
      }
    }
  };


  @Override
  public void initView(Bundle savedInstanceState) {
    // 设置ToolBar
    setToolBar(mViewBinding.includeToolbar.toolbar);
    // 设置Toolbar标题
    mViewBinding.includeToolbar.tvTitle.setText("自动抢单");

    // Created before setOrder so the layout binds to this instance; checkRealName later reads its
    // real-name status from the same object.
    orderInfo = new AutoGrabOrderVO();
    // 绑定Model
    mViewBinding.setOrder(orderInfo);

    // 给Binding绑定 点击事件
    mViewBinding.setPresenter(new ClickHandler());

    // 初始化列表
    skillList = new ArrayList<>();
    // Both lists start empty rather than null because ClickHandler calls size() on them to choose
    // between showing a popup and fetching data; a null list would throw there.
    serviceTypeList=new ArrayList<>();

    // 设置请求回调
    mViewModel.enableAutoGrabResult.observe(this, new GrabOrderSuccessObserver(this));
    // All observers are registered before the detail request below is started, so
    // AutoOrderInfoObserver is already attached to the LiveData that request is given.
    mViewModel.disableAutoGrabResult.observe(this, new GrabMessageObserver(this));
    mViewModel.serviceTypeList.observe(this, new GrabOrderResultObserver(this));
    mViewModel.updateRangeResult.observe(this, new GrabOrderMessageObserver(this));
    mViewModel.saveSettingsResult.observe(this, new GrabOrderRefreshObserver(this));
    mViewModel.autoReceiveOrderInfo.observe(this, new GrabOrderStatusObserver(this));
    //获取锁匠技能信息
    mViewModel.locksmithSkillInfo.observe(this, new SkillInfoObserver(this));
    //获取服务类型
    mViewModel.serviceType.observe(this, new ServiceTypeObserver(this));
    //获取自动接单详情
    mViewModel.autoReceiveOrderInfoDetail.observe(this, new AutoOrderInfoObserver(this));
    mViewModel.startAutoReceiveResult.observe(this, new AutoGrabResultObserver(this));
    mViewModel.penaltyAppealStatus.observe(this, new AppealStatusObserver(this));
    mViewModel.myAccount.observe(this, new WalletPenaltyObserver(this));
    mViewModel.doAlipayPenalty.observe(this, new AutoGrabOrderObserver(this));
    mViewModel.walletPayPenalty.observe(this, new WalletPayObserver(this));
    mViewModel.stopAutoReceiveResult.observe(this, new GrabOrderSaveObserver(this));
    //锁匠居住地校验结果
    mViewModel.autoGrabEnabledStatus.observe(this, new GrabRangeObserver(this));
    mViewModel.rangeSettings.observe(this, new RangeSettingsObserver(this));
    //拉取自动接单详情
    AutoGrabOrderRepository repository = (AutoGrabOrderRepository) mViewModel.mRepository;
    // The same LiveData instance is handed both to rxjava and to
    // AutoReceiveOrderInfoDetailObserver, and it is the one AutoOrderInfoObserver watches above.
    // The repository cast assumes the view model holds an AutoGrabOrderRepository and throws
    // ClassCastException otherwise.
    BaseLiveData<BaseLiveDataWrapper<AutoReceiveOrderInfoDetailBean>> detailData = mViewModel.autoReceiveOrderInfoDetail;
    repository.rxjava(detailData, repository.apiService().getAutoReceiveOrderInfoDetail(),
        new AutoReceiveOrderInfoDetailObserver(repository, detailData));

    //打点计时器 计时10分钟显示文案
    dotsTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
      // Runs once a second and cycles the label: length 1 becomes "..", length 2 becomes "...",
      // and any other length, including 0 or 3, becomes ".". A null binding or null text skips the
      // tick.
      public void onTick(long millisUntilFinished) {
        if (null != mViewBinding && mViewBinding.tvDots.getText() != null) {
          switch (mViewBinding.tvDots.getText().length()) {
            case 1:
              mViewBinding.tvDots.setText("..");
              break;
            case 2:
              mViewBinding.tvDots.setText("...");
              break;
            default:
              mViewBinding.tvDots.setText(".");
              break;
          }
        }
      }

      // After the full 600000 ms run (10 × 60 × 1000) the timer restarts itself, so the dots keep
      // cycling until onDestroy cancels it.
      public void onFinish() {
        if (null != dotsTimer) {
          dotsTimer.start();
        }
      }
    }.start();
  }

  /**
   * Set as the binding's presenter in initView; as an inner class its methods reach the activity's
   * fields, popups and view model directly when layout clicks call them.
   */
  public class ClickHandler {
      public final AutoGrabOrderActivity activity = AutoGrabOrderActivity.this; // the outer activity, read by the data binding's click dispatch
      public final AutoGrabOrderActivity outer = AutoGrabOrderActivity.this; // the same, under the name the stop-receive callback reads

    /**
     * Works in two steps on first use. With no service types loaded, a tap only starts the fetch,
     * whose result reaches ServiceTypeObserver through the serviceType LiveData. Once the list has
     * items, a later tap builds the popup a single time, keeps it in servicePopup and shows it
     * centred over the window.
     */
    public void showServicePopup() {
      if (serviceTypeList.size() > 0) {
        if (null == servicePopup) {
          createServicePopup(AutoGrabOrderActivity.this);
        }
        servicePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
      } else {
        //查询全部类型数据
        AutoGrabOrderRepository repository = (AutoGrabOrderRepository) mViewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<ServiceTypeBean>> serviceTypeData = mViewModel.serviceType;
        repository.rxjava(serviceTypeData, repository.apiService().getServiceType(),
            new app.vm.observer.ServiceTypeObserver(repository, serviceTypeData));
      }

    }

    //未实名认证时跳转实名认证页
    public void checkRealName() {
      // Any status other than the exact text "已认证", including null, opens RealNameActivity; for an
      // authenticated user the tap does nothing.
      if (!StringUtils.equals("已认证", orderInfo.getRealNameStatus())) {
        ActivityUtils.startActivity(RealNameActivity.class);
      }
    }

    //锁匠是否认证现居地
    public void checkLocksmithAddress() {
      // Only starts the check; the Boolean result travels through autoGrabEnabledStatus to the
      // GrabRangeObserver registered in initView.
      AutoGrabOrderRepository repository = (AutoGrabOrderRepository) mViewModel.mRepository;
      BaseLiveData<BaseLiveDataWrapper<BooleanBean>> addressResult = mViewModel.autoGrabEnabledStatus;
      repository.rxjava(addressResult, repository.apiService().getCheckLocksmithAddress(),
          new AutoGrabBooleanObserver(repository, addressResult));
    }

    /**
     * Follows the same pattern as showServicePopup. An empty skillList triggers the skill fetch
     * into locksmithSkillInfo, which SkillInfoObserver handles. A non-empty list shows typePopup,
     * creating it only the first time.
     */
    public void showSkillPopup() {
      if (skillList.size() > 0) {
        if (null == typePopup) {
          createSkillPopup(AutoGrabOrderActivity.this);
        }
        typePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
      } else {
        AutoGrabOrderRepository repository = (AutoGrabOrderRepository) mViewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<LocksmithThreeSkillInfoBean>> skillData = mViewModel.locksmithSkillInfo;
        repository.rxjava(skillData, repository.apiService().getLocksmithThreeSkillInfo(),
            new LocksmithThreeSkillInfoObserver(repository, skillData));
      }
    }

    //定单范围
    public void showDistancePopup() {
      // The popup and its fields are built a single time, so the prefill from minDistance and
      // maxDistance happens on the first open only; later opens show whatever the fields last
      // held.
      if (null == distancePopup) {
        View view = LayoutInflater.from(AutoGrabOrderActivity.this).inflate(R.layout.popup_auto_grab_order_distance, null);
        View imgClose = view.findViewById(2131298351);
        RelativeLayout rldCancel = view.findViewById(2131297436);
        TextView txtSave = view.findViewById(2131298121);
        EditText edtMin = view.findViewById(R.id.edt_min);
        EditText edtMax = view.findViewById(R.id.edt_max);
        //初始化范围设置，也可能是首次打开弹窗。
        if (minDistance > 0) {
          // Zero or negative bounds leave the field empty instead of showing 0.
          edtMin.setText(minDistance+"");
        }
        if (maxDistance > 0) {
          edtMax.setText(maxDistance+"");
        }

        // The button starts blue only when both bounds are set, for example min 3 and max 10, and
        // gray when either is still 0.
        if (minDistance > 0 && maxDistance > 0) {
          txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_bluebg);
        } else {
          txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_graybg);
        }

        // Each field's watcher is handed the opposite field and the save button, so a change on
        // one side is handled together with the other field.
        edtMin.addTextChangedListener(new GrabEditTextWatcher(AutoGrabOrderActivity.this, edtMax, txtSave));
        edtMax.addTextChangedListener(new RangeTextWatcher(AutoGrabOrderActivity.this, edtMin, txtSave));

        // Full width, with height fitting the content.
        distancePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //PopupWindow内容可以获取焦点
        distancePopup.setFocusable(true);

        imgClose.setOnClickListener(new GrabEmptyClickListener(AutoGrabOrderActivity.this));
        rldCancel.setOnClickListener(new GrabDismissClickListener(AutoGrabOrderActivity.this));
        // The listener receives the EditTexts themselves, not their values, so it reads whatever
        // text they hold at the moment of the click.
        txtSave.setOnClickListener(new GrabPriceSaveListener(AutoGrabOrderActivity.this, edtMin, edtMax));

        View decorView = distancePopup.getContentView();
        decorView.setSystemUiVisibility(View.INVISIBLE);
      }
      // Shown centred on the decor view with zero offset on every call, reusing the same window.
      distancePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

  }

  /**
   * 按技能选中状态刷新保存按钮背景
   */
  public static void updateSkillSaveBackground(AutoGrabOrderActivity activity, TextView txtSave) {
    // A null button is ignored. Otherwise the colour follows hasSkillSelected: blue when any skill
    // in any group is selected.
    if (null != txtSave) {
      if (activity.hasSkillSelected()) {
        txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_bluebg);
      } else {
        txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_graybg);
      }
    }
  }

  /**
   * 按服务类型选中状态刷新保存按钮背景
   */
  public static void updateServiceSaveBackground(AutoGrabOrderActivity activity, TextView txtSave) {
    // A null button is ignored. Otherwise the button turns blue as soon as any service type is
    // selected, and gray when none is or the list is empty.
    if (null != txtSave) {
      if (activity.hasServiceSelected()) {
        txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_bluebg);
      } else {
        txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_graybg);
      }
    }
  }

  /**
   * Builds the service-type popup from serviceTypeList and stores it in servicePopup without
   * showing it. The adapter gets the activity's list itself. The save colour and select-all label
   * are set from the current selection before any listener is attached.
   */
  public static void createServicePopup(AutoGrabOrderActivity activity) {
    View view = LayoutInflater.from(activity).inflate(R.layout.popup_auto_grab_order_service, null);
    View imgClose = view.findViewById(2131298351);
    RecyclerView rcvType = view.findViewById(2131297484);
    RelativeLayout rldCancel = view.findViewById(2131297436);
    TextView txtSave = view.findViewById(2131298121);
    TextView txtSelect = view.findViewById(2131298125);

    TextView tipTxt = view.findViewById(2131298200);
    // SpanUtils styles the most recently appended segment, so bold applies only to the first
    // sentence and the appended tail stays plain.
    SpanUtils spanUtils = AppHelper.createSpan(tipTxt, "系统会根据您设置的服务类型自动抢单");
    spanUtils.setBold();
    spanUtils.append("。请设置您需要自动抢单的服务类型：");
    spanUtils.create();

    if (null != txtSave) {
      if (activity.hasServiceSelected()) {
        txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_bluebg);
      } else {
        txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_graybg);
      }
    }

    ServiceTypeAdapter typeAdapter = new ServiceTypeAdapter(activity.serviceTypeList);
    typeAdapter.setOnItemClickListener(new GrabOrderItemClickListener(activity, txtSave, txtSelect));

    // The flexbox manager set below replaces this one and is the one in effect: items flow left to
    // right, packed at the start of each line and centred across it.
    rcvType.setLayoutManager(new LinearLayoutManager(activity));
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
    layoutManager.setFlexDirection(FlexDirection.ROW);
    layoutManager.setJustifyContent(JustifyContent.FLEX_START);
    layoutManager.setAlignItems(AlignItems.CENTER);
    rcvType.setLayoutManager(layoutManager);

    rcvType.setAdapter(typeAdapter);

    activity.servicePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    //初始化check状态。
    activity.updateServiceSelectAllText(txtSelect);
    //全选操作
    txtSelect.setOnClickListener(new SelectAllClickListener(activity, txtSelect, typeAdapter, txtSave));
    imgClose.setOnClickListener(new GrabNoopClickListener(activity));
    rldCancel.setOnClickListener(new GrabPopupCancelClickListener(activity));
    txtSave.setOnClickListener(new SaveServiceTypeClickListener(activity));

    View decorView = activity.servicePopup.getContentView();
    decorView.setSystemUiVisibility(View.INVISIBLE);
  }

  /**
   * 创建 技能分组弹窗
   */
  public static void createSkillPopup(AutoGrabOrderActivity activity) {
    View view = LayoutInflater.from(activity).inflate(R.layout.popup_auto_grab_order_type, null);
    View imgClose = view.findViewById(2131298351);
    RecyclerView rcvType = view.findViewById(2131297484);
    RelativeLayout rldCancel = view.findViewById(2131297436);
    TextView txtSave = view.findViewById(2131298121);
    TextView txtSelect = view.findViewById(2131298125);
    if (null != txtSave) {
      if (activity.hasSkillSelected()) {
        txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_bluebg);
      } else {
        txtSave.setBackgroundResource(R.drawable.shape_auto_grab_order_graybg);
      }
    }

    // The skill adapter takes its listener in the constructor and shares skillList with
    // hasSkillSelected and updateSkillSelectAllText, so all three read the same selection flags.
    GrabOrderTypeAdapter typeAdapter = new GrabOrderTypeAdapter(activity.skillList, new GrabOrderTypeListener(activity, txtSave, txtSelect));
    rcvType.setLayoutManager(new LinearLayoutManager(activity));
    rcvType.setAdapter(typeAdapter);

    activity.typePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    //初始化check状态。
    activity.updateSkillSelectAllText(txtSelect);
    txtSelect.setOnClickListener(new SelectAllClickListener2(activity, txtSelect, typeAdapter, txtSave));
    imgClose.setOnClickListener(new EmptyClickListener(activity));
    rldCancel.setOnClickListener(new DismissPopupClickListener(activity));
    txtSave.setOnClickListener(new SaveSkillClickListener(activity));

    View decorView = activity.typePopup.getContentView();
    decorView.setSystemUiVisibility(View.INVISIBLE);
  }

  /**
   * 接单范围
   */
  public static void createScopePopup(AutoGrabOrderActivity activity) {
    // Rebuilds everything on each call: the layout, a fresh bean list from scopeAddresses, and a
    // new PopupWindow assigned to scopePopup. The popup is not shown here.
    View view = LayoutInflater.from(activity).inflate(R.layout.popup_auto_grab_order_scope, null);
    View imgClose = view.findViewById(2131298351);
    RecyclerView rcvType = view.findViewById(2131297484);
    RelativeLayout rldCancel = view.findViewById(2131297436);

    TextView tipTxt = view.findViewById(2131298200);
    // The tip has three segments: a bold gray lead, a gray explanation, and a blue link with
    // ServiceAreaSpan2 as its click span. Each colour call applies to the segment appended just
    // before it.
    SpanUtils spanUtils = AppHelper.createSpan(tipTxt, "系统会根据您设置的范围自动抢单");
    spanUtils.setForegroundColor(ContextCompat.getColor(activity, R.color.gray_75));
    spanUtils.setBold();
    spanUtils.append("。抢单范围是指：从居住地址出发的距离。");
    spanUtils.setForegroundColor(ContextCompat.getColor(activity, R.color.gray_75));
    spanUtils.append("查看我的居住地 >");
    spanUtils.setForegroundColor(ContextCompat.getColor(activity, R.color.blue_7F));
    spanUtils.setClickSpan(new ServiceAreaSpan2(activity));
    spanUtils.create();

    List<GrabOrderScopeBean> beans = new ArrayList<>();
    // An empty address list leaves beans empty, so the grid shows nothing and hasScopeSelected
    // reports false.
    if (activity.scopeAddresses.size() > 0) {
      for (int i = 0; i < activity.scopeAddresses.size(); i++) {
        beans.add(new GrabOrderScopeBean(activity.scopeAddresses.get(i)));
      }
    }
    for (int i = 0; i < beans.size(); i++) {
      // The comparison is exact text. If selectedScope is 5, only an entry whose content is
      // exactly the text the builder yields for 5 gets checked; more than one entry can match if
      // addresses repeat.
      boolean isSelected = StringUtils.equals(AppHelper.newStringBuilderFromString("").append(activity.selectedScope).toString(), beans.get(i).getContent());
      if (isSelected) {
        beans.get(i).setChecked(true);
      }
    }

    TextView txtSelect = view.findViewById(2131298121);
    if (null != txtSelect) {
      // In this popup the save button is held in txtSelect; it starts blue only if some entry
      // matched selectedScope.
      if (activity.hasScopeSelected(beans)) {
        txtSelect.setBackgroundResource(R.drawable.shape_auto_grab_order_bluebg);
      } else {
        txtSelect.setBackgroundResource(R.drawable.shape_auto_grab_order_graybg);
      }
    }

    GrabOrderScopeAdapter typeAdapter = new GrabOrderScopeAdapter(beans);
    typeAdapter.setOnItemClickListener(new GrabOrderScopeItemClickListener(activity, beans, typeAdapter, txtSelect));

    // Entries are laid out three per row.
    rcvType.setLayoutManager(new GridLayoutManager(activity, 3));
    rcvType.setAdapter(typeAdapter);

    activity.scopePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    imgClose.setOnClickListener(new NoOpClickListener(activity));
    rldCancel.setOnClickListener(new DismissClickListener(activity));
    // Save gets the same bean list that the adapter and the item listener hold, so it sees the
    // check flags as the user toggled them.
    txtSelect.setOnClickListener(new ScopeSaveClickListener(activity, beans));

    View decorView = activity.scopePopup.getContentView();
    decorView.setSystemUiVisibility(View.INVISIBLE);
  }

  /**
   * Scans each group's skillInfoList and returns true if any entry is selected. Groups with a null
   * or empty list are skipped, and a null or empty skillList gives false. The break ends only the
   * inner loop, but the result stays true once set.
   */
  public final boolean hasSkillSelected() {
    boolean result = false;
    if (null != skillList && skillList.size() > 0) {
      for (int i = 0; i < skillList.size(); i++) {
        if (null != skillList.get(i).getSkillInfoList() && skillList.get(i).getSkillInfoList().size() > 0) {
          for (int j = 0; j < skillList.get(i).getSkillInfoList().size(); j++) {
            if (skillList.get(i).getSkillInfoList().get(j).isHasSelected()) {
              result = true;
              break;
            }
          }
        }
      }
    }
    return result;
  }

  /**
   * Shows "取消全选" when no entry in any group is unselected, and "全选" as soon as one unselected
   * entry is found; null groups are skipped. With a null or empty skillList, or groups that all
   * lack entries, nothing counts as unselected, so the label reads "取消全选".
   */
  public final void updateSkillSelectAllText(TextView txtSelect) {
    boolean isSelectAll = true;
    if (null != skillList && skillList.size() > 0) {
      for (int i = 0; i < skillList.size(); i++) {
        if (null != skillList.get(i) && skillList.get(i).getSkillInfoList() != null && skillList.get(i).getSkillInfoList().size() > 0) {
          for (int j = 0; j < skillList.get(i).getSkillInfoList().size(); j++) {
            if (!skillList.get(i).getSkillInfoList().get(j).isHasSelected()) {
              //有非选中的，显示全选
              isSelectAll = false;
              break;
            }
          }
        }
      }
    }
    if (isSelectAll) {
      txtSelect.setText("取消全选");
    } else {
      txtSelect.setText("全选");
    }
  }

  /**
   * Stops at the first selected type; a null or empty list gives false.
   */
  public final boolean hasServiceSelected() {
    boolean result = false;
    if (null != serviceTypeList && serviceTypeList.size() > 0) {
      for (int i = 0; i < serviceTypeList.size(); i++) {
        if (serviceTypeList.get(i).isHasSelected()) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * True when at least one bean is checked, for example [unchecked, checked, unchecked] yields
   * true; the loop visits every bean even after a match.
   */
  public final boolean hasScopeSelected(List<GrabOrderScopeBean> beans) {
    boolean result = false;
    if (null != beans && beans.size() > 0) {
      for (int i = 0; i < beans.size(); i++) {
        if (beans.get(i).isChecked()) {
          result = true;
        }
      }
    }
    return result;
  }

  /**
   * Applies the same rule as updateSkillSelectAllText to the flat service list: one unselected
   * type switches the label to "全选", and a null or empty list leaves "取消全选".
   */
  public final void updateServiceSelectAllText(TextView txtSelect) {
    boolean isSelectAll = true;
    if (null != serviceTypeList && serviceTypeList.size() > 0) {
      for (int i = 0; i < serviceTypeList.size(); i++) {
        if (!serviceTypeList.get(i).isHasSelected()) {
          //有非选中的，显示全选
          isSelectAll = false;
          break;
        }
      }
    }
    if (isSelectAll) {
      txtSelect.setText("取消全选");
    } else {
      txtSelect.setText("全选");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops both the ticks and the self-restart in onFinish; otherwise the timer would
    // keep rescheduling itself and writing to tvDots after the screen is destroyed.
    if (null != dotsTimer) {
      dotsTimer.cancel();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    // Runs on the first start after initView and again each time the activity returns to the
    // foreground, for example after RealNameActivity or the payment success screen closes.
    super.onResume();
    //刷新页面数据
    mViewModel.loadAutoReceiveOrderInfo();
  }

}
