// Stand-in for WeChat OpenSDK (not served here): WeChat is not installed; a pay request is answered at once by starting the app's
// <package>.wxapi.WXPayEntryActivity with a PayResp of errCode -2 (user cancelled), unless a test set another with setTestPayResult.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_STR = "_wxapi_baseresp_errstr";
    private static final String EXTRA_PREPAY = "_wxapi_payresp_prepayid";

    private static int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    private static String payErrStr = "";

    private WXAPIFactory() {
    }

    public static synchronized void setTestPayResult(int errCode, String errStr) {
        payErrCode = errCode;
        payErrStr = errStr;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context);
    }

    /**
     * appId and checkSignature are ignored here, while the real factory keeps them for
     * registration and signature checks.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) return false;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_TYPE, req.getType());
            synchronized (WXAPIFactory.class) {
                intent.putExtra(EXTRA_CODE, payErrCode);
                intent.putExtra(EXTRA_STR, payErrStr);
            }
            intent.putExtra(EXTRA_PREPAY, ((PayReq) req).prepayId);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only pay responses (type 5) are rebuilt, and onReq is never called, while the real
            // SDK also delivers other response types and requests.
            if (intent == null || handler == null || intent.getIntExtra(EXTRA_TYPE, 0) != 5) return false;
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_STR);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY);
            handler.onResp(resp);
            return true;
        }
    }
}
