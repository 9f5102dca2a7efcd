/*
 * Opens the page for a help-center element on click. Type 1 shows a fixed notification-settings
 * page, taken from the server base URL, in HelpDetailsActivity. Any other type opens
 * HelpCenterDetailActivity for the element's id.
 */
package app.listener.helpcenter;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.help.HelpCenterAdapter;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.HelpDetailsActivity;

/**
 * Help center item click listener class
 */
public final class HelpCenterItemClickListener implements View.OnClickListener {
    public final HelpCenterAdapter adapter;
    public final HelpCenterListBean.PayloadBean.ElementListBean element;

    public HelpCenterItemClickListener(HelpCenterAdapter adapter, HelpCenterListBean.PayloadBean.ElementListBean element) {
        this.adapter = adapter;
        this.element = element;
    }

    @Override
    public final void onClick(View view) {
        if (this.element.getType() == 1) {
            // The URL is Config.URL plus a fixed path, so it follows whichever server Config.URL
            // points at. The page title comes from a string resource.
            HelpDetailsActivity.startHelpDetails(this.adapter.mContext, Config.URL + "/static/notification/notification_setting_center.html", this.adapter.mContext.getString(2131755327));
        } else {
            Intent intent = new Intent(this.adapter.mContext, HelpCenterDetailActivity.class);
            // This key is lower-case "id", unlike the "Id" key the content list passes to
            // HelpDetailsActivity.
            intent.putExtra("id", this.element.getId());
            this.adapter.mContext.startActivity(intent);
        }
    }
}
