/*
 * Binds one row of the waiting-order list shown when the user is not logged in. Each convert call
 * casts the item to an ElementListBean and fills the recycled row: badges, the action button, the
 * order-type label, the goods count, de-duplicated service tags, the elevator/floor note, the
 * distance and the expected visit time. Taps are handled in two ways. Listener objects built per
 * row receive this adapter, and the action button is registered as a child-click target so
 * BaseQuickAdapter reports it to the owner's item-child listener. The serviceItemNames field is
 * replaced on every bind, so it only holds the tags of the most recently bound row.
 */
package quaralix.esaipay.com.app.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.format.AppHelper;
import app.listener.AutoWithdrawClickListener;
import app.listener.DistanceInfoClickListener;
import app.listener.NotLoginOrderTagAdapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import common.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.NotLoginOrderListData;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

public class WaitingOrderOfNotLoginAdapter extends BaseQuickAdapter {
    /**
     * Rebuilt from scratch on every convert call; it holds the raw comma-split names, duplicates
     * included, of the last row bound.
     */
    public List<String> serviceItemNames;

    /**
     * Protected, so only code in this package or a subclass can create it; super is handed 0
     * rather than a layout resource.
     */
    protected WaitingOrderOfNotLoginAdapter() {
        super(0);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast throws ClassCastException if the adapter's data holds any other type.
        NotLoginOrderListData.PayloadBean.ElementListBean bean = (NotLoginOrderListData.PayloadBean.ElementListBean) item;
        if (helper != null && bean != null) {
            TextView take_monney_status_icon = helper.getView(R.id.take_monney_status_icon);
            TextView fabulous_text = helper.getView(R.id.fabulous_text);
            TextView orderSettleType = helper.getView(R.id.orderSettleType);
            // Each visibility is set both ways because rows are recycled; setting only VISIBLE
            // would leave a badge on a later row that lacks the flag.
            take_monney_status_icon.setVisibility(bean.isUrgent() ? View.VISIBLE : View.GONE);
            fabulous_text.setVisibility(bean.isPraise() ? View.VISIBLE : View.GONE);
            // Shown only when the settle type equals the exact string AUTO_WITHDRAW.
            orderSettleType.setVisibility(StringUtils.isEqual("AUTO_WITHDRAW", bean.getOrderSettleType()) ? View.VISIBLE : View.GONE);
            orderSettleType.setOnClickListener(new AutoWithdrawClickListener(this));

        }

        helper.setText(R.id.goodsName, bean.getGoodsTitle());
        helper.setText(R.id.customerAddr, bean.getCustomerAddress());

        Button takeOrder = helper.getView(R.id.orderTake);
        // Status 1 and status 3 show the button with their own text and background. Any other
        // status hides it.
        if (bean.getLocksmithOrderStatus() == 1) {
            takeOrder.setVisibility(View.VISIBLE);
            takeOrder.setText("报价");
            takeOrder.setBackground(mContext.getResources().getDrawable(R.drawable.bj));
        } else if (bean.getLocksmithOrderStatus() == 3) {
            takeOrder.setVisibility(View.VISIBLE);
            takeOrder.setText("抢单");
            takeOrder.setBackground(mContext.getResources().getDrawable(R.drawable.qd));
        } else {
            takeOrder.setVisibility(View.GONE);
        }

        TextView order_type = helper.getView(R.id.order_type);
        // Matching is case-sensitive on the exact strings; the default branch also clears the text
        // so a recycled row keeps no stale label.
        switch (bean.getOrderType()) {
            case "Fixed":
                order_type.setVisibility(View.VISIBLE);
                order_type.setText("一口价");
                break;
            case "Quoted":
                order_type.setVisibility(View.VISIBLE);
                order_type.setText("报价");
                break;
            case "Reward":
                order_type.setVisibility(View.VISIBLE);
                order_type.setText("悬赏");
                break;
            default:
                order_type.setVisibility(View.GONE);
                order_type.setText("");
                break;
        }

        TextView goodCount_view = helper.getView(R.id.goodCount);
        // Builds a three-part span on goodCount_view: grey prefix, count in the primary color,
        // grey suffix. SpanUtils applies each setForegroundColor to the text appended just before
        // it, and create() finishes the span.
        SpanUtils cardOpenSU = AppHelper.createSpan(goodCount_view, "共 ");
        cardOpenSU.setForegroundColor(mContext.getResources().getColor(R.color.color_209c9c9c));
        // The count goes through the money formatter and everything from the first dot on is
        // dropped, so a formatted value of 3.00 shows as 3.
        cardOpenSU.append(CommonUtils.formatMoney(bean.getGoodsCount()).split("\\.")[0]);
        cardOpenSU.setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        cardOpenSU.append(" 套商品");
        cardOpenSU.setForegroundColor(mContext.getResources().getColor(R.color.color_209c9c9c));
        cardOpenSU.create();


        TagFlowLayout mFlowLayout = (TagFlowLayout) helper.getView(R.id.tfl_store_tags);
        serviceItemNames = new ArrayList<String>();
        // Splitting on commas turns A,B,A into three entries, and the loop below keeps A and B in
        // first-seen order; an empty string yields a single empty tag.
        String[] split = bean.getServiceItemName().split(",");
        Collections.addAll(serviceItemNames, split);
        List<String> list = serviceItemNames;
        List<String> mVals = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            if (!mVals.contains(list.get(i))) {
                mVals.add(list.get(i));
            }
        }
        NotLoginOrderTagAdapter mAdapter = new NotLoginOrderTagAdapter(this, mVals, mFlowLayout);
        mFlowLayout.setAdapter(mAdapter);

