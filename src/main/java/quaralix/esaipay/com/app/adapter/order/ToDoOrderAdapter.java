/*
 * Binds each to-do order to a recycled list row. convert fills the status banner, a time line with
 * an optional live countdown, service tags, customer phone and address with navigation, a status
 * label, remarks and an urge icon. Because BaseQuickAdapter reuses MyViewHolder instances, most
 * branches set visibility and text explicitly, and any countdown left on the holder is cancelled
 * before a new one starts. startCountdown creates the timer through CommonUtils, keeps it on the
 * holder and records it in countdownTimers. The status label text chosen mid-bind is read back at
 * the end to pick the urge icon, so the label step must run before the urge step.
 */
package quaralix.esaipay.com.app.adapter.order;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import common.util.StringUtils;

import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.ToDoOrderListBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

import app.listener.order.OrderNavigateClickListener;
import app.listener.order.OrderNavigateAltClickListener;
import app.listener.order.MaxWidthRunnable;
import app.listener.order.OrderTagAdapter;

public class ToDoOrderAdapter extends BaseQuickAdapter<ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean, ToDoOrderAdapter.MyViewHolder> {
    public FragmentActivity activity;
    /**
     * Timers are keyed by the hash code of the time TextView they were started for, so a new timer
     * for the same view replaces the old entry. Only startCountdown writes to this map.
     */
    public SparseArray<CountDownTimer> countdownTimers;

    // 定义一个 ViewHolder 类来保存每个 item 的 View 和 CountDownTimer
    public static class MyViewHolder extends BaseViewHolder {
        public CountDownTimer countDownTimer;  // 存储每个 item 的 CountDownTimer

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * When true, the urge label is shown, but only on the row at layout position 9. It defaults to
     * false.
     */
    public boolean urgeVisible ;
    public ToDoOrderAdapter(FragmentActivity activity, List<ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean> data) {

        // Passes the item layout resource id and the initial list to BaseQuickAdapter, which
        // inflates that one layout for every row.
        super(2131493368, data);
        this.activity = activity;
        countdownTimers = new SparseArray<>();

    }

