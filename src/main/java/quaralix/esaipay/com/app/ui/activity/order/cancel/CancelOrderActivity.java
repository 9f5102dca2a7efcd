/*
 * Lets the user cancel an order by choosing one reason from a list loaded from the server, and
 * requires extra text when the chosen reason is "其他原因". initView sets up the toolbar, the status
 * bar and a RecyclerView backed by CancelReasonAdapter, then requests the reason list on an IO
 * thread. showCancelReasons, the CancelReasonView callback, stores the list and marks every entry
 * unchecked. A tap on the submit view runs submitCancel, which reads adapter.checkedStates, builds
 * a JSON body with the order id from the intent extra "Id", and posts it. submitEnabled blocks a
 * second post until that request calls back.
 */
package quaralix.esaipay.com.app.ui.activity.order.cancel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.kongzue.dialog.v3.TipDialog;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.order.CancelReasonBean;
import quaralix.esaipay.com.app.router.CancleSure;
import quaralix.esaipay.com.app.router.SingSure;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.listener.CancelReasonAdapter;
import order.cancel.CancelHideLoadingAction;
import order.cancel.CancelOrderPresenter;
import order.cancel.CancelReasonObserver;
import order.cancel.CancelReasonView;
import order.cancel.CancelShowLoadingConsumer;
import order.cancel.ChangeWorkerConfirmListener;
import order.cancel.HideSwipLoadingAction;
import order.cancel.OrderCancelDismissListener;
import order.cancel.RequestDisallowTouchListener;
import order.cancel.ShowSwipLoadingConsumer;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.dialog.TitleConfirmDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

