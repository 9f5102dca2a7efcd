/*
 * Click handler that finishes the activity it was built with on every click, whatever view was
 * clicked.
 */
package app.base.mvvm.action;

import android.view.View;

import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;

/************
 * 点击事件监听器
 */
public final class CloseActivityListener implements View.OnClickListener {

    public final BaseMVVMActivity activity;

    public CloseActivityListener(BaseMVVMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
