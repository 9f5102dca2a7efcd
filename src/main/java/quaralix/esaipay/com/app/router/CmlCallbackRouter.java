/*
 * Callback interface forwarding a return code, a request code and an Intent.
 */
package quaralix.esaipay.com.app.router;

import android.content.Intent;

public interface CmlCallbackRouter {

    void onCmlResult(int returnCode, int requestCode, Intent data);
}
