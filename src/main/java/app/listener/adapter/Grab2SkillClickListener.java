/*
 * Toggles the checked flag of one skill entry when its row is clicked, then redraws the whole
 * list. The click position indexes straight into payload.getSkillInfoList(), so the list shown
 * must be that same list in the same order.
 */
package app.listener.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.adapter.auto.GrabOrderType2Adapter;
import quaralix.esaipay.com.app.bean.auto_grab_order.LocksmithSkillInfoBean;

/**
 * Grab2SkillClickListener
 * 抢单列表2 - 技能选择列表点击监听器
 */
public class Grab2SkillClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GrabOrderType2Adapter adapter;
    public final LocksmithSkillInfoBean.PayloadBean payload;

    public Grab2SkillClickListener(GrabOrderType2Adapter adapter, LocksmithSkillInfoBean.PayloadBean payload) {
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 切换选中状态
        LocksmithSkillInfoBean.PayloadBean.SkillInfoListBean item = 
                payload.getSkillInfoList().get(position);
        // Flipping rather than setting means a second click on the same row clears the choice;
        // notifyDataSetChanged then rebinds every row, not just this one.
        item.setChecked(!item.isChecked());

        // 刷新列表
        baseQuickAdapter.notifyDataSetChanged();
    }
}
