package quaralix.esaipay.com.app.base;

/**
 * MVP presenter contract: subscribe when the screen starts, unsubscribe when it goes away.
 */
public interface BasePresenter {
    void subscribe();

    void unsubscribe();
}
