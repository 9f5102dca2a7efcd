/*
 * Receives the WeChat SDK payment callback intent and maps the response code to 1 for success, 0
 * for user cancel and -1 for anything else. It forwards that code and the error text to the
 * PayResultRouter receiver, then closes.
 */
package quaralix.esaipay.com.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.silencedut.router.Router;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.router.PayResultRouter;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private void onPayResult(int result, String message) {
		Router.instance().getReceiver(PayResultRouter.class).onPayResult(0, result, message);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App app = App.instance;
		// onNewIntent repeats this handling, so a callback delivered to an already running
		// instance is processed as well.
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
	}


	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest callback intent.
		setIntent(intent);
		App app = App.instance;
		WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this);
	}

	public void onResp(BaseResp wxResponse) {
		onPayResult(wxResponse.errCode == BaseResp.ErrCode.ERR_OK ? 1 : wxResponse.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 0 : -1, wxResponse.errStr);
		// The activity finishes after every response, whatever the result.
		finish();
	}

	public void onReq(BaseReq wxRequest) {
	}

}
