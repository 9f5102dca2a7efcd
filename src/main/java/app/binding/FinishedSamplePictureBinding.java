/*
 * Abstract binding for the finished-sample-picture screen. It holds the embedded toolbar binding,
 * the web view and a presenter variable; FinishedSamplePictureBindingImpl fills these and stores
 * the handler through setPresenter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

import quaralix.esaipay.com.app.ui.activity.finished.FinishedSamplePictureActivity;

public abstract class FinishedSamplePictureBinding extends ViewDataBinding {

    public final ToolbarBinding toolbar;
    public final WebView webView;
    /**
     * The presenter is not final, because it is assigned by the setPresenter implementation after
     * construction.
     */
    public FinishedSamplePictureActivity.ActionHandler mPresenter;

    public FinishedSamplePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setPresenter(FinishedSamplePictureActivity.ActionHandler presenter);
}
