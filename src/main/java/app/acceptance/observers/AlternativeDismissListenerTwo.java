package app.acceptance.observers;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.router.OwnerAcceptanceRouter;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

/**
 * Runs when the "验收成功" toast of the alternative-owner result (AlternativeOwnerResultObserver) closes: tells the
 * acceptance receivers the flow is finished, then closes the screen.
 */
public final class AlternativeDismissListenerTwo implements TRToast.OnDismissListener {
    public final AlternativeOwnerAcceptanceActivity activity;

    public AlternativeDismissListenerTwo(AlternativeOwnerAcceptanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Router.instance().getReceiver(OwnerAcceptanceRouter.class).onFinish();
        activity.finish();
    }
}
