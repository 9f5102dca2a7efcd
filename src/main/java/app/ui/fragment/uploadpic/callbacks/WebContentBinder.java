/*
 * Fills the custom dialog's layout: the web view shows the given HTML as UTF-8 with a null base
 * URL, and a second view gets a PickPhotoClickListener bound to this dialog.
 */
package app.ui.fragment.uploadpic.callbacks;

import android.view.View;

import com.didi.chameleon.sdk.R;
import com.tencent.smtt.sdk.WebView;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;

public final class WebContentBinder implements com.kongzue.dialog.v3.CustomDialog.OnBindView {
    public final UploadPicActivity activity;
    public final String htmlContent;

    public WebContentBinder(UploadPicActivity activity, String htmlContent) {
        this.activity = activity;
        this.htmlContent = htmlContent;
    }

    @Override
    public final void onBind(com.kongzue.dialog.v3.CustomDialog e, View contentView) {
        ((WebView) contentView.findViewById(R.id.web_view)).loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        // The listener receives the dialog so that it can dismiss it after a click.
        contentView.findViewById(2131297794).setOnClickListener(new PickPhotoClickListener(activity, e));
    }
}
