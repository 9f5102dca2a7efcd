/*
 * Picks a target activity from the certificate's title and opens it with that title as the "主题"
 * extra. The title comes from the item, or from the row's title view when the item has none. That
 * way a row whose model lacks a title still routes by the text it shows.
 */
package quaralix.esaipay.com.app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import quaralix.esaipay.com.app.adapter.LanvinoAdapter;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.AllSkillUpActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.drivinglicence.DrivingActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.OtherSkillActivity;

/**
 * Row tap of the old certificate list (LanvinoActivity): opens the upload page for that certificate,
 * routed by its title as SkillCertificateListActivity does; the page gets the title as "主题".
 */
public final class LanvinoItemClickListener implements View.OnClickListener {
    public final LanvinoAdapter adapter;
    public final TextView titleView;
    public final GetCertifications.DataBean item;

    public LanvinoItemClickListener(LanvinoAdapter adapter, TextView titleView, GetCertifications.DataBean item) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Only a null title falls back to the view. An empty string is kept, which then routes to
        // AllSkillUpActivity.
        String title = item.getTitle() == null ? titleView.getText().toString() : item.getTitle();
        Class<?> target;
        // The comparisons use the trimmed title, but the untrimmed one is sent, so surrounding
        // spaces still reach the target screen.
        if ("其他证书".equals(title.trim())) {
            target = OtherSkillActivity.class;
        } else if ("驾驶证".equals(title.trim())) {
            target = DrivingActivity.class;
        } else {
            // Every other title, including an empty one, opens the generic upload page.
            target = AllSkillUpActivity.class;
        }
        Intent intent = new Intent(v.getContext(), target);
        intent.putExtra("主题", title);
        v.getContext().startActivity(intent);
    }
}
