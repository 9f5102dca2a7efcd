/*
 * Callback interface for clicks: more with a phone number, a button with a status, a distance
 * view.
 */
package quaralix.esaipay.com.app.router;

import android.view.View;

public interface NearbyOrderRouter {

    void onClickMore(String phoneNumber);

    void onClickButton(String status);

    void onClickDistance(View v);
}
