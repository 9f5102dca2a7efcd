/*
 * Applies the year and month picked in the account detail date picker. It saves the pair as the
 * current date, updates the title, and reloads the payment list for that date. The month list is
 * nested per year, so the second index is only valid within the chosen year.
 */
package app.ui.money.listener.accountdetail;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import quaralix.esaipay.com.app.ui.activity.money.account_detail.AccountDetailListActivity;

public final class AccountDateSelectListener implements OnOptionsSelectListener {
    public final AccountDetailListActivity.PickerHandler holder;

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        AccountDetailListActivity.PickerHandler pickerHandler = holder;
        // options1 selects the year and also the month list for that year; options1 0 and options2
        // 2 give yearList[0] + "-" + monthList[0][2].
        pickerHandler.activity.currentDate = pickerHandler.activity.yearList.get(options1) + "-" + pickerHandler.activity.monthList.get(options1).get(options2);
        // The title shows the same pair with the Chinese year and month suffixes instead of a
        // dash.
        pickerHandler.activity.mViewBinding.titleText.setText(pickerHandler.activity.yearList.get(options1) + "年" + pickerHandler.activity.monthList.get(options1).get(options2) + "月");
        AccountDetailListActivity accountActivity = pickerHandler.activity;
        // The date is saved before loading so that later reloads use the same key.
        accountActivity.mViewModel.loadPaymentList(accountActivity.currentDate);
    }

    public AccountDateSelectListener(AccountDetailListActivity.PickerHandler holder) {
        this.holder = holder;
    }
}
