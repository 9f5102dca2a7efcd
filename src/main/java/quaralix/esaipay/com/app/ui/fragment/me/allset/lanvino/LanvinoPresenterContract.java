package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino;

/**
 * Requests of the old certificate list.
 */
public interface LanvinoPresenterContract {

    void getCertifications(String type, String parentID);

    void getRealNameAuthInfo();
}
