/*
 * Fills one pending-order card per PendingOrderBean: title, price, rounded image, order details,
 * nested service-item and tag lists, and an action button whose label, visibility and background
 * depend on order type, price and quote counts. Each bind gives the two nested lists a new flexbox
 * child adapter, or a null adapter when the list is empty. Text colours switch on whether the
 * order was seen. The owner sets feedbackViewId before binding so that only one feedback control
 * is shown, and it gets taps on those controls through its item child click listener.
 */
package quaralix.esaipay.com.app.adapter.order.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;
import com.google.android.flexbox.FlexboxLayoutManager;


import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import quaralix.esaipay.com.app.bean.order_list.PendingOrderBean;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;

public class PendingOrderAdapter extends BaseQuickAdapter<PendingOrderBean, BaseViewHolder> {
  /** The one feedback control (feedbackBtn, add_order_feedback or tv_more) the owning list answers; the card shows only it. 0: none. */
  public int feedbackViewId;

  public PendingOrderAdapter(List<PendingOrderBean> data) {
    super(2131493335, data);
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  @Override
  public void convert(BaseViewHolder helper, PendingOrderBean item) {
    helper.setText(R.id.tv_title, item.getTitle())
        .setText(2131298080, item.getPriceTip());

    TextView priceTV = helper.getView(2131298081);
    // This view is hidden when the price text is null, empty or whitespace, but the text itself
    // goes into a different view, which is set either way.
    priceTV.setVisibility(StringUtils.isTrimEmpty(item.getPriceText()) ? View.GONE : View.VISIBLE);
    helper.setText(2131298079, item.getPriceText());
    RecyclerView serviceItes = helper.getView(2131297509);
    // A null adapter on an empty or null list clears the rows a recycled card showed for an
    // earlier order.
    if (item.getServiceItems() != null && item.getServiceItems().size() > 0) {
      serviceItes.setLayoutManager(new FlexboxLayoutManager(mContext));
      serviceItes.setAdapter(new OrderListServiceItemsAdapter(item.getServiceItems()));
    } else {
      serviceItes.setAdapter(null);
    }

    // The image loads with corners rounded by 7dp converted to pixels, and a placeholder shows
    // while it loads.
    ImageView imgIV = helper.getView(2131296800);
    ((RequestBuilder) Glide.with(mContext)
            .load(item.getImageUrl())
            .apply(
                new RequestOptions()
                    .transform(
                        new GlideRoundTransform(CommonUtils.dpToPx(mContext, 7.0F), 0)))
            .placeholder(2131624145))
        .into(imgIV);

    helper.setText(2131298045, item.getOrderTypeText())
        .setText(2131297891, item.getGoodsNumberText())
        .setText(2131297708, item.getAddress())
        .setText(2131297849, item.getDistanceText())
        .setText(2131298184, item.getSubscribeTime());

    TextView jdBtn = helper.getView(2131297774);
    TextView quotedTV = helper.getView(2131298094);
    // Order type 1 takes the quote path with the label "报价". Any other type always shows the "抢单"
    // button with a fixed background and hides the quote text.
    if (item.getOrderType() == 1) {
      jdBtn.setText("报价");

      // A positive price hides both the button and the quote text, whatever the quote counts are.
      if (item.getPrice() > 0) {
        jdBtn.setVisibility(View.GONE);
        quotedTV.setVisibility(View.GONE);
      } else {
        jdBtn.setVisibility(View.VISIBLE);
        jdBtn.setBackgroundResource(2131231303);

        quotedTV.setVisibility(View.VISIBLE);

        if (item.getQuotedRemainingPlaces() > 0) {
          quotedTV.setVisibility(View.VISIBLE);

          if (item.getQuotedNumberLimit() > 0) { // 大于 0 需要 判断

            // Half is the limit divided by two, rounded up: a limit of 5 gives (5+1)/2 = 3 and a
            // limit of 4 gives 2. With limit 5 and 4 places left, 1 has quoted and 1 < 3, so the
            // count of masters who quoted is shown. With 2 places left, 3 have quoted and 3 >= 3,
            // so the remaining places are shown.
            int half = (item.getQuotedNumberLimit() + 1) / 2;

            int quoteCount = item.getQuotedNumberLimit() - item.getQuotedRemainingPlaces();

            // The count goes negative when the remaining places exceed the limit. The quote text
            // is then hidden.
            if (quoteCount >= 0) {
              if (quoteCount < half) {
                // setForegroundColor colours only the number appended just before it, and create()
                // writes the whole span into quotedTV.
                SpanUtils utils = new SpanUtils(quotedTV);
                utils.append(quoteCount + "");
                utils.setForegroundColor(mContext.getResources().getColor(2131099888));
                utils.append(" 位师傅已报价");
                utils.create();
              } else {
                SpanUtils utils = new SpanUtils(quotedTV);
                utils.append("只剩 ");
                utils.append(item.getQuotedRemainingPlaces() + "");
                utils.setForegroundColor(mContext.getResources().getColor(2131099888));
                utils.append(" 个报价名额");
                utils.create();
              }
            } else {
              quotedTV.setVisibility(View.GONE);
            }
          } else {
            quotedTV.setVisibility(View.GONE);
          }

          jdBtn.setBackgroundResource(2131231303);
        } else if (item.getQuotedRemainingPlaces() == 0) { // 等于 0 , 报价名额已达上限
          quotedTV.setVisibility(View.VISIBLE);
          quotedTV.setText("报价名额已达上限");

          jdBtn.setBackgroundResource(2131231302);
        } else {
          quotedTV.setVisibility(View.GONE);
        }
      }
    } else {
      jdBtn.setText("抢单");
      jdBtn.setVisibility(View.VISIBLE);
      jdBtn.setBackgroundResource(2131231282);

      quotedTV.setVisibility(View.GONE);
    }

    RecyclerView tagsRV = helper.getView(2131297512);
    if (item.getTags() != null && item.getTags().size() > 0) {
      tagsRV.setLayoutManager(new FlexboxLayoutManager(mContext));
      tagsRV.setAdapter(new OrderListTagAdapter(item.getTags()));
    } else {
      tagsRV.setAdapter(null);
    }

    // All four text views get the same one of two colours, chosen by the seen flag.
    helper.setTextColor(
            R.id.tv_title,
            item.isSeen()
                ? androidx.core.content.ContextCompat.getColor(mContext, 2131100031)
                : androidx.core.content.ContextCompat.getColor(mContext, 2131100028))
        .setTextColor(
            2131297891,
            item.isSeen()
                ? androidx.core.content.ContextCompat.getColor(mContext, 2131100031)
                : androidx.core.content.ContextCompat.getColor(mContext, 2131100028))
        .setTextColor(
            2131297708,
            item.isSeen()
                ? androidx.core.content.ContextCompat.getColor(mContext, 2131100031)
                : androidx.core.content.ContextCompat.getColor(mContext, 2131100028))
        .setTextColor(
            2131298184,
            item.isSeen()
                ? androidx.core.content.ContextCompat.getColor(mContext, 2131100031)
                : androidx.core.content.ContextCompat.getColor(mContext, 2131100028));

    // setGone shows a control only when its flag is true. Only the control whose id equals
    // feedbackViewId is shown, and with 0 all three are gone.
    helper.setGone(R.id.feedbackBtn, feedbackViewId == quaralix.esaipay.com.app.R.id.feedbackBtn)
        .setGone(R.id.add_order_feedback, feedbackViewId == quaralix.esaipay.com.app.R.id.add_order_feedback)
        .setGone(R.id.tv_more, feedbackViewId == quaralix.esaipay.com.app.R.id.tv_more);
    // The clicks are delivered through the owner's item child click listener.
    helper.addOnClickListener(R.id.feedbackBtn, R.id.add_order_feedback, R.id.tv_more);
  }
}
