/*
 * Shows pending orders to a user who is not logged in, fetched by location. onLocationUpdated
 * stores the coordinates and asks NotLoginOrderPresenter for orders while the list is empty.
 * Results come back through the NotLoginOrderView callbacks, chiefly showNotLoginOrders, which
 * turns each server element into a PendingOrderBean for PendingOrderAdapter. The pendingOrders
 * list is shared by reference with the adapter, so it is cleared and refilled in place and then
 * followed by notifyDataSetChanged. initViews wires pull-to-refresh and item clicks, and each
 * visible pass shows or hides a location-permission prompt.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SpanUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.util.StringUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.CommonUtils;

import com.yanzhenjie.permission.AndPermission;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.order.list.PendingOrderAdapter;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.NotLoginOrderListData;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderBean;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

import app.home.order.NotLoginViewUtils;
import app.home.order.NotLoginOrderView;
import app.home.order.NotLoginOrderPresenter;
import app.home.order.LoadMoreRequestListener;
import app.home.order.OrderItemClickListener;
import app.home.order.OrderRefreshListener;
import app.ui.dialog.CustomLoadMoreView;
import app.base.listener.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class OrderListOfNotLoginFragment extends BaseMvpFragment implements NotLoginOrderView {
  public static final int defaultIndex = 0;
  @BindView(R.id.ll_no_location)
  public LinearLayout llNoLocation;
  @BindView(R.id.tv_not_logged_tip)
  public TextView tvNotLoggedTip;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  /**
   * Created once in the constructor and handed to the adapter. The code below clears and refills
   * this same instance, so assigning a new list here would leave the adapter showing the old one.
   */
  public List<PendingOrderBean> pendingOrders;
  public PendingOrderAdapter pendingOrderAdapter;
  /**
   * Last coordinates from onLocationUpdated; both stay 0.0 until the first update arrives.
   */
  public double latitude, longitude;

  public OrderListOfNotLoginFragment() {
    pendingOrders = new ArrayList<>();
    pendingOrderAdapter = new PendingOrderAdapter(pendingOrders);
  }

  @Override
  public int getContentViewResId() {
    return R.layout.fragment_list_of_not_login;
  }


  @Override
  public BasePresenter initPresenter() {
    // The presenter gets this fragment as its view, and onLocationUpdated later casts mPresenter
    // back to NotLoginOrderPresenter.
    return new NotLoginOrderPresenter(this);
  }

  @Override
  public void lazyFetchData() {
  }

  @Override
  public void initViews() {
    // Builds the tip from two coloured spans: grey explanation text, then a login prompt in the
    // theme colour. The whole TextView is clickable and routes to onClick.
    SpanUtils.with(tvNotLoggedTip)
        .append("当前显示的订单是随机推送订单，需登录后完善个人信息，才能查看符合您的订单。")
        .setForegroundColor(getResources().getColor(R.color._7E7E7E))
        .append("立即登录 > ")
        .setForegroundColor(ContextCompat.getColor(mContext, R.color._theme_cor))
        .create();
    // Paging through the refresh layout is turned off, so only the adapter's load-more listener
    // set below handles paging.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
    recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    recyclerView.setAdapter(pendingOrderAdapter);
    // The load-more listener is a shared singleton and is not tied to this fragment.
    pendingOrderAdapter.setOnLoadMoreListener(LoadMoreRequestListener.INSTANCE, recyclerView);
    pendingOrderAdapter.setLoadMoreView(new CustomLoadMoreView());

    pendingOrderAdapter.setOnItemClickListener(new OrderItemClickListener(this));
  }

  @Override
  public void onSupportVisible() {
    // Checked on every visible pass, so the prompt updates after the user returns from the
    // settings screen opened in onClick. The null checks cover calls made while views are unbound.
    if (AndPermission.hasPermissions(getActivity(), com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)) {
      if (llNoLocation != null) {
        llNoLocation.setVisibility(View.GONE);
      }
    } else {
      if (llNoLocation != null) {
        llNoLocation.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void showNotLoginOrders(NotLoginOrderListData listData) {
    // Cleared first, so a null or empty response leaves the list empty and triggers the empty view
    // below.
    pendingOrders.clear();
    if (listData != null && listData.getPayload() != null && listData.getPayload().getElementList() != null && listData.getPayload().getElementList().size() > 0) {
      tvNotLoggedTip.setVisibility(View.VISIBLE);
      List<NotLoginOrderListData.PayloadBean.ElementListBean> elementList = listData.getPayload().getElementList();
      List<PendingOrderBean> orders = new ArrayList<>();
      if (elementList != null && elementList.size() > 0) {
        for (int i = 0; i < elementList.size(); i++) {
          NotLoginOrderListData.PayloadBean.ElementListBean element = elementList.get(i);
          PendingOrderBean order = new PendingOrderBean();
          order.setSeen(element.getWorkerViewOrder());
          order.setPayOrderId(element.getPayOrderId());
          order.setTitle(element.getGoodsTitle());
          // Asks for a thumbnail by appending a query parameter to the order picture URL.
          order.setImageUrl(element.getOrderPicUrl() + "?operateType=Thumb");
          order.setPrice(element.getCost());
          // Maps server type strings to adapter codes: Fixed is 0, Quoted is 1, Reward is 2, and
          // any other value is -1 with empty type text.
          switch (element.getOrderType()) {
            case "Quoted":
              order.setOrderType(1);
              order.setOrderTypeText("报价");
              order.setPriceTip("报价快，中选高");
              break;
            case "Reward":
              order.setOrderType(2);
              order.setOrderTypeText("悬赏");
              break;
            case "Fixed":
              order.setOrderType(0);
              order.setOrderTypeText("一口价");
              break;
            default:
              order.setOrderType(-1);
              order.setOrderTypeText("");
              break;
          }
          // A price of zero or less blanks both the price text and the tip. The tip is then worked
          // out again below, so the tip set in the switch only lasts for Quoted orders.
          if (order.getPrice() > 0.0) {
            order.setPriceText(CommonUtils.formatMoney(order.getPrice()));
          } else {
            order.setPriceTip("");
            order.setPriceText("");
          }
          // Example: a Quoted order with cost 0 gets empty price text but keeps the quoting tip. A
          // Fixed order with cost 120 gets formatMoney(120) as price text plus the take-home-pay
          // tip. A Reward order with cost 0 gets no tip.
          if (order.getOrderType() == 1) {
            order.setPriceTip("报价快，中选高");
          } else if (StringUtils.isEmpty(order.getPriceText())) {
            order.setPriceTip("");
          } else {
            order.setPriceTip("到手工钱");
          }
          order.setGoodsNumberText("共" + element.getGoodsCount() + "套商品");
          order.setAddress(element.getCustomerAddress());
          // A distance of zero or less means unknown and shows a placeholder; otherwise the
          // distance is formatted with formatMoney and suffixed with km.
          if (element.getDistance() <= 0.0) {
            order.setDistanceText("-.--km");
          } else {
            order.setDistanceText(CommonUtils.formatMoney(element.getDistance()) + "km");
          }
          // The label prefix is kept even when no time is given.
          if (StringUtils.isEmpty(element.getHopeHomeTime())) {
            order.setSubscribeTime("期望上门时间：");
          } else {
            order.setSubscribeTime("期望上门时间：" + element.getHopeHomeTime());
          }
          // Service names arrive as one comma-joined string; String.split drops trailing empty
          // pieces, so "A,B," yields two items.
          ArrayList<String> serviceItems = new ArrayList<>();
          Collections.addAll(serviceItems, element.getServiceItemName().split(","));
          order.setServiceItems(serviceItems);
          // Tags are added in a fixed order: urgent, praise, auto-withdraw settlement, then the
          // elevator or floor tag.
          ArrayList<String> tags = new ArrayList<>();
          if (element.isUrgent()) {
            tags.add("急单");
          }
          if (element.isPraise()) {
            tags.add("促好评");
          }
          if (StringUtils.isEqual("AUTO_WITHDRAW", element.getOrderSettleType())) {
            tags.add("自动提现");
          }
          // The elevator or floor tag is only considered when the service processes include
          // Delivery.
          if (FixedPriceActivity.containsString(element.getServiceProcesses(), "Delivery")) {
            // Floor/elevator tag is skipped when a service item excludes carrying upstairs
            boolean excludesUpstairs = false;
            if (order.getServiceItems() != null && order.getServiceItems().size() > 0) {
              for (int j = 0; j < order.getServiceItems().size(); j++) {
                String item = order.getServiceItems().get(j);
                if (!StringUtils.isEmpty(item) && item.contains("不含上楼")) {
                  excludesUpstairs = true;
                  break;
                }
              }
            }
            if (!excludesUpstairs) {
              StringBuilder builder = new StringBuilder();
              // Only the exact value Normal_Elevator counts as having an elevator. Example: any
              // other elevator value with floor "5" yields the no-elevator text, then 5, then the
              // floor suffix.
              if (StringUtils.isEqual("Normal_Elevator", element.getElevator())) {
                builder.append("有电梯");
              } else {
                builder.append("无电梯");
                if (!StringUtils.isEmpty(element.getFloor())) {
                  builder.append(element.getFloor());
                  builder.append("层");
                }
              }
              tags.add(builder.toString());
            }
          }
          order.setTags(tags);
          order.setQuotedRemainingPlaces(element.getQuotedRemainingPlaces());
          orders.add(order);
        }
      }
      // The converted orders are added to the shared list in one step after the loop.
      pendingOrders.addAll(orders);
    } else {
      // The null check covers a response that arrives after the views were unbound.
      if (tvNotLoggedTip != null) {
        tvNotLoggedTip.setVisibility(View.GONE);
      }
    }
    // The empty layout is attached only when no orders remain. notifyDataSetChanged runs in both
    // cases so the adapter redraws after the clear.
    if (pendingOrders != null && pendingOrders.size() < 1) {
      pendingOrderAdapter.setEmptyView(R.layout.list_empty, recyclerView);
    }
    pendingOrderAdapter.notifyDataSetChanged();
  }


  @Override
  public void hideSwipLoading() {
    // Stops the pull-to-refresh animation, and is skipped when the views are already unbound.
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
    }
  }

  @OnClick({R.id.tv_not_logged_tip, R.id.bt_open_settings})
  public void onClick(View view) {
    // Uses resource ids as switch constants, which the class-level lint suppression allows.
    switch (view.getId()) {
      case R.id.tv_not_logged_tip:
        LoginActivity.restartToLogin();
        break;
      case R.id.bt_open_settings:
        // Without an attached activity there is no package name to build the settings URI from.
        if (getActivity() == null) {
          return;
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's details page in system settings, where location permission can be
        // granted. The two flags keep that screen out of history and the recents list, and
        // onSupportVisible checks the permission again on return.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, 200);
        break;
    }
  }

  /**
   * Coordinates are stored on every update. Orders load only when isLoggedIn() is false and the list is
   * still empty, so later updates do not reload a filled list. Longitude is passed before
   * latitude.
   */
  public void onLocationUpdated(AMapLocation aMapLocation) {
    latitude = aMapLocation.getLatitude();
    longitude = aMapLocation.getLongitude();
    if (CommonUtils.isLoggedIn()) {
      return;
    }
    if (pendingOrders != null && pendingOrders.size() == 0) {
      ((NotLoginOrderPresenter) mPresenter).loadNotLoginOrders(String.valueOf(longitude), String.valueOf(latitude));
    }
  }

  /**
   * This and the callbacks below each pass this fragment to a static helper, and that helper
   * decides what shows on screen.
   */
  @Override
  public void showError(String errorMsg) {
    ViewUtils.showToast(this, errorMsg);
  }

  @Override
  public void showTrToast(String trToastString) {
    ViewUtils.showDialog(this, trToastString);
  }

  @Override
  public void showSwipLoading() {
    ViewUtils.clearView(this);
  }

  @Override
  public void showLoadingDialog(String msg) {
    ViewUtils.showWarning(this, msg);
  }

  @Override
  public void dismissLoadingDialog() {
    ViewUtils.hideLoading(this);
  }

  @Override
  public void showPayLoading() {
    ViewUtils.resetView(this);
  }

  @Override
  public void dismissPaysLoading() {
    ViewUtils.showContent(this);
  }

  @Override
  public void hideLoading() {
    ViewUtils.hideError(this);
  }

  @Override
  public void showEmpty() {
    ViewUtils.hideNetworkError(this);
  }

  @Override
  public void showLoadFailed() {
    // The one callback that uses NotLoginViewUtils instead of ViewUtils.
    NotLoginViewUtils.showLoadFailed(this);
  }

  @Override
  public void finishRefresh() {
    ViewUtils.showEmpty(this);
  }

  @Override
  public void finishRefreshOrLoadMore() {
    ViewUtils.showError(this);
  }

  @Override
  public void canLoadMore() {
    ViewUtils.showLoading(this);
  }

  @Override
  public void showErrorToast(String error) {
    ViewUtils.showSnackbar(this, error);
  }

  @Override
  public void showLoading() {
    ViewUtils.dismissDialog(this);
  }

  @Override
  public void showLoading(String msg) {
    ViewUtils.showTip(this, msg);
  }
}
