package app.order.extension.presenter;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.PhoneUtils;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai.ZengxiangbukuanzhuangtaiActivity;

import app.dialog.InputFragment;

/**
 * Confirming passes the order's contact phone to PhoneUtils.call. The missing-permission lint check is
 * suppressed for that call.
 */
public class PhoneDialogListener implements InputFragment.InputListener {
    public final ZengxiangbukuanzhuangtaiActivity activity;

    public PhoneDialogListener(ZengxiangbukuanzhuangtaiActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onConfirm() {
        PhoneUtils.call(activity.payload.getContactPhone());
    }

    /**
     * Cancelling places no call and changes nothing.
     */
    @Override
    public void onCancel() {

    }

}
