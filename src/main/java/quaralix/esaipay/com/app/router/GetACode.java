package quaralix.esaipay.com.app.router;

/**
 * count is passed through as given; this interface sets no range on it.
 */
public interface GetACode {
    /**
     * 获取 验证码回调
     * @param count
     */

    public abstract void getACode(int count);
}