        TextView hasEleText = helper.getView(R.id.hasEle);
        // Hidden first so a recycled row only shows the note when this bean's processes include
        // Delivery and the elevator value produced text.
        hasEleText.setVisibility(View.GONE);
        if (FixedPriceActivity.containsString(bean.getServiceProcesses(), "Delivery")) {
            StringBuffer ele = new StringBuffer();
            // Normal_Elevator gives the elevator text alone. No_Elevator adds the floor and its
            // suffix when a floor is present. Any other value leaves the buffer empty, so the note
            // stays hidden.
            if (TextUtils.equals(bean.getElevator(), "Normal_Elevator")) {
                ele.append("有电梯");
            } else if (TextUtils.equals(bean.getElevator(), "No_Elevator")) {
                ele.append("无电梯");
                if (!TextUtils.isEmpty(bean.getFloor())) {
                    ele.append(bean.getFloor());
                    ele.append("层");
                }
            }
            if (!TextUtils.isEmpty(ele)) {
                helper.setVisible(R.id.hasEle, true);
                helper.setText(R.id.hasEle, ele);
            }
        }


        // Null and values of zero or below show the placeholder, values above 30 show the
        // over-30km text, and anything else is rounded to two decimals.
        if (bean.getDistance() != null) {
            if (bean.getDistance() <= 0) {
                helper.setText(R.id.distance, "-.--公里");
            } else if (bean.getDistance() > 30) {
                helper.setText(R.id.distance, "距您超过30km");
            } else {
                StringBuilder string = AppHelper.newStringBuilderFromString("距您约");
                double d = bean.getDistance();
                // Locale.US forces a dot separator so Double.parseDouble can read the text back.
                // For example, 12.3456 formats as 12.35 and is appended as 12.35. 12.5 formats as
                // 12.50 and is appended as 12.5, and 0.5 formats as .50 and is appended as 0.5.
                DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
                String finald = decimalFormat.format(d);
                double valueOne = Double.parseDouble(finald);
                string.append(valueOne).append("km");
                helper.setText(R.id.distance, string.toString());
            }
        } else {
            helper.setText(R.id.distance, "-.--公里");
        }

        // One listener instance serves both the distance value and its intro view.
        DistanceInfoClickListener distanceInfoClickListener = new DistanceInfoClickListener(this);
        helper.getView(R.id.distance).setOnClickListener(distanceInfoClickListener);
        helper.getView(R.id.distanceintro).setOnClickListener(distanceInfoClickListener);

        // With no expected time, only the label prefix is shown.
        if (StringUtils.isNullOrEmpty(bean.getHopeHomeTime())) {
            helper.setText(R.id.time, "期望上门时间：");
        } else {
            helper.setText(R.id.time, AppHelper.newStringBuilderFromString("期望上门时间：").append(bean.getHopeHomeTime()).toString());
        }

        // The review and amount views are hidden for every row in this list.
        helper.setVisible(R.id.review, false);
        helper.setVisible(R.id.amount, false);


        // Registers the button as a child-click target, so BaseQuickAdapter reports taps on it to
        // the adapter's item-child click listener rather than handling them here.
        helper.addOnClickListener(R.id.orderTake);

    }
}
