/*
 * Renders skill groups, each as a title above a nested, flex-wrapped list of skill chips bound by
 * GrabOrderTypeItem2Adapter. A tap on a chip goes to a Grab2SkillClickListener built with this
 * outer adapter and the group item. The nested list's view id is also registered for the outer
 * adapter's child-click callback.
 */
package quaralix.esaipay.com.app.adapter.auto;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import quaralix.esaipay.com.app.bean.auto_grab_order.LocksmithSkillInfoBean;

import app.listener.adapter.Grab2SkillClickListener;

public class GrabOrderType2Adapter extends BaseQuickAdapter<LocksmithSkillInfoBean.PayloadBean, BaseViewHolder> {


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, LocksmithSkillInfoBean.PayloadBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        if (item.getSkillInfoList() != null && item.getSkillInfoList().size() > 0) {
            RecyclerView recyclerView = helper.getView(2131297484);
            // A new inner adapter and layout manager are built on every bind, so the chips always
            // come from the current group's skill list.
            BaseQuickAdapter adapter = new GrabOrderTypeItem2Adapter(item.getSkillInfoList());
            adapter.setOnItemClickListener(new Grab2SkillClickListener(this,item));
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            ((RecyclerView) helper.getView(2131297484)).setAdapter(null);
        }
        helper.addOnClickListener(2131297484);
    }

    /**
     * Passes 0 as the layout id and supplies no data list.
     */
    protected GrabOrderType2Adapter() {
        super(0);
    }
}
