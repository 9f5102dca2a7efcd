package quaralix.esaipay.com.app.router;

/**
 * Single-method, no-argument callback, so it can be a lambda target.
 */
public interface CodeSure {
    /**
     * Whether to enter the verification code correctly callback
     */

    public abstract void CodeError();
}
