/*
 * Offers two fallback ways to accept a pay order whose id comes from the "pay_order_id" extra. The
 * explanation button builds a ContentDialog. Its positive action copies a fixed message containing
 * the order id to the clipboard, shows a "copied" toast, and opens CustomerActivity with the id
 * only after that toast is dismissed. The check button launches a Chameleon page whose URL carries
 * the order id and a source marker. The toolbar views and both button clicks are wired by the
 * generated OtherAcceptanceMethodsActivity_ViewBinding, which routes clicks to onViewClicked.
 */
package quaralix.esaipay.com.app.ui.activity.acceptance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.CmlEngine;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.cml.CmlUrl;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.view.dialog.TRToast;

@SuppressLint("NonConstantResourceId")
public class OtherAcceptanceMethodsActivity extends BaseActivity {
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    public String payOrderId;

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The toolbar is set up with an empty title, and the visible title is then written into
        // the separate toolbarTitle view.
        setToolBar(toolBar, "");
        toolbarTitle.setText("其他验收方式");
        // Pushes the toolbar down by the status bar height and switches the status bar to light
        // mode with a fixed colour, so the toolbar does not sit under the status bar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this,this.getResources().getColor(2131100104), false);

        // Both click branches read payOrderId. If the extra is absent, string concatenation
        // inserts the text "null" into the message and the URL.
        payOrderId = getIntent().getStringExtra("pay_order_id");
    }

    @Override
    public int getLayoutId() {
        return 2131492998;
    }

    /**
     * No view ids are given here; the generated binding attaches this method to explanation_button
     * and check_button.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.explanation_button:
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "客服验收说明";
                String[] contents = {"如果确定已经施工完成，并得到业主验收认可，请将以下信息发送给客服协助验收，发送后即可离开施工现场："};
                // A failure while filling the list is only logged, and the dialog is still shown
                // without those items.
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception exception) {
                    Log.e("TG", "CommonDialog-setContent: " + exception.getMessage());
                }
                // This message is shown in the dialog, and onPositive rebuilds the same text for
                // the clipboard.
                String body = "本订单无法现场验收，请客服协助验收，订单号：" + payOrderId;
                dialog.body = body;
                dialog.negativeText = "取消";
                dialog.positiveText = "复制并联系客服";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                        CommonUtils.copyToClipboard(OtherAcceptanceMethodsActivity.this,
                                "本订单无法现场验收，请客服协助验收，订单号：" + payOrderId);
                        // Customer service opens from the toast's dismiss callback, so the user
                        // sees the confirmation before the screen changes.
                        OrderHelper.showToastWithCallback(OtherAcceptanceMethodsActivity.this, "复制成功", new TRToast.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                //打开客服
                                Intent intent = new Intent(OtherAcceptanceMethodsActivity.this, CustomerActivity.class);
                                intent.putExtra("payOrderId",payOrderId);
                                startActivity(intent);
                            }
                        });
                    }
                };
                dialog.show();
                break;
            case R.id.check_button:
                // The page URL is the Chameleon H5 root plus the merchant-check path, with orderId
                // and source=App appended as query parameters.
                CmlEngine.getInstance().launchPage(this, CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_MERCHANT_CHECK + "?orderId=" + payOrderId + "&source=App", null);

                break;
        }
    }
}
