/*
 * Click handler that opens AllOtherSkillActivity for one certification payload. It passes the
 * payload's child title, LocksmithCertificationId and Id as extras and starts the activity from
 * the adapter's context.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.OtherSkillAdapter;
import quaralix.esaipay.com.app.bean.GetCertificationListByTypeID;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherSkillActivity;

public final class OtherSkillClickListener implements View.OnClickListener {
    public final OtherSkillAdapter adapter;
    public final GetCertificationListByTypeID.PayloadBean payload;

    public OtherSkillClickListener(OtherSkillAdapter adapter, GetCertificationListByTypeID.PayloadBean payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // The adapter is viewed as a BaseQuickAdapter only to read its mContext field.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> kotlinAdapter = adapter;
        Intent ctn = new Intent(kotlinAdapter.mContext, AllOtherSkillActivity.class);
        // The getters run at click time, so the extras reflect the payload object as it stands
        // when the row is tapped.
        ctn.putExtra("主题", payload.getChildTitle());
        ctn.putExtra("LocksmithCertificationId", payload.getLocksmithCertificationId());
        ctn.putExtra("Id", payload.getId());
        kotlinAdapter.mContext.startActivity(ctn);
    }
}
