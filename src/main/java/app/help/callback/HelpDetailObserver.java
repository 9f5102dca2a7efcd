/*
 * Shows a help article's HTML in the detail activity's web view when a LiveData result arrives.
 * onChanged checks the wrapper with isOk(), reads the payload content, writes it to the log and
 * hands it to the WebView as Base64 data.
 */
package app.help.callback;

import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import java.nio.charset.StandardCharsets;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.help.HelpCenterDetailBean;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity;

import app.binding.HelpCenterDetailBinding;

public final class HelpDetailObserver implements Observer {
    public final HelpCenterDetailActivity activity;

    public HelpDetailObserver(HelpCenterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) obj;
        if (wrapper != null && wrapper.isOk()) {
            Object data = wrapper.data;
            // Loads only when the payload exists and StringUtils.isTrimEmpty is false for its content. Otherwise
            // the web view keeps what it had.
            if (data != null && ((HelpCenterDetailBean) data).getPayload() != null
                    && !StringUtils.isTrimEmpty(((HelpCenterDetailBean) data).getPayload().getContent())) {
                String content = ((HelpCenterDetailBean) data).getPayload().getContent();
                Log.e("TG", new StringBuilder("initLiveData: ").append(content).toString());
                // Encoding the UTF-8 bytes as Base64 with NO_WRAP and passing "base64" as the
                // encoding lets loadData take the HTML as it is, so characters such as # and %
                // need no percent-encoding.
                String encoded = Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                activity.mViewBinding.webView.loadData(encoded, "text/html; charset=utf-8", "base64");
            }
        }
    }
}
