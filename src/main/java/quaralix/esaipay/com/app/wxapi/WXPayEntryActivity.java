package quaralix.esaipay.com.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.silencedut.router.Router;
import lib.pay.sdk.model.base.WxRequest;
import lib.pay.sdk.model.base.WxResponse;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.router.PayResultRouter;

public class WXPayEntryActivity extends Activity {

	private void onPayResult(int result, String message) {
		Router.instance().getReceiver(PayResultRouter.class).onPayResult(0, result, message);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App app = App.instance;
		getIntent();
		throw null;
	}


	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that
		// launched the activity.
		setIntent(intent);
		App app = App.instance;
		throw null;
	}

	public void onResp(WxResponse wxResponse) {
		throw null;
	}

	public void onReq(WxRequest wxRequest) {
	}

}
