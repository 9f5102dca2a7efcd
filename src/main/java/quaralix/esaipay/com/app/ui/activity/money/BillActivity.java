/*
 * Shows monthly bill statistics with a year-and-month picker. initView formats the current month
 * as "yyyy-MM", shows it as a label, and fills years and months through initData. It then observes
 * the view model's bill data and loads the current month. YearMonthPickerHandler builds the picker
 * on first use from those two lists and reuses it afterwards, passing picks to
 * BillDatePickListener. Tapping an income row opens IncomeDetailsActivity with that row's bean.
 */
package quaralix.esaipay.com.app.ui.activity.money;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppConstants;
import app.binding.BillBinding;
import app.ui.money.listener.BillDatePickListener;
import app.ui.money.listener.BillStatisticObserver;
import app.vm.money.BillViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.didi.chameleon.sdk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.view.OptionsPickerView;

import quaralix.esaipay.com.app.adapter.money.BillAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticBillBean;

public class BillActivity extends BaseDataBindingActivity<BillViewModel, BillBinding> {
    public BillAdapter billAdapter;
    /**
     * Holds the current month as "yyyy-MM". It is both the picker's upper bound and the first
     * month loaded.
     */
    public String currentMonth;
    public OptionsPickerView datePicker;
    public List<WorkerStatisticBillBean.PayloadBean.IncomeListBean> incomeList;
    /**
     * Year strings from 2016 up to the current year, kept index-aligned with months.
     */
    public List<String> years;
    /**
     * months.get(i) lists the selectable months of years.get(i). Every year gets 1 to 12 except
     * the current year, which stops at the current month.
     */
    public List<List<String>> months;

    public class YearMonthPickerHandler {
        public final BillActivity activity = BillActivity.this; // the outer activity, read by the date-pick listener
        @SuppressLint({"SetTextI18n"})
        public void showPicker() {
            // The picker is built only once. Later calls skip to show(), so the last selection is
            // kept between openings.
            if (BillActivity.this.datePicker == null) {
                BillDatePickListener selectListener = new BillDatePickListener(this);
                com.bigkoo.pickerview.builder.OptionsPickerBuilder options = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(BillActivity.this, selectListener);
                // In the custom layout, the cancel view only dismisses. The confirm view calls
                // returnData, which passes the chosen indices to the select listener, before
                // dismissing.
                options.setLayoutRes(2131493506, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BillActivity.this.datePicker.dismiss();
                            }
                        });
                        ((TextView) view.findViewById(2131298185)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BillActivity.this.datePicker.returnData();
                                BillActivity.this.datePicker.dismiss();
                            }
                        });
                        ((WheelView) view.findViewById(2131297345)).setDividerType(WheelView.DividerType.FILL);
                    }
                });
                // Touching outside does not close the picker, so it closes only through the two
                // buttons.
                options.setOutSideCancelable(false);
                options.setContentTextSize(18);
                options.setTextColorCenter(androidx.core.content.ContextCompat.getColor(BillActivity.this, 2131100028));
                options.setTextColorOut(androidx.core.content.ContextCompat.getColor(BillActivity.this, 2131100030));
                options.setDividerColor(androidx.core.content.ContextCompat.getColor(BillActivity.this, 2131100026));
                options.setLabels("年", "月", "");
                options.setLineSpacingMultiplier(2.6f);
                BillActivity.this.datePicker = options.build();
                // The third level is null, so the picker shows only the year and month wheels.
                BillActivity.this.datePicker.setPicker(BillActivity.this.years, BillActivity.this.months, null);
                // Preselect the latest year and its latest month
                OptionsPickerView picker = BillActivity.this.datePicker;
                // This relies on initData having produced at least one year. Both indices point at
                // the last entries: with three years and a current month of 3, the selection is
                // (2, 2).
                int yearIndex = BillActivity.this.years.size() - 1;
                int monthIndex = BillActivity.this.months.get(BillActivity.this.years.size() - 1).size() - 1;
                picker.setSelectOptions(yearIndex, monthIndex);
            }
            BillActivity.this.datePicker.show();
        }
    }

    @Override
    public void onBoundViewModel() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(this.mViewBinding.toolbar.includedToolbar);
        this.mViewBinding.toolbar.contentLayout.setText("账单");
        this.mViewBinding.setHandler(new YearMonthPickerHandler());
        this.incomeList = new ArrayList<>();
        this.billAdapter = new BillAdapter(this.incomeList);
        // The extra is read back with getSerializableExtra under the same "bean" key.
        this.billAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BillActivity.this, IncomeDetailsActivity.class);
                // The position indexes incomeList, which is the list given to the adapter, so rows
                // and beans line up.
                intent.putExtra("bean", BillActivity.this.incomeList.get(position));
                BillActivity.this.startActivity(intent);
            }
        });
        this.mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mViewBinding.recyclerView.setAdapter(this.billAdapter);
        String[] values = AppConstants.VALUES;
        // The current time is formatted as "yyyy-MM", which the later splits on "-" rely on.
        this.currentMonth = app.util.OutlinedCalls.formatNow(new SimpleDateFormat("yyyy-MM"));
        if (!StringUtils.isTrimEmpty(this.currentMonth)) {
            String[] temp = this.currentMonth.split("-");
            if (temp.length > 1) {
                // A month with a leading zero has its zeros removed: "03" becomes "3". Months 10
                // to 12 do not start with "0" and take the other branch, so "10" stays intact.
                if (temp[1].startsWith("0")) {
                    this.mViewBinding.emptyText.setText(temp[0] + "年" + temp[1].replace("0", "") + "月");
                } else {
                    this.mViewBinding.emptyText.setText(temp[0] + "年" + temp[1] + "月");
                }
            }
        }
        this.years = new ArrayList<>();
        this.months = new ArrayList<>();
        // Both lists must exist before this call, because initData only appends to them.
        initData();
        this.mViewModel.bill.observe(this, new BillStatisticObserver(this));
        // The current month is requested first, before any picker choice.
        this.mViewModel.loadBill(this.currentMonth);
    }

    /**
     * Builds the picker data from currentMonth. If the year is two past 2016 and the month part is
     * "03", years gets three entries and months gets lists of 12, 12 and 3 items.
     */
    private void initData() {
        try {
            if (!StringUtils.isTrimEmpty(this.currentMonth)) {
                String[] yearMonth = this.currentMonth.split("-");
                if (yearMonth.length > 1 && !StringUtils.isTrimEmpty(yearMonth[0])) {
                    int curYear = Integer.parseInt(yearMonth[0]);
                    // For a year before 2016 both lists stay empty.
                    if (curYear >= 2016) {
                        for (int i = 2016; i <= curYear; i++) {
                            this.years.add(i + "");
                            List<String> singleMonth = new ArrayList<>();
                            if (i == curYear) {
                                // parseInt accepts the leading zero, so "03" gives 3.
                                if (!StringUtils.isTrimEmpty(yearMonth[1])) {
                                    int curMonth = Integer.parseInt(yearMonth[1]);
                                    for (int month = 1; month <= curMonth; month++) {
                                        singleMonth.add(month + "");
                                    }
                                }
                            } else {
                                for (int month = 1; month <= 12; month++) {
                                    singleMonth.add(month + "");
                                }
                            }
                            this.months.add(singleMonth);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failed parse is logged under tag "TG". Entries added before the failure remain in
            // the lists.
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initData: "), "TG");
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492915;
    }
}