//取消单的界面，需要选择取消的原因，有些需要填写一段话
public class CancelOrderActivity extends BaseMvpActivity implements CancelReasonView, CancleSure, SingSure {

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Shown or hidden by singSure; submitCancel reads its text only when the "其他原因" reason is
     * chosen.
     */
    @BindView(R.id.ll_other_reasons)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout llOtherReasons;
    @BindView(R.id.et_other_reasons)
    @SuppressLint("NonConstantResourceId")
    public EditText etOtherReasons;
    /**
     * submitCancel and showCancelReasons read and write this adapter's reasons list and
     * checkedStates map directly, keyed by list position.
     */
    public CancelReasonAdapter adapter;
    /**
     * Set to false just before the cancel request is sent and back to true in both its success and
     * error callbacks; a failed validation returns before this is changed, so the user can try
     * again.
     */
    public boolean submitEnabled = true;//是否点击监听
    /**
     * Recomputed on every submit as the title of the last checked reason, or null if none is
     * checked.
     */
    public String cancelReason;//订单取消原因
    /**
     * The same list instance as adapter.reasons; it stays null until a non-empty payload arrives,
     * and until then submitCancel does nothing.
     */
    public List<CancelReasonBean.PayloadBean> reasons;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        setToolBar(toolBar, "");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimaryDark), false);
        // The pull gesture is turned off, so the spinner only moves through showSwipLoading and
        // hideSwipLoading.
        swipeRefresh.setEnabled(false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        toolbarTitle.setText("取消订单");
        adapter = new CancelReasonAdapter(this);
        etOtherReasons.setOnTouchListener(new RequestDisallowTouchListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The cast assumes mPresenter holds the CancelOrderPresenter returned by initPresenter.
        CancelOrderPresenter presenter = (CancelOrderPresenter) this.mPresenter;
        // The request runs on the IO scheduler and reports on the main thread; the loading spinner
        // starts on subscribe, and doFinally stops it after both success and error.
        RetrofitManager.createService(IOrderApiService.class)
                .getCancelReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowSwipLoadingConsumer(presenter))
                .doFinally(new HideSwipLoadingAction(presenter))
                .subscribe(new CancelReasonObserver(presenter));
    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter initPresenter() {
        return new CancelOrderPresenter(this);
    }

    @Override
    public void showSwipLoading() {
        // The field is nulled when the bindings are cleared, so a callback that arrives after that
        // must not touch it.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }

    }


    @Override
    public void hideSwipLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showCancelReasons(CancelReasonBean cancelReasonBean) {
        // The list is replaced only by a non-empty payload; a null or empty response shows a toast
        // and keeps whatever list was there before.
        if (cancelReasonBean != null && cancelReasonBean.getPayload() != null && cancelReasonBean.getPayload().size() > 0) {
            reasons = cancelReasonBean.getPayload();
            adapter.reasons = cancelReasonBean.getPayload();
            // every reason starts unchecked
            for (int i = 0; i < adapter.reasons.size(); i++) {
                // Positions are keyed from 0 to size-1, the same indices submitCancel uses to read
                // the map back.
                adapter.checkedStates.put(i, Boolean.FALSE);
            }
            adapter.notifyDataSetChanged();
        } else {
            OrderHelper.showToastApp("查询失败");
        }


    }


    /**
     * Ignored while a cancel request is in flight, which stops duplicate posts.
     */
    @OnClick(2131297601)
    public void onViewClicked() {
        if (submitEnabled) {
            submitCancel();
        }
    }

    @SuppressLint("AutoDispose")
    public void submitCancel() {
        if (reasons == null || reasons.isEmpty()) return;
        HashMap<Integer, Boolean> states = adapter.checkedStates;
        cancelReason = null;
        // Later checked entries overwrite earlier ones: if positions 1 and 3 are both true,
        // cancelReason becomes the title at position 3. The null check skips positions missing
        // from the map, which would otherwise throw when unboxed.
        for (int i = 0; i < reasons.size(); i++) {
            if (states.get(i) != null && states.get(i)) {
                cancelReason = reasons.get(i).getTitle();
            }
        }
        if (StringUtils.isEmpty(cancelReason)) {
            OrderHelper.showToastApp("请选择取消订单原因");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("orderId", getIntent().getStringExtra("Id"));
        map.put("cancelReason", cancelReason);

        // The comparison is an exact match on the reason title; only this reason needs the free
        // text, which is sent as customFillReason.
        if (StringUtils.equals("其他原因", cancelReason)) {
            if (app.util.OutlinedCalls.isEmpty(etOtherReasons)) {

                OrderHelper.showToastApp("请输入其他原因");
                return;
            } else {
                map.put("customFillReason", etOtherReasons.getText().toString());
            }

        }
        // Cleared only after every validation step has passed, so a toast from validation leaves
        // submitting possible.
        submitEnabled = false;
        RetrofitManager.createService(IOrderApiService.class)
                .postCancelOrder(RetrofitManager.toJsonRequestBodyWithType(map, MediaType.parse("application/json;charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new CancelShowLoadingConsumer(this))
                .doFinally(new CancelHideLoadingAction(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // The cast assumes the observer delivers a BaseBean; only the code "0"
                        // counts as success.
                        BaseBean baseBean = (BaseBean) result;
                        submitEnabled = true;
                        CancelOrderActivity.this.dismissRequestDialog();
                        if (StringUtils.equals("0", baseBean.getCode())) {
                            // Inside this anonymous observer, this refers to the observer, not the
                            // activity, so OrderCancelDismissListener receives the observer.
                            OrderHelper.showToastWithCallback(CancelOrderActivity.this, "订单取消成功！", new OrderCancelDismissListener(this));
                        } else {
                            es.dmoral.toasty.Toasty.error(CancelOrderActivity.this, baseBean.getMsg()).show();
                        }

                    }

                    @Override
                    public void onError(BaseErrorBean error) {
                        submitEnabled = true;
                        CancelOrderActivity.this.dismissRequestDialog();
                        // submitEnabled has already been reset above, so a null error just returns
                        // and shows no message.
                        if (error == null) return;
                        if (!StringUtils.isTrimEmpty(error.getCode())) {
                            switch (error.getCode()) {
                                // This error code gets a modal confirm dialog with the server's
                                // message instead of a toast; setCancelable(false) and no
                                // outside-touch dismissal mean the user must choose a button.
                                case "13023":
                                    TipDialog.dismiss();
                                    TitleConfirmDialog dialog = new TitleConfirmDialog(CancelOrderActivity.this, error.getError(), "立即审核");
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    dialog.listener = new ChangeWorkerConfirmListener(CancelOrderActivity.this, dialog);
                                    dialog.show();
                                    break;
                                default:
                                    OrderHelper.showToastApp(error.getError());
                                    break;
                            }
                        } else {
                            // A blank or whitespace-only code falls back to a plain toast with the
                            // server's message.
                            OrderHelper.showToastApp(error.getError());
                        }
                    }
                });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the "KEY_CANCLE" entry from the default SPUtils store each time the screen is
        // destroyed.
        com.blankj.utilcode.util.SPUtils.getInstance().remove("KEY_CANCLE");
    }

    @Override
    public void singSure(boolean singOne) {
        // GONE rather than INVISIBLE, so the hidden input takes up no layout space.
        llOtherReasons.setVisibility(singOne ? View.VISIBLE : View.GONE);

    }

    @Override
    public void CancleSureText() {
        es.dmoral.toasty.Toasty.error(this, "请输入其他原因").show();
    }

}
