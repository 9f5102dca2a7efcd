package account.profile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

/**
 * 上传文件结果列表的类型
 */
public class UploadFileListType extends TypeToken<List<UploadFileBean>> { }
