/*
 * Gson type token for List<UploadFileBean>, which ExtensionImageUploadCallback uses to parse the
 * JSON array an image upload returns.
 */
package app.ui.addpay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

/**
 * ExtensionImageListType - 增项补款图片列表类型
 */
public class ExtensionImageListType extends TypeToken<List<UploadFileBean>> {

    public ExtensionImageListType(ExtensionImageUploadCallback callback) {
    }
}
