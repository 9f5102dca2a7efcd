/*
 * Binds each measurement record: the first scene picture through Glide, or a fixed drawable when
 * there is none, then the room name and the formatted update time.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


import java.text.ParseException;
import java.util.List;

import com.bumptech.glide.Glide;

import quaralix.esaipay.com.app.R;
import app.util.TimeUtils;
import quaralix.esaipay.com.app.bean.measure.MeasureDataListAndOrderStateBean;

public class MeasureDataAdapter extends BaseQuickAdapter<MeasureDataListAndOrderStateBean.PayloadBean.MeasureDataListBean, BaseViewHolder> {
    public MeasureDataAdapter(List data) {
        super(R.layout.wx_hmt_item_measure, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MeasureDataListAndOrderStateBean.PayloadBean.MeasureDataListBean item) {
        ImageView iv = helper.getView(2131296712);
        // A picture is loaded only if the list is non-null and non-empty, its first entry is
        // non-null and that entry's file URL is not blank. Anything else falls back to resource
        // 2131624145.
        if (item.getScenePictureList() != null && item.getScenePictureList().size() > 0
                && item.getScenePictureList().get(0)!=null && !StringUtils.isTrimEmpty(item.getScenePictureList().get(0).getFileUrl())) {
            Glide.with(mContext)
                    .load(item.getScenePictureList().get(0).getFileUrl())
                    .into(iv);
        } else {
            iv.setImageResource(2131624145);
        }
        helper.setText(R.id.tv_title, item.getRoom());
        // If the date fails to parse, the error is printed and the date view is cleared.
        try {
            helper.setText(2131297827, TimeUtils.formatDate(item.getUpdatedAt()));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(2131297827, "");
        }
    }
}
