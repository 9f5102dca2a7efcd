/*
 * Toggles a skill's hasSelected flag on row click and redraws the list. If the adapter holds a
 * select listener, it then refreshes the page's save button background and select-all text through
 * that listener's activity. The position indexes payload.getSkillInfoList() directly.
 */
package app.listener.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.adapter.auto.GrabOrderTypeAdapter;
import quaralix.esaipay.com.app.base.skill.LocksmithThreeSkillInfoBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

import app.ui.auto.callback.GrabOrderTypeListener;

/**
 * GrabSkillClickListener
 * 抢单技能选择点击监听器
 */
public class GrabSkillClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GrabOrderTypeAdapter adapter;
    public final LocksmithThreeSkillInfoBean.PayloadBean payload;

    public GrabSkillClickListener(GrabOrderTypeAdapter adapter, LocksmithThreeSkillInfoBean.PayloadBean payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 切换选中状态
        LocksmithThreeSkillInfoBean.PayloadBean.SkillInfoListBean item = 
                payload.getSkillInfoList().get(position);
        // The flag is flipped before the page updates below run, and a second click on the same
        // row clears it again.
        item.setHasSelected(!item.isHasSelected());

        // 刷新列表
        baseQuickAdapter.notifyDataSetChanged();

        // 通知选择变化
        GrabOrderTypeAdapter.OnSkillSelectListener listener = adapter.selectListener;
        // With no listener only the list redraws and the page views keep their old state. The
        // listener is cast to GrabOrderTypeListener, so any other listener type on the adapter
        // throws ClassCastException here.
        if (listener != null) {
            // 触发页面UI更新
            AutoGrabOrderActivity.updateSkillSaveBackground(((GrabOrderTypeListener) listener).activity,
                    ((GrabOrderTypeListener) listener).navNextAuto);
            ((GrabOrderTypeListener) listener).activity
                    .updateSkillSelectAllText(((GrabOrderTypeListener) listener).selectAllView);
        }
    }
}
