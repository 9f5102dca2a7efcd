/*
 * Gson TypeToken subclass whose getType() yields List<UploadFileBean>, used by
 * UpSkillImageUploadCallback to parse the upload reply.
 */
package app.lanvino.otherplatform.callback;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

// 返回的图片列表token
public class UpSkillFileListToken extends TypeToken<List<UploadFileBean>> {
  public UpSkillFileListToken(UpSkillImageUploadCallback callback) {}
}
