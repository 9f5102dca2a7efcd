/*
 * Loads the completion checklist for one pay order and, on submit, either points the user at the
 * first unchecked item or moves on to the next step. initView reads the order id, way and phone
 * extension from the launching intent, sets up the list and adapter, and requests the checklist on
 * the io scheduler. The result goes to a CompleteCheckObserver built around the presenter, which
 * was itself built with this activity as its CompleteCheckView. onCheckPassed refills the shared
 * payloadBeans list, and showCheckError hands the message on. onViewClicked scans that list and,
 * when every item is checked, uses way to choose among two CmlEngine pages and UploadPicActivity
 * before finishing.
 */
package quaralix.esaipay.com.app.ui.activity.order.check;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.completecheck.CompleteCheckHelper;
import app.order.completecheck.CompleteCheckObserver;
import app.order.completecheck.CompleteCheckPresenter;
import app.order.completecheck.CompleteCheckView;
import app.util.OrderHelper;
import app.util.RetrofitManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.R;


import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.adapter.CheckCompletionAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class CheckCompletionActivity extends BaseMvpActivity implements CompleteCheckView {


    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * Built over payloadBeans, so onCheckPassed clears and refills that same list instance and
     * then notifies the adapter instead of assigning a new list.
     */
    public CheckCompletionAdapter adapter;
    public List<CompleteOrderCheckBean.PayloadBean> payloadBeans;
    public String payOrderId;
    public String way;
    public String customerPhoneExtension;
    /**
     * Group and item index of the entry last marked with setFirstUnCheck(true). Both start at 0,
     * so on the first failed submit the flag of group 0, item 0 is cleared before the new item is
     * marked.
     */
    public int firstUncheckGroup;
    public int firstUncheckItem;

    @Override
    public int getLayoutId() {
        return 2131492931;
    }
    @Override
    public BasePresenter initPresenter() {
        /**
         * 完工检查相关接口  logic
         */
        return new CompleteCheckPresenter(this);
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("完工检查");
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(2131100104), false);


        // Without an intent, payOrderId, way and customerPhoneExtension stay null, and the
        // checklist request below is sent with a null payOrderId.
        if (getIntent() != null) {
            payOrderId = getIntent().getStringExtra("str_payOrderId");
            way = getIntent().getStringExtra("str_way");

            try {
                // Only values containing "measure" are URL-decoded, so a value like
                // "measure%2Findex" becomes "measure/index" and matches a branch in onViewClicked.
                // If way is null, contains throws, the catch only logs, and way stays null, which
                // leads to the UploadPicActivity branch on submit.
                if (way.contains("measure")) {
                    way = URLDecoder.decode(way, "UTF-8");
                }
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initView: "), "TG");
            }
            customerPhoneExtension = getIntent().getStringExtra("str_customerPhoneExtension");
        }

        // The list and adapter exist before the request is sent, so onCheckPassed always has a
        // list to fill.
        payloadBeans = new ArrayList<>();
        adapter = new CheckCompletionAdapter(payloadBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Binding the adapter to the RecyclerView lets getViewByPosition in onViewClicked find the
        // nested item list inside a group row.
        adapter.bindToRecyclerView(recyclerView);
                /**
                 * 完工检查相关接口  logic
                 */
        RetrofitManager.createService(IOrderApiService.class).getCompleteOrderCheck(payOrderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompleteCheckObserver((CompleteCheckPresenter) mPresenter));

    }




    @Override
    public void initListener() {


    }

    /**
     * Submit handler. The scan goes group by group, then item by item, and the first entry whose
     * isCheck() is false becomes the highlighted one; the method then returns without navigating.
     */
    @OnClick({R.id.tv_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_submit:

                // A null or empty list skips the scan entirely, so submitting before any groups
                // have loaded goes straight to navigation.
                if (payloadBeans != null && payloadBeans.size() > 0) {
                    for (int i = 0; i < payloadBeans.size(); i++) {

                        if (payloadBeans.get(i) != null && payloadBeans.get(i).getCheckItems() != null && payloadBeans.get(i).getCheckItems().size() > 0) {

                            for (int j = 0; j < payloadBeans.get(i).getCheckItems().size(); j++) {

                                if (payloadBeans.get(i).getCheckItems().get(j) != null && !payloadBeans.get(i).getCheckItems().get(j).isCheck()) {

                                    // The stored indices are range-checked because onCheckPassed
                                    // may have replaced the list with fewer groups or items since
                                    // they were set.
                                    if (payloadBeans.size() > firstUncheckGroup && payloadBeans.get(firstUncheckGroup) != null && payloadBeans.get(firstUncheckGroup).getCheckItems() != null && payloadBeans.get(firstUncheckGroup).getCheckItems().size() > firstUncheckItem && payloadBeans.get(firstUncheckGroup).getCheckItems().get(firstUncheckItem) != null) {

                                        payloadBeans.get(firstUncheckGroup).getCheckItems().get(firstUncheckItem).setFirstUnCheck(false);

                                    }
                                    firstUncheckGroup = i;
                                    firstUncheckItem = j;
                                    payloadBeans.get(i).getCheckItems().get(j).setFirstUnCheck(true);

                                    // A full refresh redraws both the old highlight (now cleared)
                                    // and the new one.
                                    adapter.notifyDataSetChanged();
                                    OrderHelper.showToastApp("请完成所有检查");
                                    try {
                                        int[] location = new int[2];
                                        RecyclerView view_;
                                        // Looks up the view with id recyclerView inside group row
                                        // i, then child j inside it. If child j is not laid out,
                                        // location stays {0, 0}. A failed cast or null view ends
                                        // in the catch, which only logs, and the toast has already
                                        // been shown.
                                        view_ = (RecyclerView) (adapter.getViewByPosition(recyclerView, i, R.id.recyclerView));
                                        if (view_.getChildAt(j) != null){
                                            view_.getChildAt(j).getLocationOnScreen(location);
                                        }
                                        // The scroll target is the item's screen y minus the status
                                        // bar and action bar heights and a further 15 pixels.
                                        scrollView.smoothScrollBy(0, location[1] - com.blankj.utilcode.util.BarUtils.getStatusBarHeight() - com.blankj.utilcode.util.BarUtils.getActionBarHeight() - 15);
                                    } catch (Exception e) {
                                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("onViewClicked: "), "TG");
                                    }

                                    // Returning here means each click marks at most one item and
                                    // never leaves the screen while an item is unchecked.
                                    return;
                                }
                            }
                        }

                    }
                }

                // "curtainMeasure" opens the curtain measure page with request code 9527.
                // "measure/index" opens the measure index page with no request code. Both pass
                // needCheck=false. Any other way, including null, opens UploadPicActivity.
                if (StringUtils.equals("curtainMeasure",way)) {
                    CmlEngine.getInstance().launchPage(this, CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_CURTAIN_MEASURE
                            + "?payOrderID=" + getIntent().getStringExtra("str_payOrderID")
                            + "&payOrderId=" + payOrderId
                            + "&needCheck=false"
                            + "&contactPhone=" + getIntent().getStringExtra("str_contactPhone")
                            + "&notLimitCount=" + getIntent().getStringExtra("str_notLimitCount"), null, 9527, null);

                } else if (StringUtils.equals("measure/index",way)) {
                    CmlEngine.getInstance().launchPage(this, CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_MEASURE_INDEX
                            + "?tradeOrderId=" + getIntent().getStringExtra("str_tradeOrderId")
                            + "&payOrderId=" + payOrderId
                            + "&contactPhone=" + getIntent().getStringExtra("str_contactPhone")
                            + "&needCheck=false"
                            + "&serviceObjectCode=" + getIntent().getStringExtra("str_serviceObjectCode")
                            + "&notLimitCount=" + getIntent().getStringExtra("str_notLimitCount"), null);

                } else {
                    // The next screen receives the order id under "Id" and the way under "方式".
                    Intent intent = new Intent(this, UploadPicActivity.class);
                    intent.putExtra("Id", payOrderId);
                    intent.putExtra("方式", way);
                    // The extension is passed only when it is not null and not blank after
                    // trimming.
                    if (!StringUtils.isTrimEmpty(customerPhoneExtension)){
                        intent.putExtra("str_customerPhoneExtension",customerPhoneExtension);
                    }

                    startActivity(intent);
                }
                // All three branches finish the activity, so going back from the next screen does
                // not return to this checklist.
                this.finish();


                break;
        }
    }

    /**
     * The submit button is made visible here. If the payload is null or empty, the list is left
     * empty and the adapter shows nothing.
     */
    @Override
    public void onCheckPassed(CompleteOrderCheckBean checkBean) {

        tvSubmit.setVisibility(View.VISIBLE);
        payloadBeans.clear();
        if (checkBean.getPayload() != null && checkBean.getPayload().size() > 0)
            payloadBeans.addAll(checkBean.getPayload());

        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Error display is delegated entirely to CompleteCheckHelper with this activity as context.
     */
    @Override
    public void showCheckError(String errorMsg) {
        CompleteCheckHelper.showCheckResult(this, errorMsg);
    }
}
