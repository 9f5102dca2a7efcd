/*
 * Callback interface that hands a badge count and an int type to its implementer.
 */
package quaralix.esaipay.com.app.router;

public interface MainBadge {
    void showBottomNavigationBadge(int count, int type);
}
