/*
 * Renders LocksmithThreeSkillInfoBean groups, each as a title above a nested, flex-wrapped list of
 * SKU chips drawn by GrabOrderTypeItemAdapter. Each chip tap goes to a GrabSkillClickListener that
 * holds this adapter and the group item. The nested list's id is registered for the outer
 * adapter's child-click callback. A selection listener is passed in through the constructor and
 * kept in a public field.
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

import java.util.List;

import quaralix.esaipay.com.app.base.skill.LocksmithThreeSkillInfoBean;

import app.listener.adapter.GrabSkillClickListener;

public class GrabOrderTypeAdapter extends BaseQuickAdapter<LocksmithThreeSkillInfoBean.PayloadBean, BaseViewHolder> {

    /**
     * Assigned by the constructor in this class; OnSkillSelectListener declares no methods.
     */
    public OnSkillSelectListener selectListener;


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, LocksmithThreeSkillInfoBean.PayloadBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        // The nested list is set up only when the group has at least one skill, and a new inner
        // adapter and flexbox manager are created on each bind.
        if (item.getSkillInfoList() != null && item.getSkillInfoList().size() > 0) {
            RecyclerView recyclerView = helper.getView(2131297484);
            BaseQuickAdapter adapter = new GrabOrderTypeItemAdapter(item.getSkillInfoList());
            adapter.setOnItemClickListener(new GrabSkillClickListener(this, item));
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            recyclerView.setAdapter(adapter);
        }
        helper.addOnClickListener(2131297484);
    }

    public GrabOrderTypeAdapter(List<LocksmithThreeSkillInfoBean.PayloadBean> arrList, OnSkillSelectListener selectListener) {
        super(2131493306, arrList);
        this.selectListener = selectListener;
    }

    public interface OnSkillSelectListener {
    }

}
