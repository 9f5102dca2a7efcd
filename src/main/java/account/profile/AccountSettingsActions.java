/*
 * Handles the two buttons of a content dialog shown on SettingsActivity. The negative button opens
 * ChangePhoneActivity and passes it the current login number. If a login number exists, the
 * positive button opens CancelAccount1Activity. If there is no login number, the positive button
 * instead requests the qualified-worker site through the activity's presenter, shows a loading
 * dialog while the request runs, and routes the result to QualifiedWorkerSiteObserver.
 */
package account.profile;

import android.content.Intent;

import common.util.StringUtils;

import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount1Activity;
import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhoneActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;
import app.util.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 弹窗设置：选择确定或者取消后的事件处理
 */
public class AccountSettingsActions implements ContentActionListener {

    /** 弹窗所在的设置页面 */
    public final SettingsActivity activity;

    /**
     * 创建一个AccountSettingsActions对象，通过弹窗用户点击选择后的处理事件
     *
     * @param activity 弹窗所在的设置页面
     */
    public AccountSettingsActions(SettingsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onNegative() {
        // Passes loginNumber unchanged under the intent_phone extra; unlike onPositive, there is
        // no empty check here.
        Intent intent = new Intent(activity, ChangePhoneActivity.class);
        intent.putExtra("intent_phone", activity.loginNumber);
        activity.startActivity(intent);
    }

    @Override
    public void onPositive() {
        // 弹出注销协议界面
        if (!StringUtils.isEmpty(activity.loginNumber)) {
            Intent intent = new Intent(activity, CancelAccount1Activity.class);
            intent.putExtra("string_phone",activity.loginNumber);
            activity.startActivity(intent);
        } else {
            // The cast assumes SettingsActivity's mPresenter is an AccountProfilePresenter; any
            // other presenter type throws ClassCastException here.
            AccountProfilePresenter presenter = (AccountProfilePresenter) activity.mPresenter;
            // The loading dialog appears on subscribe and is hidden in doFinally after success,
            // error or disposal; the result arrives on the main thread.
            Observable<QualifiedWorkerMineSiteBean> worker = RetrofitManager.create(IOrderApiService.class).getQualifiedWorkerMineSite().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingConsumer(presenter)).doFinally(new FinishLoadingAction(presenter));
            worker.subscribe(new QualifiedWorkerSiteObserver(presenter));
        }
    }
}
