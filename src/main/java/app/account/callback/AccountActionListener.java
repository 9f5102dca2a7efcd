/*
 * Dispatches the two buttons of a content dialog on the account screen. The negative button opens
 * the change-phone screen, passing the activity's current phone. The positive button starts the
 * account-cancellation flow. That flow needs the login number held in activity.siteInfo; when it
 * is missing, the site info is fetched first and MineSiteCallback then does the navigation.
 */
package app.account.callback;

import android.content.Intent;

import com.zhouyou.http.EasyHttp;

import common.util.StringUtils;

import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount1Activity;
import quaralix.esaipay.com.app.ui.fragment.me.account.AccountActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhoneActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

public class AccountActionListener implements ContentActionListener {

    public final AccountActivity activity;

    public AccountActionListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent(activity, ChangePhoneActivity.class);
        intent.putExtra("intent_phone", activity.phone);
        activity.startActivity(intent);
    }

    @Override
    public void onPositive() {
        // A null siteInfo and an empty login number are both handled by fetching first. Passing 1
        // as fromAction tells MineSiteCallback to show a request dialog and open the cancel screen
        // itself, so this method returns without navigating.
        if (activity.siteInfo == null || StringUtils.isEmpty(activity.siteInfo.getLoginNumber())) {
            /*未取到登录账号时先查询，成功后再跳转注销页*/
            EasyHttp.get("qualifiedWorker/workerAccount/getQualifiedWorkerMineSite")
                    .execute(new MineSiteCallback(activity, 1));
            return;
        }
        Intent intent = new Intent(activity, CancelAccount1Activity.class);
        // Appending "" turns the login number into the String extra that the cancel screen reads
        // under "string_phone".
        intent.putExtra("string_phone", activity.siteInfo.getLoginNumber() + "");
        activity.startActivity(intent);
    }
}
