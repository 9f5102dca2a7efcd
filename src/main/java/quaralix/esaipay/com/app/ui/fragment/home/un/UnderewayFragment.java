/*
 * Shows four order-status tabs with live counts, each tab backed by a child fragment.
 * onActivityCreated builds or recovers the four children, and onViewClicked recolors the tab
 * labels and shows the matching child. Counts are fetched by loadOrderCounts, which runs whenever
 * the router delivers rushOrderMun to this fragment. The router registration made in initViews is
 * dropped in onDestroyView. initViews also subscribes an UnderwayTickConsumer through
 * subscribeAndDebounce, and onSupportVisible feeds the current time to
 * onNextByLifecycleObservable.
 */
package quaralix.esaipay.com.app.ui.fragment.home.un;
import app.ui.fragment.home.underway.listener.UnderwayTickConsumer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;


import app.util.OutlinedCalls;
import com.blankj.utilcode.util.GsonUtils;

import quaralix.esaipay.com.app.base.BaseFragment;
import quaralix.esaipay.com.app.bean.GetOrderListScheduleCountNew;
import quaralix.esaipay.com.app.router.RushOrderMun;
import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForAppointmentFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForServiceFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class UnderewayFragment extends BaseFragment implements RushOrderMun {
    @BindView(R.id.text1)
    public TextView text1;
    @BindView(R.id.text2)
    public TextView text2;
    @BindView(R.id.text3)
    public TextView text3;
    @BindView(R.id.text4)
    public TextView text4;

    /**
     * Slot order is fixed: 0 appointment, 1 service, 2 settlement, 3 refund/after-sale, matching
     * text1 to text4 in onViewClicked; slots stay null until onActivityCreated runs.
     */
    public ISupportFragment[] fragments = new ISupportFragment[4];

    @Override
    public int getContentViewResId() {
        return 2131493236;
    }

    @Override
    public void initViews() {
        // Registration lets the router call rushOrderMun on this fragment; it is paired with the
        // unregister in onDestroyView.
        com.silencedut.router.Router.instance().register(this);
        subscribeAndDebounce(new UnderwayTickConsumer(this));
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A restored WaitForAppointmentFragment means the fragment manager already recreated the
        // children, and creating new ones would stack duplicates on the same container.
        ISupportFragment preFragment = findChildFragment(WaitForAppointmentFragment.class);
        if (preFragment == null) {
            // 首次创建时新建各子页面
            Bundle appointmentArgs = new Bundle();
            WaitForAppointmentFragment appointmentFragment = new WaitForAppointmentFragment();
            appointmentFragment.setArguments(appointmentArgs);
            fragments[0] = appointmentFragment;
            Bundle serviceArgs = new Bundle();
            WaitForServiceFragment serviceFragment = new WaitForServiceFragment();
            serviceFragment.setArguments(serviceArgs);
            fragments[1] = serviceFragment;
            Bundle settlementArgs = new Bundle();
            WaitForSettlementFragment settlementFragment = new WaitForSettlementFragment();
            settlementFragment.setArguments(settlementArgs);
            fragments[2] = settlementFragment;
            Bundle refundArgs = new Bundle();
            RefundAfterSaleFragment refundFragment = new RefundAfterSaleFragment();
            refundFragment.setArguments(refundArgs);
            fragments[3] = refundFragment;

            // Adds all four children to the Layout container and shows index 0, the appointment
            // list, leaving the other three hidden.
            loadMultipleRootFragment(R.id.Layout, 0, fragments[0], fragments[1], fragments[2], fragments[3]);
        } else {
            // 重建时取回已恢复的子页面
            fragments[0] = preFragment;
            // On restore the array is refilled by class lookup, so tab clicks still reach the live
            // instances.
            fragments[1] = findChildFragment(WaitForServiceFragment.class);
            fragments[2] = findChildFragment(WaitForSettlementFragment.class);
            fragments[3] = findChildFragment(RefundAfterSaleFragment.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, not in onDestroy, stops router callbacks once the fragment's view is
        // gone.
        com.silencedut.router.Router.instance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, the current time in milliseconds is handed to
        // the inherited onNextByLifecycleObservable.
        onNextByLifecycleObservable(System.currentTimeMillis());
    }

    @OnClick({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    public void onViewClicked(View view) {
        // Each case paints the tapped label with the selected color and resets the other three to
        // the default color. It then shows the child at the same index; for example, tapping text3
        // shows fragments[2].
        switch (view.getId()) {
            case R.id.text1:
                text1.setTextColor(getResources().getColor(2131100053));
                text2.setTextColor(getResources().getColor(2131100050));
                text3.setTextColor(getResources().getColor(2131100050));
                text4.setTextColor(getResources().getColor(2131100050));
                showHideFragment(fragments[0]);
                break;
            case R.id.text2:
                text2.setTextColor(getResources().getColor(2131100053));
                text1.setTextColor(getResources().getColor(2131100050));
                text3.setTextColor(getResources().getColor(2131100050));
                text4.setTextColor(getResources().getColor(2131100050));
                showHideFragment(fragments[1]);
                break;
            case R.id.text3:
                text3.setTextColor(getResources().getColor(2131100053));
                text2.setTextColor(getResources().getColor(2131100050));
                text1.setTextColor(getResources().getColor(2131100050));
                text4.setTextColor(getResources().getColor(2131100050));
                showHideFragment(fragments[2]);
                break;
            case R.id.text4:
                text4.setTextColor(getResources().getColor(2131100053));
                text2.setTextColor(getResources().getColor(2131100050));
                text3.setTextColor(getResources().getColor(2131100050));
                text1.setTextColor(getResources().getColor(2131100050));
                showHideFragment(fragments[3]);
                break;
            default:
                break;
        }
    }

    @Override
    public void rushOrderMun() {
        // Router callback; it simply re-fetches the four counts.
        loadOrderCounts();
    }

    /**
     * //加载订单数据
     */
    public final void loadOrderCounts() {
        // POSTs to GetOrderListScheduleCountNew with an Authorization header built from a builder
        // seeded with "Bearer ". The header helper returns the request, which is cast back to
        // PostRequest before execute.
        PostRequest Request = EasyHttp.post("api/Order/GetOrderListScheduleCountNew");
        ((PostRequest) OutlinedCalls.addTokenHeader(OutlinedCalls.newBuilder("Bearer "), Request, "Authorization")).execute(new CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Errors change no UI, whether or not the fragment is visible.
                if (!isSupportVisible()) {
                    return;
                }
            }

            @Override
            public void onSuccess(Object o) {
                // The callback is untyped, so the body arrives as an Object and is cast to the raw
                // JSON String.
                String data = (String) o;
                // A hidden fragment skips the update and keeps its old counts until a later call
                // succeeds while it is visible.
                if (!isSupportVisible()) {
                    return;
                }
                GetOrderListScheduleCountNew getOrderListScheduleCountNew = GsonUtils.fromJson(data, GetOrderListScheduleCountNew.class);
                // Each label gets its count in parentheses; a forAppointmentCount of 3 yields
                // "待预约(3)". An empty parse result shows an error toast instead and leaves the
                // labels unchanged.
                if (!ObjectUtils.isEmpty(getOrderListScheduleCountNew)) {
                    text1.setText("待预约(" + getOrderListScheduleCountNew.getForAppointmentCount() + ")");
                    text2.setText("待服务(" + getOrderListScheduleCountNew.getForServiceCount() + ")");
                    text3.setText("待结算(" + getOrderListScheduleCountNew.getForSettlementCount() + ")");
                    text4.setText("退款/售后(" + getOrderListScheduleCountNew.getARefundCount() + ")");
                } else {
                    es.dmoral.toasty.Toasty.error(getActivity(), "系统异常，请稍后重试").show();
                }
            }
        });

    }
}
