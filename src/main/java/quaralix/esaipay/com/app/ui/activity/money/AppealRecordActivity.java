/*
 * Lists the appeal records of one penalty. initView reads the penalty id from the
 * "str_traderPenaltyId" extra and builds the adapter over the records list. It attaches observers
 * for the record list and the submit result, starts the load for that id, and sends clicks on
 * emptyText to an appeal-cancel listener.
 */
package quaralix.esaipay.com.app.ui.activity.money;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListItemBindingBase;
import app.ui.money.listener.AppealCancelClickListener;
import app.ui.money.listener.AppealRecordListObserver;
import app.ui.money.listener.AppealSubmitResultObserver;
import app.viewmodel.AppealRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.adapter.appeal.AppealRecordAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean;

public class AppealRecordActivity extends BaseDataBindingActivity<AppealRecordViewModel, ListItemBindingBase> {
    public static final int DEFAULT_TYPE = 0;
    public AppealRecordAdapter adapter;
    public String penaltyId;
    /**
     * Created once in initView and handed to the adapter at construction.
     */
    public List<PenaltyAppealRecordListBean.PayloadBean> records;

    @Override
    public void onBoundViewModel() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(this.mViewBinding.includedToolbar.includedToolbar);
        this.mViewBinding.includedToolbar.contentLayout.setText("申诉记录");
        getIntent().getStringExtra("str_payOrderId");
        // This may be null when the extra is missing. It is passed unchanged to loadAppealRecords.
        this.penaltyId = getIntent().getStringExtra("str_traderPenaltyId");
        this.records = new ArrayList<>();
        this.adapter = new AppealRecordAdapter(this.records);
        this.mViewBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        this.mViewBinding.listView.setAdapter(this.adapter);
        // Both observers are registered before the load starts, with this activity as lifecycle
        // owner, so updates stop when it is destroyed.
        this.mViewModel.appealRecordList.observe(this, new AppealRecordListObserver(this));
        this.mViewModel.submitResult.observe(this, new AppealSubmitResultObserver(this));
        this.mViewModel.loadAppealRecords(this.penaltyId);
        // The listener receives the activity itself.
        this.mViewBinding.emptyText.setOnClickListener(new AppealCancelClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return 2131492906;
    }
}
