/*
 * Gson type token for List<UploadFileBean>, used by uploadCertificateUrl to parse its upload
 * response.
 */
package app.ui.certification;

import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.CallBack;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class CertificateUrlListTypeToken extends TypeToken<List<UploadFileBean>> {

    public CertificateUrlListTypeToken(CallBack callBack) {
    }
}
