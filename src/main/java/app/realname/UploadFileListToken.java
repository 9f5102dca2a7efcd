/*
 * Gson TypeToken for List<UploadFileBean> that lets the upload callback parse a JSON array into
 * typed entries. Its constructor argument is not stored.
 */
package app.realname;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadFileListToken extends TypeToken<List<UploadFileBean>> {
    public UploadFileListToken(RealNamePresenter.RealNameUploadFileCallback realNameUploadFileCallback) {
        super();
    }
}
