package quaralix.esaipay.com.app.cml;

import android.app.Activity;

import com.didi.chameleon.sdk.adapter.ICmlDegradeAdapter;
import com.didi.chameleon.sdk.container.CmlContainerActivity;

import java.util.HashMap;

/**
 * Degrade adapter CmlConfig installs: a page that can't render natively opens as plain H5 in the
 * SDK's web container, for the caller's requestCode.
 */
public class CmlDegradeDefault implements ICmlDegradeAdapter {
    @Override
    public void degradeActivity(Activity context, String url, HashMap<String, Object> options, int requestCode) {
        CmlContainerActivity.open(context, url, requestCode, null);
    }
}
