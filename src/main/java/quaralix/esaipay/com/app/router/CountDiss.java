/*
 * Callback interface that passes one String through CountDissM to its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface CountDiss {

    public abstract void CountDissM(String s);
}
