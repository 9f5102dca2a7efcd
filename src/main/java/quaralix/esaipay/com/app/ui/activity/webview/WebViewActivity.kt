/*
 * Shows the page whose address arrives in the "intent_url" extra inside a CustomerWebView, under a
 * transparent toolbar with an empty title. The toolbar's navigation click and the hardware back
 * key both step back through the web view's history first. They close the screen only once there
 * is no earlier page to return to.
 */
package quaralix.esaipay.com.app.ui.activity.webview

import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.Toolbar

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseMvpActivity
import quaralix.esaipay.com.app.base.BasePresenter
import quaralix.esaipay.com.app.view.CustomerWebView

class WebViewActivity : BaseMvpActivity<BasePresenter>() {

    private lateinit var webView: CustomerWebView

    /**
     * Read once, when initView first uses it; it is null when the extra is missing.
     */
    private val url by lazy {
        intent.getStringExtra("intent_url")
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_web_view
    }

    override fun initPresenter(): BasePresenter? {
        return null
    }

    override fun initView() {
        webView = findViewById(com.didi.chameleon.sdk.R.id.web_view) as CustomerWebView
        val toolbar: Toolbar = findViewById(R.id.toolbar) as Toolbar
        toolbar.setBackgroundColor(resources.getColor(android.R.color.transparent))
        setToolBar(toolbar, "", View.OnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        })
        webView.loadUrl(url)
    }

    override fun initListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after the base class teardown has run.
        webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the activity stays open while history remains; any
        // other key, or back with no history left, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

}
