/*
 * Shared permission callback that dials the service hotline through PhoneUtils.call, the same
 * number that CallServiceDialog lists.
 */
package app.ui.fragment.uploadpic.callbacks;

import com.blankj.utilcode.util.PhoneUtils;

public final class CallHotlineConsumer implements com.yanzhenjie.permission.Action {
    public static final CallHotlineConsumer INSTANCE = new CallHotlineConsumer();

    @Override
    public final void onAction(Object it) {
        PhoneUtils.call("4000000123");
    }
}
