/*
 * Dialog action listener whose negative button starts CustomerActivity through ActivityUtils. The
 * positive button does nothing, and the constructor's activity argument is not stored.
 */
package app.order.nextquote;

import app.ui.dialog.common.ContentDialog;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

public class CustomerServiceDialogListener implements ContentDialog.ContentActionListener {

	@Override
	public void onNegative() {
		ActivityUtils.startActivity(CustomerActivity.class);
	}

	@Override
	public void onPositive() {

	}

	public CustomerServiceDialogListener(NextQuoteActivity activity) {

	}
}
