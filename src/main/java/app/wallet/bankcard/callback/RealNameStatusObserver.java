/*
 * Decides what AddBankCardActivity shows after fetching the real-name authentication status. An
 * incomplete status brings up a dialog that sends the user to verification. A completed status
 * saves the identity name on the activity and shows a popup with two agreement links, a bind
 * button and a dismiss button. The popup is built on the first completed response and stored in
 * activity.popupWindow. Later responses only show it again.
 */
package app.wallet.bankcard.callback;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;

public final class RealNameStatusObserver implements Observer {

    public final AddBankCardActivity activity;

    public RealNameStatusObserver(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        if (wrapper != null && wrapper.isOk()) {
            // Null data is ignored, so neither the dialog nor the popup appears.
            if (wrapper.data == null) {
                return;
            }

            // check status 2 means the real-name authentication is complete
            if (((GetRealNameAuthInfo) wrapper.data).getCheckStatus() != 2) {
                ContentDialog dialog = new ContentDialog(activity);
                dialog.title = "提示";
                String[] contents = new String[]{"为了您的资金安全，请先完成实名认证后再提现"};

                // Any exception while filling the content list is logged under "TG", and the
                // dialog is still shown.
                try {
                    ArrayList list = new ArrayList();
                    dialog.listItems = list;
                    list.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                }

                dialog.negativeText = "取消";
                dialog.positiveText = "立即认证";
                // RealNameDialogCallback opens the real-name screen on the positive button; the
                // cancel button does nothing.
                dialog.listener = new RealNameDialogCallback(activity);
                dialog.show();
            } else {
                // The name must be stored before the popup can be used, because
                // BindCardClickListener reads toastMessage as the real name it passes on.
                activity.toastMessage = ((GetRealNameAuthInfo) wrapper.data).getIdentityName();
                // The popup is built only once per activity; its views and listeners are created
                // here and reused each time the status arrives again.
                if (activity.popupWindow == null) {
                    LayoutInflater inflater_contact_kefu = LayoutInflater.from(activity);
                    // The layout is inflated with no parent, and the PopupWindow below sets its
                    // size to full width and the content's height.
                    View view_kefu = inflater_contact_kefu.inflate(R.layout.dialog_service_agreement, (ViewGroup) null);
                    View transparentView = view_kefu.findViewById(R.id.transparent_view);
                    TextView bankAgreeMent = (TextView) view_kefu.findViewById(R.id.bank_agreement);
                    TextView serverAgreeMent = (TextView) view_kefu.findViewById(R.id.server_agreement);
                    TextView bankBindImmediatly = (TextView) view_kefu.findViewById(R.id.bank_bind_immediatly);
                    TextView bankDialogDismiss = (TextView) view_kefu.findViewById(R.id.bank_dialog_dismiss);
                    activity.popupWindow = new PopupWindow(view_kefu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Giving the transparent area a click listener makes taps on it do nothing.
                    transparentView.setOnClickListener(NoOpClickListener.INSTANCE);
                    bankAgreeMent.setOnClickListener(new BankServiceAgreementClickListener(activity));
                    serverAgreeMent.setOnClickListener(new ServiceAgreementClickListener(activity));
                    // Both the bind and dismiss listeners read activity.popupWindow, which is set
                    // a few lines above before either can be clicked.
                    bankBindImmediatly.setOnClickListener(new BindCardClickListener(activity));
                    bankDialogDismiss.setOnClickListener(new DismissDialogClickListener(activity));
                    // The fullscreen flag hides the status bar while the popup content is visible.
                    activity.popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }

                PopupWindow popuWindow = activity.popupWindow;
                Activity contentActivity = activity;
                // The decor view of the activity's window serves as the anchor, so the position is
                // taken relative to the whole window.
                View rootView = contentActivity.getWindow().getDecorView();
                // With zero offsets the popup sits in the middle of the decor view.
                int gravity = Gravity.CENTER;
                int x = 0;
                int y = 0;
                popuWindow.showAtLocation(rootView, gravity, x, y);
            }
        }
    }
}
