/*
 * Callback interface that passes one String through codeNubemer to its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface CodeNub {
    /**
     * 登录时填写验证码回调
     * @param  CodeNub
     */

    public abstract void codeNubemer(String CodeNub);

}
