/*
 * Stores the payload of the auto-withdraw channel response in SeachActivity.withdrawChannelData.
 * The cast assumes the presenter's view is a SeachActivity.
 */
package shared.app.core.base.ui.activity.search;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.ui.activity.seach.SeachActivity;

/**
 * Caches the auto-withdraw channel on SeachActivity; the protocol screen is opened with it later.
 */
public class AutoWithdrawChannelObserver extends BaseObserver<AutoWithdrawChannel> {
    public final SeachPresenterImpl presenter;

    public AutoWithdrawChannelObserver(SeachPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AutoWithdrawChannel data) {
        // A null response leaves any channel cached earlier in place.
        if (data != null) {
            ((SeachActivity) presenter.view).withdrawChannelData = data.getPayload();
        }
    }
}
