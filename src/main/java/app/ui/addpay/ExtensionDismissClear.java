/*
 * Runs when the failure dialog closes and resets the page's upload state, so the next attempt
 * counts uploads from zero against WhichUpdate.
 */
package app.ui.addpay;

import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.ZengxiangbukuanActivity;

public final class ExtensionDismissClear implements com.kongzue.dialog.interfaces.OnDismissListener {
    public final ZengxiangbukuanActivity activity;

    public ExtensionDismissClear(ZengxiangbukuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        ZengxiangbukuanActivity act = activity;
        //清理当前上传的信息
        act.nameList.clear();
        // mCategoryCodes stays null until an upload succeeds. It is the same list object last
        // stored in mMessageList, so clearing it also empties that entry.
        if (act.mCategoryCodes != null) act.mCategoryCodes.clear();
    }
}
