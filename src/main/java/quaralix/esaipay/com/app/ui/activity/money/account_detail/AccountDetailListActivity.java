/*
 * Lists account payment records for one month. initView builds the list adapter, formats the
 * current month as yyyy-MM and shows it as the title. It then builds year and month option lists
 * running from 2016 to the current month and asks the view model to load that month's payments,
 * which reach PaymentListCallback. Tapping a record opens PaymentRecordDetailsActivity with its
 * id. PickerHandler is bound to the layout in onBoundViewModel and builds the date picker on first
 * use, then reuses it. Confirmed picks go to AccountDateSelectListener.
 */
package quaralix.esaipay.com.app.ui.activity.money.account_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.AccountDetailListBinding;
import app.ui.money.listener.accountdetail.AccountDateSelectListener;
import app.ui.money.listener.accountdetail.PaymentListCallback;
import app.util.AppConstants;
import app.viewmodel.AccountDetailListViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.didi.chameleon.sdk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.view.OptionsPickerView;

import quaralix.esaipay.com.app.adapter.money.AccountDetailListAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.PaymentListByDateBean;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next.PaymentRecordDetailsActivity;

public class AccountDetailListActivity extends BaseDataBindingActivity<AccountDetailListViewModel, AccountDetailListBinding> {
    public static final int DEFAULT_TYPE = 0;
    public AccountDetailListAdapter adapter;
    /**
     * The adapter is built over this same list, so updates must change this object for the adapter
     * to see them.
     */
    public List<PaymentListByDateBean.PayloadBean.PaymentListBean> paymentList;
    /**
     * The month shown and loaded, in yyyy-MM form.
     */
    public String currentDate;
    /**
     * Built lazily on the first showPicker call and reused afterwards.
     */
    public OptionsPickerView pickerView;
    /**
     * monthList entry i holds the months offered for yearList entry i, so the two lists must stay
     * the same length.
     */
    public List<List<String>> monthList;
    public List<String> yearList;

    @Override
    public int getLayoutId() {
        return 2131492896;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.titleText.setText("账户明细");

        paymentList = new ArrayList<>();
        adapter = new AccountDetailListAdapter(paymentList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AccountDetailListActivity.this, PaymentRecordDetailsActivity.class);
                // The position indexes paymentList directly, which lines up because the adapter
                // shows that same list.
                intent.putExtra("id", paymentList.get(position).getId());
                startActivity(intent);
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);

        String[] labels = AppConstants.LABELS;
        currentDate = app.util.OutlinedCalls.formatNow(new SimpleDateFormat("yyyy-MM"));

        if (!StringUtils.isTrimEmpty(currentDate)) {
            String[] dates = currentDate.split("-");
            if (dates.length > 1) {
                // replace removes every "0", which is only used for months starting with 0: "07"
                // becomes "7". "10" does not start with 0, so it takes the else branch and keeps
                // its zero.
                if (dates[1].startsWith("0")) {
                    mViewBinding.titleText.setText(dates[0] + "年" + dates[1].replace("0", "") + "月");
                } else {
                    mViewBinding.titleText.setText(dates[0] + "年" + dates[1] + "月");

                }
            }
        }

        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        // The try catches bad numbers from parseInt, which are logged. The lists may then be left
        // partly filled or empty.
        try {
            if (!StringUtils.isTrimEmpty(currentDate)) {
                String[] dates = currentDate.split("-");
                if (dates.length > 1) {
                    if (!StringUtils.isTrimEmpty(dates[0])) {
                        int year = Integer.parseInt(dates[0]);
                        // Years run from 2016; if the parsed year is earlier, no years or months
                        // are added at all.
                        int fixYear = 2016;
                        // years from 2016 to now; the current year only lists the months so far
                        if (year >= fixYear) {
                            for (int i = fixYear; i <= year; i++) {
                                yearList.add(i + "");

                                List<String> months = new ArrayList<>();
                                // The current year lists only the months so far: a month part "03"
                                // parses to 3 and gives "1", "2", "3". Every earlier year gets "1"
                                // to "12".
                                if (i == year) {
                                    if (!StringUtils.isTrimEmpty(dates[1])) {
                                        int month = Integer.parseInt(dates[1]);
                                        for (int j = 1; j <= month; j++) {
                                            months.add(j + "");
                                        }
                                    }
                                } else {
                                    for (int j = 1; j <= 12; j++) {
                                        months.add(j + "");
                                    }
                                }

                                // One month list is added per year, which keeps the index
                                // alignment with yearList.
                                monthList.add(months);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initData: "), "TG");
        }

        mViewModel.paymentList.observe(this, new PaymentListCallback(this));
        // The current month is loaded at startup; the observer above receives the result.
        mViewModel.loadPaymentList(currentDate);
    }

    @Override
    public void onBoundViewModel() {
        // The layout calls showPicker through this handler.
        mViewBinding.setAccountDetail(new PickerHandler());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public class PickerHandler {
        public final AccountDetailListActivity activity = AccountDetailListActivity.this; // the outer activity, read by the data binding's click dispatch

        public void showPicker() {
            // The picker is built only once; later taps reopen it with whatever selection it last
            // held.
            if (pickerView == null) {
                AccountDateSelectListener listener = new AccountDateSelectListener(this);
                com.bigkoo.pickerview.builder.OptionsPickerBuilder options = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(AccountDetailListActivity.this, listener);
                com.bigkoo.pickerview.listener.CustomListener layoutListener = new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView cancelButton = v.findViewById(R.id.tv_cancel);
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel dismisses without returning data, so the listener is not
                                // called.
                                pickerView.dismiss();
                            }
                        });

                        TextView submitButton = v.findViewById(2131298185);
                        submitButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the selected indexes to the select listener
                                // given to the builder, and it runs before dismiss so the
                                // selection is delivered while the picker is still intact.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });

                        WheelView wheelview = v.findViewById(2131297345);
                        wheelview.setDividerType(WheelView.DividerType.FILL);
                    }
                };
                options.setLayoutRes(2131493506, layoutListener);
                // Only the two buttons close the picker; taps outside it are ignored.
                options.setOutSideCancelable(false);
                options.setContentTextSize(18);
                options.setTextColorCenter(androidx.core.content.ContextCompat.getColor(AccountDetailListActivity.this, 2131100028));
                options.setTextColorOut(androidx.core.content.ContextCompat.getColor(AccountDetailListActivity.this, 2131100030));
                options.setDividerColor(androidx.core.content.ContextCompat.getColor(AccountDetailListActivity.this, 2131100026));
                options.setLabels("年", "月", "");
                options.setLineSpacingMultiplier(2.6F);
                pickerView = options.build();
                // Passing null for the third level gives a two-wheel year and month picker.
                pickerView.setPicker(yearList, monthList, null);
                // preselect the latest year and month
                OptionsPickerView picker = pickerView;
                int yearIndex = yearList.size() - 1;
                // This needs yearList to be non-empty; with empty lists, get(-1) throws. For years
                // 2016 to 2018, yearIndex is 2, and if the current month is 5, monthIndex is 4.
                int monthIndex = monthList.get(yearList.size() - 1).size() - 1;
                picker.setSelectOptions(yearIndex, monthIndex);
            }
            // Each call shows the single cached picker.
            pickerView.show();
        }
    }
}
