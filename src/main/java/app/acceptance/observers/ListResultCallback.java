/*
 * Permission Action callback that, when invoked, dials the phone number captured at construction
 * through PhoneUtils.call. The object passed to onAction is cast to a List and has no further
 * effect on the call.
 */
package app.acceptance.observers;

import com.blankj.utilcode.util.PhoneUtils;
import java.util.List;

import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;

public final class ListResultCallback implements com.yanzhenjie.permission.Action {
    public final String value;

    public ListResultCallback(String value) {
        this.value = value;
    }

    @Override
    public final void onAction(Object obj) {
        String phone = this.value;
        List list = (List) obj;
        int acceptanceTypeCode = AlternativeOwnerAcceptanceActivity.ACCEPTANCE_TYPE_CODE;
        PhoneUtils.call(phone);
    }
}