    @Override
    public void convert(MyViewHolder helper, ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean item) {
        // A null item skips all binding, so the recycled row keeps whatever the previous bind left
        // in it.
        if (item != null){
            if (helper != null){
                LinearLayout ll_background=helper.getView(R.id.ll_background);
                ImageView iv_order_status=helper.getView(R.id.iv_order_status);

                TextView tv_time=helper.getView(R.id.tv_time);
                // Cleared first so that a recycled row does not show the previous order's time
                // when no later branch sets text.
                tv_time.setText("");
                // Only the status "Appointment" gets the first background and icon pair. Any other
                // status value takes the second pair.
                if (StringUtils.isEqual("Appointment",item.getLocksmithOrderStatus())){
                    ll_background.setBackgroundResource(2131231309);
                    iv_order_status.setImageResource(2131624080);
                }else {
                    ll_background.setBackgroundResource(2131231307);
                    iv_order_status.setImageResource(2131624078);
                }

                // Cancels a timer started for the holder's previous item so it does not outlive
                // this bind.
                if (helper.countDownTimer != null) {
                    helper.countDownTimer.cancel();
                }

                // The subscribe time is shown unless a failure reason exists and the appointment
                // did not succeed. For example, with reason "X" and appointmentSucceed false, the
                // text becomes "施工时间：X". With an empty reason, the subscribe time is shown, or
                // nothing if that time is empty.
                if (StringUtils.isEmpty(item.getAppointmentFailReasonDescription())||item.getAppointmentSucceed()){
                    if (!StringUtils.isEmpty(item.getSubscribeTime())){
                        tv_time.setText(new StringBuilder("施工时间：")
                                .append(item.getSubscribeTime()).toString());
                    }else {
                        tv_time.setText("");
                    }
                }else {
                    tv_time.setText(new StringBuilder("施工时间：")
                            .append(item.getAppointmentFailReasonDescription()).toString());
                }

                // This runs after the static time text, so a started countdown takes over tv_time,
                // while an empty deadline keeps the static text. An unknown or empty countdown
                // type only cancels the holder's timer.
                if (!StringUtils.isEmpty(item.getCountdownType())){
                switch (item.getCountdownType()) {
                    case "Appointment":
                            // 预约结束还剩
                            if (!StringUtils.isEmpty(item.getCountdownDeadline())) {

                                startCountdown(helper,tv_time,"距预约结束还剩：", item.getCountdownDeadline());
                            }
                        break;
                    case "StartWorking":
                        // 施工倒计时
                        if (!StringUtils.isEmpty(item.getCountdownDeadline())) {

                            startCountdown(helper,tv_time,"施工倒计时：", item.getCountdownDeadline());
                        }
                        break;
                    case "Completion":
                        // 施工完成倒计时
                        if (!StringUtils.isEmpty(item.getCountdownDeadline())) {

                            startCountdown(helper,tv_time,"完工倒计时：", item.getCountdownDeadline());
                        }
                        break;
                        default:
                            // 取消当前正在进行的倒计时
                            if (helper.countDownTimer != null) {
                                helper.countDownTimer.cancel();
                            }
                            break;
                }
                }else {
                    if (helper.countDownTimer != null) {
                        helper.countDownTimer.cancel();
                    }
                }
            }
            helper.setText(R.id.tv_title, item.getSkuTitle());
            TagFlowLayout mFlowLayout =helper.getView(R.id.id_flowlayout);
            // A fresh OrderTagAdapter is built on every bind from the current item's service items
            // and given the adapter and the flow layout.
            if (item.getServiceItems() != null && item.getServiceItems().size() > 0) {
                // With a null or empty list the tags from a previous bind are removed.
                mFlowLayout.setAdapter(new OrderTagAdapter(this, item.getServiceItems(), mFlowLayout));
            } else {
                mFlowLayout.removeAllViews();
            }
         LinearLayout ll_customer_tell = helper.getView(R.id.ll_customer_tell);
         LinearLayout ll_location_address = helper.getView(R.id.ll_location_address);
         ImageView custom_image_navigation = helper.getView(R.id.custom_image_navigation);
         TextView custom_tv_navigation = helper.getView(R.id.custom_tv_navigation);
         // Listeners are replaced on every bind, so they always carry the item currently shown in
         // this recycled row.
         custom_image_navigation.setOnClickListener(new OrderNavigateClickListener(this,item));
         custom_tv_navigation.setOnClickListener(new OrderNavigateAltClickListener(this,item));
         // Phone and navigation appear only in the UploadCompletePicture status. Every other
         // status hides both and shows just the address text when one exists.
         if (StringUtils.isEqual("UploadCompletePicture",item.getLocksmithOrderStatus())){
             if (!StringUtils.isEmpty(item.getCustomerPhone())){
                 ll_customer_tell.setVisibility(View.VISIBLE);
                 TextView tv_customer_phone=helper.getView(R.id.tv_customer_phone);
                 // When an extension number exists, it is shown spaced, and the masked main phone
                 // is used only as the fallback.
                 if (!StringUtils.isEmpty(item.getCustomerPhoneExtensionNumber())){
                     tv_customer_phone.setText(CommonUtils.spacePhone(item.getCustomerPhoneExtensionNumber()));
                 }else {
                     tv_customer_phone.setText(CommonUtils.maskPhone(item.getCustomerPhone()));
                 }
             }else {
                 ll_customer_tell.setVisibility(View.GONE);
             }

             if (!StringUtils.isEmpty(item.getCustomerAddress())){
                 ll_location_address.setVisibility(View.VISIBLE);

                 custom_image_navigation.setVisibility(View.VISIBLE);
                 custom_tv_navigation.setVisibility(View.VISIBLE);
                 TextView tv_customer_address=helper.getView(R.id.tv_customer_address);
                 helper.setText(R.id.tv_customer_address,item.getCustomerAddress());
                 // post defers MaxWidthRunnable until after this bind returns, when the address
                 // row has been attached and laid out.
                 ll_location_address.post(new MaxWidthRunnable(this,tv_customer_address,ll_location_address));
             }else {
                 ll_location_address.setVisibility(View.GONE);
             }
         }else {
             if (!StringUtils.isEmpty(item.getCustomerAddress())){
                 ll_location_address.setVisibility(View.VISIBLE);
                 helper.setText(R.id.tv_customer_address,item.getCustomerAddress());
             }else {
                 ll_location_address.setVisibility(View.GONE);
             }
             custom_image_navigation.setVisibility(View.GONE);
             custom_tv_navigation.setVisibility(View.GONE);
             ll_customer_tell.setVisibility(View.GONE);
         }

            TextView tv_order_status=helper.getView(R.id.tv_order_status);
            if (!StringUtils.isEmpty(item.getLocksmithOrderStatus())) {
                // The label is made visible again first, because an earlier bind of this recycled
                // view may have hidden it.
                tv_order_status.setVisibility(View.VISIBLE);
                switch (item.getLocksmithOrderStatus()) {
                    case "Appointment":
                        // Service status 5 or 1 hides the label with INVISIBLE, which keeps its
                        // space in the layout.
                        if (item.getServiceStatus()==5||item.getServiceStatus()==1) {
                            tv_order_status.setVisibility(View.INVISIBLE);

                        }else {
                            tv_order_status.setText("预约安装");
                        }

                        break;
                    case "WaitApproved":
                        tv_order_status.setText("待验收");
                        break;
                    case "UploadCompletePicture":
                        // This chain applies to service type 3 only. Status 9 gives "售后审核",
                        // problem 0 gives "检测结果", and problem 1 or 2 shows "售后完工" only when repair
                        // is needed. Any other case falls through to the process-based choice
                        // below.
                        if (item.getServiceStatus()==9&&item.getServiceType()==3){
                            tv_order_status.setText("售后审核");
                        }else if (item.getServiceProblem()==0&&item.getServiceType()==3){
                            tv_order_status.setText("检测结果");
                        }else if ((item.getServiceProblem()==1||item.getServiceProblem()==2)&&item.getServiceType()==3){
                            if (item.getNeedRepair()){
                                tv_order_status.setText("售后完工");
                            }else {
                                tv_order_status.setVisibility(View.INVISIBLE);
                            }
                        }else{
                   // For a Delivery process with a pick-up result, the following applies. An
                   // appointment time with no pick-up and no cancel shows "提货验收". A cancelled
                   // pick-up shows that label only without a running-fee extension and otherwise
                   // hides it with GONE. Anything else shows "安装结算".
                   if (FixedPriceActivity.containsString(item.getServiceProcesses(),"Delivery") && item.getPickUpGoodsResult()!=null) {
                        if (!TextUtils.isEmpty(item.getPickUpGoodsResult().getAppointmentTime()) && TextUtils.isEmpty(item.getPickUpGoodsResult().getPickedUpAt())
                                && TextUtils.isEmpty(item.getPickUpGoodsResult().getCancelPickedUpAt())) {
                            tv_order_status.setText("提货验收");
                        } else if (!TextUtils.isEmpty(item.getPickUpGoodsResult().getCancelPickedUpAt())) {

                            if (item.getRunningFeeExtension() == null) {
                                tv_order_status.setText("提货验收");
                            } else {
                                tv_order_status.setVisibility(View.GONE);
                            }
                        } else {
                            tv_order_status.setText("安装结算");
                        }
                    }else if (FixedPriceActivity.containsString(item.getServiceProcesses(),"Curtain_Measure")|| FixedPriceActivity.containsString(item.getServiceProcesses(),"Common_Measure")){
                        tv_order_status.setText("提交数据");
                    }else {
                            tv_order_status.setText("安装结算");
                        }
                     }
                        break;
                    default:
                        tv_order_status.setVisibility(View.INVISIBLE);
                        break;
                }
            }else {
                tv_order_status.setVisibility(View.INVISIBLE);
            }



            helper.addOnClickListener(R.id.ll_remarks);
            LinearLayout ll_remarks=helper.getView(R.id.ll_remarks);
            TextView tv_remarks_content=helper.getView(R.id.tv_remarks_content);
            ImageView iv_remarks_edit=helper.getView(R.id.iv_remarks_edit);
            // The remarks row is always visible, and only its style and text depend on whether a
            // remark exists.
            ll_remarks.setVisibility(View.VISIBLE);
            // An empty remark shows placeholder text and colour without the edit icon. A non-empty
            // remark is prefixed with "我的备注：" and shows the edit icon.
            if (StringUtils.isEmpty(item.getToDoRemark())) {
               ll_remarks.setBackgroundResource(2131231204);
               tv_remarks_content.setText(mContext.getString(2131755333));
               tv_remarks_content.setTextColor(ContextCompat.getColor(mContext, 2131100031));
               iv_remarks_edit.setVisibility(View.GONE);
            } else {
                ll_remarks.setBackgroundResource(2131231217);
                tv_remarks_content.setText("我的备注："+item.getToDoRemark());
                tv_remarks_content.setTextColor(ContextCompat.getColor(mContext, 2131099888));
                iv_remarks_edit.setVisibility(View.VISIBLE);
            }
            TextView tv_urge=helper.getView(R.id.tv_urge);
            // Both conditions must hold. For example, position 9 with urgeVisible false hides the
            // label, and so does any other position with urgeVisible true.
            if ((helper.getLayoutPosition() == 9&&urgeVisible)) {
                tv_urge.setVisibility(View.VISIBLE);
            } else {
                tv_urge.setVisibility(View.GONE);
            }
            // These child views report clicks through BaseQuickAdapter's item child click listener
            // rather than through listeners set here.
            helper.addOnClickListener(R.id.tv_urge);
            helper.addOnClickListener(R.id.iv_call_customer);
            helper.addOnClickListener(R.id.rl_start_service);

            int type=item.getOrderUrgeScene();
            ImageView iv_urge=helper.getView(R.id.iv_urge);
            TextView tv_order_status_content=helper.getView(R.id.tv_order_status);
                // This reads the label text set earlier in this bind. Scene 0 shows the first
                // animated icon only next to "预约安装". Scene 1 shows the second icon next to any of
                // five action labels. Any other case, or a hidden label, hides the icon.
                if (type==0&&tv_order_status_content.getVisibility()==View.VISIBLE&&  tv_order_status_content.getText().toString().equals("预约安装")){
                    iv_urge.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(2131624477).into(iv_urge);
                }else if (type==1&&tv_order_status_content.getVisibility()==View.VISIBLE&&( tv_order_status_content.getText().toString().equals("检测结果")
                        || tv_order_status_content.getText().toString().equals("售后完工")|| tv_order_status_content.getText().toString().equals("提货验收")
                        || tv_order_status_content.getText().toString().equals("安装结算")|| tv_order_status_content.getText().toString().equals("提交数据"))){
                    iv_urge.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(2131624478).into(iv_urge);
                }else {
                    iv_urge.setVisibility(View.GONE);
                }



        }
    }

    /**
     * 启动倒计时
     */
    public final void startCountdown(MyViewHolder helper, TextView tv_time ,String countDownType,String deadline) {

        // 取消之前的计时器
        if (helper.countDownTimer != null) {
            // Cancelled here as well so that direct callers of this public method never leave two
            // timers running for one holder.
            helper.countDownTimer.cancel();
        }
        // 启动倒计时
            helper.countDownTimer = CommonUtils.countDownTo(tv_time, countDownType, deadline);

        // Only a non-null timer is stored, so the map holds no null entries.
        if (helper.countDownTimer != null) {
            countdownTimers.put(tv_time.hashCode(), helper.countDownTimer);
        }
    }


}
