/*
 * Generic callback interface that delivers a single result of type E to its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface SimpleCallback<E> {

    void onResult(E result);
}
