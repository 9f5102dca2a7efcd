/*
 * Callback for the permission library's Action. It opens a non-cancelable InputFragment asking the
 * user to confirm a call to the order's contact phone, and attaches a PhoneDialogListener that
 * dials on confirm.
 */
package app.order.extension.presenter;

import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai.ZengxiangbukuanzhuangtaiActivity;

import app.dialog.InputFragment;

public final class PhoneDialogClickListener implements com.yanzhenjie.permission.Action {

    public final ZengxiangbukuanzhuangtaiActivity activity;

    public PhoneDialogClickListener(ZengxiangbukuanzhuangtaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(Object t) {

        InputFragment.InputFragmentBuilder dialog = new InputFragment.InputFragmentBuilder(activity);
        // The phone is appended after the fixed prompt; a null phone would appear as the text
        // "null".
        String input = app.util.OutlinedCalls.newBuilder("您确定拨打：").append(activity.payload.getContactPhone()).toString();
        dialog.setInputText(input);
        InputFragment build = (InputFragment) dialog.build();
        build.show(activity.getSupportFragmentManager(), "easy-dialog");
        build.setCancelable(false);
        build.listener = new PhoneDialogListener(activity);
    }
}
