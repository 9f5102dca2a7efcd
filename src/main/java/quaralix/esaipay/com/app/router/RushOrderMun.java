/*
 * Callback interface with a single no-argument rushOrderMun hook for its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface RushOrderMun {
    /**
     *  立即抢单回调
     */

    public abstract void rushOrderMun();
}
