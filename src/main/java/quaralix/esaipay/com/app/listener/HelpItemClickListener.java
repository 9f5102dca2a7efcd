/*
 * Opens HelpDetailsActivity from the clicked view's context, passing the entry's id as text under
 * "Id" and its title under "intent_title".
 */
package quaralix.esaipay.com.app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.HelpAdapter;
import quaralix.esaipay.com.app.bean.appeal.HelpCenterList;
import quaralix.esaipay.com.app.ui.fragment.me.help.HelpDetailsActivity;

/**
 * Tap on a help entry: opens its detail page (the server's help page for the entry's id).
 */
public class HelpItemClickListener implements View.OnClickListener {
    public final HelpAdapter adapter;
    public final HelpCenterList.ContentBean item;

    public HelpItemClickListener(HelpAdapter adapter, HelpCenterList.ContentBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), HelpDetailsActivity.class);
        // String.valueOf makes the extra a String whatever the id's type, so the detail screen
        // must read it with getStringExtra.
        intent.putExtra("Id", String.valueOf(item.getId()));
        intent.putExtra("intent_title", item.getTitle());
        // The view's own context starts the activity, so this listener needs no reference to its
        // adapter.
        v.getContext().startActivity(intent);
    }
}
