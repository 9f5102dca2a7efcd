/*
 * Lists an order's communication records. Each row shows a date, the content, a source label
 * chosen by sourceType, a type label chosen by communicateType, and at most one picture in a tag
 * flow layout. Only communicateType 1 shows the divider and hint and prefixes the content.
 * sourceText, typeText and picFlowLayout are public and reassigned on every bind, so afterwards
 * they hold the views of the last row bound.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetRunningFeeCommunicates;

import app.listener.ImageTagClickListener;
import quaralix.esaipay.com.app.listener.PicTagAdapter;

public class KongpaofeixiesanglishiAdapter extends BaseQuickAdapter<GetRunningFeeCommunicates.DataBean, BaseViewHolder> {
    public KongpaofeixiesanglishiAdapter(int layoutResId, List<GetRunningFeeCommunicates.DataBean> data) {
        super(layoutResId, null);
    }

    public TextView sourceText;
    public TextView typeText;
    public TagFlowLayout picFlowLayout;

    @Override
    public void convert(BaseViewHolder helper, GetRunningFeeCommunicates.DataBean item) {
        List<String> pics = new ArrayList<>();
        sourceText = helper.getView(R.id.tv_source);
        typeText = helper.getView(R.id.tv_type);
        TextView divider = helper.getView(R.id.tv_divider);
        TextView tvHint = helper.getView(2131297918);
        // The divider and hint are hidden on every bind; only communicateType 1 turns them back
        // on.
        divider.setVisibility(View.GONE);
        tvHint.setVisibility(View.GONE);

        helper.setText(2131298157, item.getDateCreatedStr());
        helper.setText(R.id.tv_content, item.getContent());

        // sourceType 0 and 2 get fixed labels and 1 uses getSourceName(). Any other value sets no
        // text, so the view keeps what it last showed.
        if (item.getSourceType() == 0) {
            sourceText.setText("商家");
        } else if (item.getSourceType() == 1) {
            sourceText.setText(item.getSourceName());
        } else if (item.getSourceType() == 2) {
            sourceText.setText("客服");
        }

        // Types 0 to 8 each map to one label. Type 1 also overwrites the content set above with a
        // "申请原因：" prefix. Values outside 0 to 8 set no label.
        if (item.getCommunicateType() == 0) {
            typeText.setText("留言");
        } else if (item.getCommunicateType() == 1) {
            typeText.setText("申请空跑费");
            divider.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, "申请原因：" + item.getContent());
        } else if (item.getCommunicateType() == 2) {
            typeText.setText("申请二次上门");
        } else if (item.getCommunicateType() == 3) {
            typeText.setText("申请增项补款");
        } else if (item.getCommunicateType() == 4) {
            typeText.setText("申请客服");
        } else if (item.getCommunicateType() == 5) {
            typeText.setText("拒绝补款");
        } else if (item.getCommunicateType() == 6) {
            typeText.setText("主动撤销");
        } else if (item.getCommunicateType() == 7) {
            typeText.setText("同意补款");
        } else if (item.getCommunicateType() == 8) {
            typeText.setText("客服介入");
        }

        picFlowLayout = helper.getView(R.id.picflow_layout);

        // subList(0, 1) keeps only the first picture, as a view of the bean's list, so 3 pictures
        // give 1 tag. A null or empty list leaves the new empty list, so no tag is shown.
        if (item.getPics() != null && item.getPics().size() > 0) {
            pics = item.getPics().subList(0, 1);
        }

        picFlowLayout.setAdapter(new PicTagAdapter(this, pics));

        // The click listener gets this adapter and the whole record, not only the shown picture.
        picFlowLayout.setOnTagClickListener(new ImageTagClickListener(this, item));
    }
}
