package app.order.nextquote;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * Only the negative button acts, opening CustomerActivity; the activity argument is not stored.
 */
public class CustomerServiceDialogListener implements ContentDialog.ContentActionListener {

	@Override
	public void onNegative() {
		j.z.t_2.K1(CustomerActivity.class);
	}

	@Override
	public void onPositive() {

	}

	public CustomerServiceDialogListener(NextQuoteActivity activity) {

	}
}
