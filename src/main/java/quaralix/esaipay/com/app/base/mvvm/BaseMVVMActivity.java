/*
 * Base activity for the app's screens. onCreate adds the activity to App.instance's list and sets
 * the layout unless a data-binding subclass has already done so. It then registers with the Router
 * when isRegisterEventBus allows it, and calls initView last. onDestroy closes any request dialog,
 * removes the activity from the list and unregisters. Toolbar helpers clear the title, install the
 * toolbar as the action bar, set a light white status bar and wire the navigation click. One
 * MessageDialog at a time serves as the request dialog.
 */
package quaralix.esaipay.com.app.base.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.base.mvvm.action.ActivityClickListener;
import app.base.mvvm.action.CloseActivityListener;
import app.dialog.MessageDialog;

import com.blankj.utilcode.util.BarUtils;

import com.silencedut.router.Router;

import me.yokeyword.fragmentation.SupportActivity;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.R;

public abstract class BaseMVVMActivity extends SupportActivity {
    /**
     * Holds at most one dialog; each showRequestDialog call replaces it with a new instance.
     */
    public MessageDialog requestDialog;

    /**
     * 获取layout布局id
     */
    public abstract int getLayoutId();

    /**
     * Subclasses that set the content view themselves return true so onCreate skips
     * setContentView.
     */
    public boolean isViewDataBinding() {
        return false;
    }

    /**
     * 初始化数据以及view
     */
    public abstract void initView(Bundle savedInstanceState);


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.instance.addActivity(this);
        if (!isViewDataBinding()) {
            setContentView(getLayoutId());
        }

        if (isRegisterEventBus()) {
            Router.instance().register(this);
        }

        initView(savedInstanceState);
    }

    /**
     * Defaults to true; it must return the same value in onCreate and onDestroy, or registration
     * and unregistration will not pair up.
     */
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the window goes away, so it does not outlive the
        // activity's window.
        if (requestDialog != null && requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
        super.onDestroy();
        App.instance.removeActivity(this);
        if (isRegisterEventBus()) {
            Router.instance().unregister(this);
        }
    }

    public void setToolBar(Toolbar toolbar) {
        // Delegates to the listener variant with a null listener, which always adds the status-bar
        // margin.
        setToolBar(toolbar, null);
    }

    /**
     * The toolbar is wired up only when setSupportActionBar produced an action bar; lightColor
     * only decides whether the status-bar margin is added.
     */
    public void setToolBar(Toolbar toolbar, boolean lightColor) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            setStatusBarLightAndSupportToolbarMargin(toolbar, lightColor);
            getSupportActionBar().setTitle("");
            toolbar.setNavigationOnClickListener(new CloseActivityListener(BaseMVVMActivity.this));
        }
    }

    public void setToolBar(Toolbar toolbar, View.OnClickListener listener) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            setStatusBarLightAndSupportToolbarMargin(toolbar);
            getSupportActionBar().setTitle("");
            toolbar.setNavigationOnClickListener(new ActivityClickListener(this, listener));
        }
    }

    /**
     * Dark status-bar icons and a white bar are set in every case; only the top margin depends on
     * lightColor.
     */
    public void setStatusBarLightAndSupportToolbarMargin(Toolbar toolbar, boolean lightColor) {
        BarUtils.setStatusBarLightMode(this, true);

        if (lightColor) {
            BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        }
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite), false);
    }

    public void setStatusBarLightAndSupportToolbarMargin(Toolbar toolbar) {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite), false);
    }

    /**
     * Removes the dialog, while hideRequestDialog only hides it so it can be shown again. Both do
     * nothing once the activity is finishing.
     */
    public void dismissRequestDialog() {
        if (!isFinishing()) {
            if (requestDialog != null && requestDialog.isShowing()) {
                requestDialog.dismiss();
            }
        }
    }

    public void hideRequestDialog() {
        if (!isFinishing()) {
            if (requestDialog != null && requestDialog.isShowing()) {
                requestDialog.hide();
            }
        }
    }

    /**
     * The old dialog is dismissed first so only one request dialog shows. Nothing is shown when
     * the activity is already finishing.
     */
    public void showRequestDialog(String msg) {
        dismissRequestDialog();
        requestDialog = new MessageDialog(this, msg);
        if (!isFinishing() && !requestDialog.isShowing()) {
            requestDialog.show();
        }
    }

    /**
     * Same as showRequestDialog(String) with an empty message.
     */
    public void showRequestDialog() {
        dismissRequestDialog();
        requestDialog = new MessageDialog(this, "");

        if (!isFinishing() && !requestDialog.isShowing()) {
            requestDialog.show();
        }

    }

}
