/*
 * Binds one entry of a repair-fee communication thread, choosing between two layouts inside the
 * same row by communicateType. Type 1 shows the customer-side layout with a title, an optional
 * reason and the first picture. Every other type shows the platform-side layout and sets a status
 * label per type. The public view fields are reassigned on each bind and only reflect the last row
 * bound. Photo taps go to ReasonPhotoClickListener or ReplyPhotoClickListener, each given this
 * adapter and the row's bean.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ReasonPhotoClickListener;
import app.listener.ReplyPhotoClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.util.StringUtils;

import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.GetRepairFeeDetail;

public class WeixiufeiAdapter extends BaseQuickAdapter {

    public TextView contentText, titleText, statusText, detailText;
    public LinearLayout platformLayout, customerLayout, reasonLayout, reasonPicLayout, replyPicLayout;
    public ImageView reasonPhoto, replyPhoto;

    public WeixiufeiAdapter(int layoutResId, List data) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        GetRepairFeeDetail.DataBean.CommunicatesBean data = (GetRepairFeeDetail.DataBean.CommunicatesBean) item;
        platformLayout = helper.getView(R.id.platform_layout);
        customerLayout = helper.getView(R.id.customer_layout);
        reasonLayout = helper.getView(R.id.reason_layout);
        contentText = helper.getView(R.id.content1);

        // Both layouts are toggled on every bind so a recycled row switches cleanly between the
        // customer and platform views.
        if (data.getCommunicateType() == 1) {
            customerLayout.setVisibility(View.VISIBLE);
            platformLayout.setVisibility(View.GONE);
            reasonPicLayout = helper.getView(R.id.reason_pic_layout);
            titleText = helper.getView(R.id.title2);
            detailText = helper.getView(R.id.content2);
            helper.setText(R.id.company, data.getSourceName());
            helper.setText(R.id.date2, data.getDateCreatedStr());
            // Source type 0 always shows the reason block with a fixed detail text and an empty
            // reason. Other sources show it only when the content is non-empty, using the content
            // as the reason.
            if (data.getSourceType() == 0) {
                titleText.setText("撤销售后");
                reasonLayout.setVisibility(View.VISIBLE);
                detailText.setText("待商家支付空跑费");
                helper.setText(R.id.reasonContent, "");
            } else {
                titleText.setText("申请空跑费");
                if (StringUtils.isEmpty(data.getContent())) {
                    reasonLayout.setVisibility(View.GONE);
                } else {
                    reasonLayout.setVisibility(View.VISIBLE);
                    detailText.setText("申请原因:");
                    helper.setText(R.id.reasonContent, data.getContent());
                }
            }

            reasonPhoto = helper.getView(R.id.reason_pic);
            if (!StringUtils.isListEmpty(data.getPics())) {
                reasonPicLayout.setVisibility(View.VISIBLE);
                // Only the first picture is shown. A path already containing http is loaded as-is;
                // otherwise Config.IMGURL2 is placed in front of the stored path.
                if (data.getPics().get(0).contains("http")) {
                    CommonUtils.loadImage(reasonPhoto, data.getPics().get(0));
                } else {
                    CommonUtils.loadImage(reasonPhoto, Config.IMGURL2 + data.getPics().get(0));
                }
                // The tap target is the reason_view container, not the image view itself.
                helper.getView(R.id.reason_view).setOnClickListener(new ReasonPhotoClickListener(this, data));
            } else {
                reasonPicLayout.setVisibility(View.GONE);
            }

        } else {
            customerLayout.setVisibility(View.GONE);
            platformLayout.setVisibility(View.VISIBLE);
            // The status label is made visible before the type checks, so the type 8 branch is the
            // one below that hides it again.
            statusText = helper.getView(R.id.icon_tv_expand);
            statusText.setVisibility(View.VISIBLE);
            helper.setText(R.id.goodName, data.getSourceName());
            contentText.setText(data.getContent());
            helper.setText(R.id.date1, data.getDateCreatedStr());
            if (data.getCommunicateType() == 0) {
                // For type 0, source types 0 and 1 use the source name and source type 2 uses a
                // fixed text; no other source sets the label. Only type 0 handles the reply
                // picture block.
                if (data.getSourceType() == 0) {
                    statusText.setText(data.getSourceName());
                } else if (data.getSourceType() == 1) {
                    statusText.setText(data.getSourceName());
                } else if (data.getSourceType() == 2) {
                    statusText.setText("客服");
                }


                replyPicLayout = helper.getView(R.id.reply_pic_layout);
                replyPhoto = helper.getView(R.id.reply_pic);
                if (!StringUtils.isListEmpty(data.getPics())) {
                    replyPicLayout.setVisibility(View.VISIBLE);
                    // Unlike the reason picture, the reply picture path is loaded without any
                    // prefix.
                    CommonUtils.loadImage(replyPhoto, data.getPics().get(0));
                    helper.getView(R.id.reply_view).setOnClickListener(new ReplyPhotoClickListener(this, data));
                } else {
                    replyPicLayout.setVisibility(View.GONE);
                }

            } else if (data.getCommunicateType() == 1) {
                statusText.setText("空跑费待审核");
                contentText.setVisibility(View.VISIBLE);

            } else if (data.getCommunicateType() == 4) {
                // Types 4, 6 and 7 hide the content text, while types 5, 8 and 9 show it.
                statusText.setText("申请客服");
                contentText.setVisibility(View.GONE);

            } else if (data.getCommunicateType() == 5) {
                contentText.setVisibility(View.VISIBLE);
                statusText.setText("拒绝补款");

            } else if (data.getCommunicateType() == 6) {
                statusText.setText("主动撤销");
                contentText.setVisibility(View.GONE);

            } else if (data.getCommunicateType() == 7) {
                statusText.setText("同意补款");
                contentText.setVisibility(View.GONE);

            } else if (data.getCommunicateType() == 8) {
                statusText.setVisibility(View.GONE);
                contentText.setVisibility(View.VISIBLE);

            } else if (data.getCommunicateType() == 9) {
                statusText.setText("申请维修费");
                contentText.setVisibility(View.VISIBLE);

            }
        }
    }
}
