/*
 * Callback interface that passes two Strings, a phone number and a phone type.
 */
package quaralix.esaipay.com.app.router;

public interface PhoneM {
    /**
     * 登录时填写手机号回调
     */

    public abstract void PhoneMeb(String PhoneNub, String PhoneType);
}
