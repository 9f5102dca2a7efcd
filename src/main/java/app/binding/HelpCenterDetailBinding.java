/*
 * Abstract binding for the help center detail layout, holding the included toolbar binding, a web
 * view and the detail handler; an implementing binding fills it through the constructor and
 * supplies setHandler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HelpCenterDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final app.binding.ToolbarBaseBinding toolbar;
    @androidx.annotation.NonNull
    public final com.tencent.smtt.sdk.WebView webView;
    public final app.binding.ToolbarBaseBinding toolbarBinding; // the same included toolbar, under the name the implementing binding uses
    /**
     * Separate from the handler field below; assigning one does not change the other.
     */
    public quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity.HelpCenterDetailHandler mHandler;
    public quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity.HelpCenterDetailHandler handler; // the name the implementing binding stores and reads the handler under

    public HelpCenterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.binding.ToolbarBaseBinding toolbar, com.tencent.smtt.sdk.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarBinding = toolbar;
        this.webView = webView;
    }

    public abstract void setHandler(@androidx.annotation.Nullable quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity.HelpCenterDetailHandler handler);
}
