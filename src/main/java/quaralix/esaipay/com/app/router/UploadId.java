/*
 * Callback interface that passes one String identifier through UploadIdTo to its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface UploadId {
    /**
     * 拍照上传或者从相册上传 身份证 回调
     */

    public abstract void UploadIdTo(String IdOrderId);
}
