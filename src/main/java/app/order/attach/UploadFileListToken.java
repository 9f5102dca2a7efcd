package app.order.attach;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

/**
 * Captures the generic type List<UploadFileBean> for Gson, which a plain class literal cannot do.
 */
public class UploadFileListToken extends TypeToken<List<UploadFileBean>> {
}
