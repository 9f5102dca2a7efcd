/*
 * Binds each goods item of an order detail. A row holds an optional tools tag row, service type
 * tags, a thumbnail title block, install video and environment picture entries, the title, the
 * amount with its unit, parameter text and a remark. FixedPriceTagAdapter and
 * FixedPriceTagAdapter2 fill the tags and both receive this adapter. The remark's line handling
 * goes to an ExpandTextRunnable posted to the status view, so it runs on the UI thread's message
 * queue after convert returns. Three child views are registered as click targets for the host's
 * item-child click listener.
 */
package quaralix.esaipay.com.app.adapter;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;


import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.view.text.ExpandTextView;

import app.listener.ExpandTextRunnable;
import app.listener.FixedPriceTagAdapter;
import app.listener.FixedPriceTagAdapter2;

public class FixedPriceAdapter extends BaseQuickAdapter<OrderDetailBean.PayloadBean.OrderGoodsItemBean, BaseViewHolder> {

    public FixedPriceAdapter(int layoutResId, List<OrderDetailBean.PayloadBean.OrderGoodsItemBean> data) {
        super(layoutResId, null);
        new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((TextView) widget).setMaxLines(-1);
            }
        };
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.PayloadBean.OrderGoodsItemBean item) {
        // Taps on rl_title, id 2131297214 and ll_lib_pic reach the item-child click listener,
        // which can tell them apart by view id.
        helper.addOnClickListener(R.id.rl_title);
        helper.addOnClickListener(2131297214);
        helper.addOnClickListener(R.id.ll_lib_pic);
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flowlayout);
        ImageView iv = helper.getView(2131296657);
        RelativeLayout titleLayout = helper.getView(R.id.rl_title);
        LinearLayout ll_top = helper.getView(R.id.ll_top);
        // getTools() must be non-null here. An empty list hides the whole ll_top row; otherwise a
        // new FixedPriceTagAdapter is attached on every bind.
        if (item.getTools().size() == 0) {
            ll_top.setVisibility(View.GONE);
        } else {
            ll_top.setVisibility(View.VISIBLE);
            TagFlowLayout toolsLayout = helper.getView(R.id.tools_flowlayout);
            toolsLayout.setAdapter(new FixedPriceTagAdapter(this, item.getTools(),
                    toolsLayout));
        }
        // The service type tags are rebuilt on every bind, even when the list is empty.
        tagFlowLayout.setAdapter(new FixedPriceTagAdapter2(this, item.getServiceTypes(),
                tagFlowLayout));

        // The title block shows only when there is a first picture URL and StringUtils.isTrimEmpty is false for it.
        // The thumbnail request adds "?operateType=Thumb" to that URL.
        if (item.getPicUrls() == null || item.getPicUrls().size() <= 0
                || StringUtils.isTrimEmpty(item.getPicUrls().get(0))) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            CommonUtils.loadImage(iv, item.getPicUrls().get(0) + "?operateType=Thumb");
        }

        // All three media views are reset to GONE before being turned on, so recycled rows start
        // hidden. A video shows ll_lib_video and lib_video, and pictures show ll_lib_video and
        // ll_lib_pic. With no video and 2 pictures, the container and the picture entry show while
        // the video entry stays hidden.
        String installVideo = item.getInstallVideo();
        View ll_lib_video = helper.getView(2131297201);
        View lib_video = helper.getView(2131297214);
        View ll_lib_pic = helper.getView(R.id.ll_lib_pic);
        ll_lib_video.setVisibility(View.GONE);
        lib_video.setVisibility(View.GONE);
        ll_lib_pic.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(installVideo)) {
            ll_lib_video.setVisibility(View.VISIBLE);
            lib_video.setVisibility(View.VISIBLE);
        }
        if (item.getInstallEnvironmentPictures() != null && !item.getInstallEnvironmentPictures().isEmpty()) {
            ll_lib_video.setVisibility(View.VISIBLE);
            ll_lib_pic.setVisibility(View.VISIBLE);
        }


        helper.setText(2131297893, item.getTitle());
        // The unit is appended with no space, so an amount of "2" with unit "m" reads "2m". A
        // blank or whitespace-only unit leaves the amount alone.
        if (StringUtils.isTrimEmpty(item.getUnit())) {
            helper.setText(2131297890, item.getAmount());
        } else {
            helper.setText(2131297890, item.getAmount() + item.getUnit());
        }

        TextView tvPara = helper.getView(R.id.tv_para);
        // Blank goods text hides tv_para; otherwise the text is set and the view shown.
        if (StringUtils.isTrimEmpty(item.getGoodsMsg())) {
            tvPara.setVisibility(View.GONE);
        } else {
            tvPara.setText(item.getGoodsMsg());
            tvPara.setVisibility(View.VISIBLE);
        }

        LinearLayout llDesc = helper.getView(R.id.fl_desc);
        final ExpandTextView tvDesc = helper.getView(R.id.tv_desc);
        final TextView tvOrderStatus = helper.getView(R.id.tv_order_status);
        // A blank remark hides the whole fl_desc block. Otherwise every bind resets the cap to 4
        // lines, so a reused row starts from the same limit before the runnable gets the
        // container, status view, text view and item.
        if (StringUtils.isTrimEmpty(item.getGoodsRemark())) {
            llDesc.setVisibility(View.GONE);
        } else {
            llDesc.setVisibility(View.VISIBLE);
            tvDesc.setMaxLines(4);
            tvOrderStatus.post(new ExpandTextRunnable(this, llDesc, tvOrderStatus, tvDesc, item));
        }
    }
}
