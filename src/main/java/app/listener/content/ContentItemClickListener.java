/*
 * Routes a click on a content item to a help page chosen by the item's id. An id of "-1" opens the
 * details page with the item's own content and title. Two fixed ids open in-app H5 guide pages
 * through CmlEngine when the adapter's context is an Activity. Every other id, and those two ids
 * when the context is not an Activity, opens HelpDetailsActivity with the id passed as the "Id"
 * extra.
 */
package app.listener.content;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.CmlEngine;


import quaralix.esaipay.com.app.adapter.common.ContentHtmlAdapter;
import quaralix.esaipay.com.app.bean.common.ContentHtmlBean;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.ui.fragment.me.help.HelpDetailsActivity;

public final class ContentItemClickListener implements View.OnClickListener {
    public final ContentHtmlAdapter adapter;
    public final ContentHtmlBean item;
    
    public ContentItemClickListener(ContentHtmlAdapter adapter, ContentHtmlBean item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public final void onClick(View view) {
        // TextUtils.equals tolerates null, so a null id does not throw here and falls through to
        // the generic intent.
        if (TextUtils.equals("-1", this.item.getId())) {
            HelpDetailsActivity.startHelpDetails(this.adapter.mContext, this.item.getContent(), this.item.getTitle());
            return;
        }
        
        if (StringUtils.equals("1110415816010108932", this.item.getId())) {
            // launchPage needs an Activity. Without one the early return is skipped, and the click
            // falls through to the generic HelpDetailsActivity intent below.
            if (this.adapter.mContext != null && this.adapter.mContext instanceof Activity) {
                CmlEngine.getInstance().launchPage((Activity) this.adapter.mContext, CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_GUIDE_RECEIVING, null);
                return;
            }
        }
        if (StringUtils.equals("1110408092362870788", this.item.getId())) {
            if (this.adapter.mContext != null && this.adapter.mContext instanceof Activity) {
                CmlEngine.getInstance().launchPage((Activity) this.adapter.mContext, CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_GUIDE_SETTLEMENT, null);
                return;
            }
        }
        
        Intent intent = new Intent(this.adapter.mContext, HelpDetailsActivity.class);
        // The key is "Id" with a capital I; the receiving page must read this exact key.
        intent.putExtra("Id", this.item.getId());
        this.adapter.mContext.startActivity(intent);
    }
}
