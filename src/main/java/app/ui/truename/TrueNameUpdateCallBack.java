/*
 * HTTP callback for saving the user's real-name details on TureNameActivity. Each callback first
 * checks activity.isDestroyed and returns at once if it is set, so no views are touched after
 * destruction. Start turns the refresh spinner on, and both completion and error turn it off. A
 * code of "0" shows a success notice and schedules a delayed message. Any other code toasts the
 * server message.
 */
package app.ui.truename;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.exception.ApiException;


import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.BaseData;
import quaralix.esaipay.com.app.ui.fragment.me.allset.truename.TureNameActivity;

import app.dialog.NoticeDialog;
import app.util.JsonUtils;

public class TrueNameUpdateCallBack extends com.zhouyou.http.callback.CallBack {
	public final TureNameActivity activity;

	public TrueNameUpdateCallBack(TureNameActivity trueNameActivity) {
		super();
		this.activity = trueNameActivity;
	}

	@Override
	public void onCompleted() {
		if (activity.isDestroyed) {
			return;
		}
		activity.swipeRefresh.setRefreshing(false);
	}

	@Override
	public void onError(ApiException exception) {
		if (activity.isDestroyed) {
			return;
		}
		activity.swipeRefresh.setRefreshing(false);
		// A toast appears only when a BaseData comes back from the exception and its message
		// passes StringUtils.isTrimEmpty. Otherwise the error stays silent.
		BaseData baseData = CommonUtils.errorData(exception);
		if (baseData != null) {
			if (!StringUtils.isTrimEmpty(baseData.getMsg())) {
				es.dmoral.toasty.Toasty.error(this.activity, baseData.getMsg()).show();
			}
		}
	}

	@Override
	public void onStart() {
		if (activity.isDestroyed) {
			return;
		}
		activity.swipeRefresh.setRefreshing(true);
	}

	@Override
	public void onSuccess(Object obj) {
		if (activity.isDestroyed) {
			return;
		}
		// A null parse result shows nothing at all.
		BaseData baseData = JsonUtils.fromJson((String) obj, BaseData.class);
		if (baseData != null) {
			if (StringUtils.equals("0", baseData.getCode())) {
				TureNameActivity trueNameActivity = this.activity;
				// Any existing loading dialog is dismissed before the field is reused for the
				// notice. The notice is shown only if the activity is not finishing and it is not
				// already visible.
				trueNameActivity.dismissLoadingDialog();
				trueNameActivity.loadingDialog = new NoticeDialog(trueNameActivity, "信息更新成功!");
				if (!trueNameActivity.isFinishing()) {
					if (!trueNameActivity.loadingDialog.isShowing()) {
						trueNameActivity.loadingDialog.show();
					}
				}
				// ResultHandler receives what=10 after 2000 ms, so the notice stays up at least
				// that long.
				activity.new ResultHandler(this).sendEmptyMessageDelayed(10, 2000L);
				return;
			}
			String msg = baseData.getMsg();
			String string = "修改失败";
			// Null or "" falls back to "修改失败", but a whitespace-only message is still toasted as
			// is.
			if (TextUtils.isEmpty(msg)) {
				msg = string;
			}
			es.dmoral.toasty.Toasty.error(this.activity, msg).show();
		}
	}
}
