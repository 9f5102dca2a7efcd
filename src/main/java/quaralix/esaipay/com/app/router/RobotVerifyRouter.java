/*
 * Callback interface that passes one verification code String to its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface RobotVerifyRouter {
    void onRobotVerify(String verifyCode);
}
