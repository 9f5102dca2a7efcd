package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.didi.chameleon.sdk.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import j.z.t_2;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import lib.sheet.list.ui.CancelClickListener;
import lib.sheet.list.ui.ItemDividerDecoration;
import lib.sheet.list.ui.ItemSheetDialog;
import lib.sheet.list.ui.ItemsAdapter;
import lib.sheet.list.ui.SheetCallback;
import lib.widget.sheet.upload.result.holder.UploadResultSheet;

import app.ui.order.fix.mvp.AgreementCheckCallBack;
import app.ui.order.fix.mvp.AppointmentNavigator;
import app.order.fix.ui.CallCustomerServiceListener;
import app.order.fix.ui.CancelOrderDetailCallBack;
import app.order.fix.ui.CustomerServiceNavigator;
import app.order.fix.ui.FinishOnCancelListener;
import app.order.fix.ui.FixPriceEventHandler;
import app.ui.order.fix.mvp.FixedPricePresenter;
import app.order.fix.ui.MerchantPhoneCallBack;
import app.order.fix.ui.MerchantPhoneNavigator;
import app.order.fix.ui.OrderFixView;
import app.order.fix.ui.ProblemTypeClickListener;
import app.order.fix.ui.RegisterNavigator2;
import app.order.fix.ui.RemarkSubmitter;
import app.order.fix.ui.ServiceAreaNavigator;
import app.order.fix.ui.UpdateStatusCallBack;
import app.util.MapNavigator;
import app.util.OrderHelper;
import app.order.action.ActionCallback;
import app.util.action.ActionCallbackDefaults;
import app.dialog.FixedPriceDialog;
import app.widget.dialog.InputDialog;
import app.dialog.OrderNoticeFragment;
import app.dialog.CommonDialog;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo.JiancejieguoActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai.ZengxiangbukuanzhuangtaiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.HighOpinionGuideActivity;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.PromoteHighOpinionActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.bigpicture.BigPicActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

/**
 * Order detail screen for fixed-price orders. It is also the refresh listener and the express
 * router for the view.
 */
@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements OrderFixView, SwipeRefreshLayout.OnRefreshListener, FixedPriceExpressRouter {
    public static final int REQUEST_CODE;
    /**
     * Holds the remark input dialog that is currently open. It is replaced each time the remark
     * editor opens.
     */
    public InputDialog commonDialog;
    public String remark;
    /**
     * Map chooser helper; while it is null, the navigation click does nothing.
     */
    public MapNavigator imageTypeHelper;
    public String tag;
    public OrderDetailBean.PayloadBean.PickUpGoodsResultBean pickUpGoodsResult;
    public AutoWithdrawChannel.PayloadBean autoWithdrawPayload;
    public OrderDetailBean.PayloadBean orderDetail;
    /**
     * States 2 and 3 block booking and owner acceptance from the main button.
     */
    public int orderState;
    public String customerPhone;
    public WaitHandleTraderPenaltiesBean penaltiesBean;
    public MyAccountBean.PayloadBean accountInfo;
    @BindView
    public ImageView imgType;
    @BindView
    public ImageView imgUp;
    public String orderId;
    public String customerPhone2;
    public String customerPhone3;
    /**
     * When both measurement flags are true, curtain measurement wins.
     */
    public boolean curtainMeasure;
    public boolean commonMeasure;
    /**
     * When true, grabbing and completion upload first load the auto-withdraw channel.
     */
    public boolean autoWithdraw;
    public String statusText;
    @BindView
    public TextView tvAutoWithdrawalTip;
    @BindView
    public TextView tvMainButton;
    public String listType;
    /**
     * Last known location. A (0, 0) fix is ignored when the address is built.
     */
    public AMapLocation location;
    public AMapLocationListener locationListener;
    @BindView
    public TextView xiadanshijian;
    /**
     * Held as "longitude,latitude". It keeps its old value while no usable fix exists.
     */
    public String address;
    /**
     * Sent as the order mode when accepting after-sales.
     */
    public String orderMode = "2";

    /**
     * Every clickable view in the screen lands here and is routed by its resource id. Most
     * branches read orderDetail, and often its repair order info, without a null check. Those
     * clicks therefore assume the order detail has loaded. Each case ends in one of four ways: it
     * shows a dialog, starts another screen, calls the presenter, or sends an EasyHttp request
     * whose callback reports back to the presenter.
     */
    @OnClick
    @SuppressLint({"MissingPermission", "NonConstantResourceId"})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296342: {
                MapNavigator navigator = imageTypeHelper;
                if (navigator != null && orderDetail != null) {
                    // Coordinates are concatenated into strings, latitude before longitude.
                    // Without a map helper or loaded detail, the click does nothing.
                    navigator.showMapChooser(this, getString(2131755225), "" + orderDetail.getCustomerLat(),
                            "" + orderDetail.getCustomerLng(), orderDetail.getAddress());
                }
                break;
            }
            case 2131296439: {
                CommonDialog dialog = new CommonDialog(this);
                dialog.title = "\u5546\u5bb6\u7535\u8bdd";
                // The number shown comes from the repair order info, which must be non-null here.
                // Pressing call uses customerPhone.
                String[] contents = {orderDetail.getRepairOrderInfo().getCustomerPhone()};
                // Each dialog gets its own new list, so content never carries over between
                // CommonDialog instances. A failure is only logged under tag "TG", and the dialog
                // is still shown.
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.leftText = "\u53d6\u6d88";
                dialog.rightText = "\u547c\u53eb";
                dialog.listener = new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        TypeUtilsKt.j(activity, activity.customerPhone);
                    }

                    @Override
                    public void onLeftClick() {}
                };
                dialog.show();
                break;
            }
            case 2131296703:
                ((FixedPricePresenter) this.mPresenter).checkOrderLimit(this.orderId, "\u4ef7\u683c\u4e0d\u5408\u9002\uff0c\u53bb\u62a5\u4ef7");
                break;
            case 2131296759:
            case 2131297849: {
                // distance explanation, differs by list type
                if (t_2.T0("moreOrderList", listType)) {
                    // This version has only a right button, so nothing is set as its listener.
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.title = "\u8ddd\u79bb\u8bf4\u660e";
                    String[] contents = {"\u8ba2\u5355\u8ddd\u79bb\u4e3a\u8ba2\u5355\u670d\u52a1\u5730\u5740\u4e0e\u5e08\u5085\u5f53\u524dGPS\u5b9a\u4f4d\u5730\u5740\u4e4b\u95f4\u8ba1\u7b97\u7684\u8ddd\u79bb\u3002\u5982\u8ba2\u5355\u670d\u52a1\u5730\u5740\u65e0\u6cd5\u51c6\u786e\u5b9a\u4f4d\u65f6\uff0c\u53ef\u80fd\u4f1a\u51fa\u73b0\u6570\u636e\u663e\u793a\u5f02\u5e38\u3002"};
                    try {
                        dialog.contents = new ArrayList<>();
                        dialog.contents.addAll(Arrays.asList(contents));
                    } catch (Exception ex) {
                        Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                    }
                    dialog.rightText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                    dialog.show();
                    break;
                }
                // Other list types show a two-button version whose left button goes through
                // ServiceAreaNavigator.
                CommonDialog dialog = new CommonDialog(this);
                dialog.title = "\u8ddd\u79bb\u8bf4\u660e";
                String[] contents = {"\u8ba2\u5355\u8ddd\u79bb\u4e3a\u8ba2\u5355\u670d\u52a1\u5730\u5740\u4e0e\u5e08\u5085\u5f53\u524d\u8bbe\u7f6e\u7684\u5c45\u4f4f\u5730\u5740\u4e4b\u95f4\u8ba1\u7b97\u7684\u8ddd\u79bb\u3002\u5982\u8ba2\u5355\u670d\u52a1\u5730\u5740\u65e0\u6cd5\u51c6\u786e\u5b9a\u4f4d\u65f6\uff0c\u53ef\u80fd\u4f1a\u51fa\u73b0\u6570\u636e\u663e\u793a\u5f02\u5e38\u3002"};
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.leftText = "\u8bbe\u7f6e\u5c45\u4f4f\u5730";
                dialog.rightText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                dialog.listener = new ServiceAreaNavigator(this);
                dialog.show();
                break;
            }
            case 2131296873:
            case 2131297189: {
                String number;
                String title;
                // The extension is used only when OrderHelper accepts it and it contains the
                // separator. Only the text after the first separator is kept. For "a", separator,
                // "b", separator, "c", parts[1] is "b" and "c" is dropped. The shown number
                // becomes the customer phone, the separator, then that part. parts[1] needs text
                // after the first separator: split drops trailing empty strings, so an extension
                // that ends with the separator yields a one-element array.
                if (OrderHelper.isValid(orderDetail.getCustomerPhoneExtension()) && orderDetail.getCustomerPhoneExtension().contains("\u8f6c")) {
                    String[] parts = orderDetail.getCustomerPhoneExtension().split("\u8f6c");
                    number = TypeUtilsKt.H0(orderDetail.getCustomerPhone() + "\u8f6c" + parts[1]);
                    title = "\u4e1a\u4e3b\u865a\u62df\u53f7";
                } else {
                    number = orderDetail.getCustomerPhone();
                    title = "\u4e1a\u4e3b\u7535\u8bdd";
                }
                CommonDialog dialog = new CommonDialog(this);
                dialog.title = title;
                String[] contents = {number};
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.leftText = "\u53d6\u6d88";
                dialog.rightText = "\u547c\u53eb";
                dialog.listener = new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        // The call button dials the detail's plain customer phone whichever title
                        // and number the dialog shows.
                        FixedPriceActivity.requestCallPhone(activity, activity.orderDetail.getCustomerPhone());
                    }

                    @Override
                    public void onLeftClick() {}
                };
                dialog.show();
                break;
            }
            case 2131296878: {
                Intent intent = new Intent(this, ZanhuangshigongActivity.class);
                intent.putExtra("Id", this.orderId);
                intent.putExtra("\u5907\u5fd8\u5f55", orderDetail.getHoldOnDetail());
                startActivity(intent);
                break;
            }
            case 2131296884:
                // Curtain measurement takes precedence when both flags are true. With neither flag
                // set, the click does nothing.
                if (curtainMeasure) {
                    launchCurtainMeasure();
                    break;
                }
                if (commonMeasure) {
                    launchCommonMeasure();
                }
                break;
            case 2131296915: {
                // When t_2.m1 does not match the running-fee extension, a fee application already
                // exists and its status screen opens. Otherwise a new application screen opens.
                if (!t_2.m1(orderDetail.getRuningFeeExtension())) {
                    Intent intent = new Intent(this, ShenqingfeiyongzhuangtaiActivity.class);
                    intent.putExtra("Id", this.orderId);
                    int payType = orderDetail.getRuningFeeExtension().getExtensionPayType();
                    // The condition is inverted. Pay type 4 gets one label, pay type 5 gets
                    // another, and any other pay type opens the status screen with no label extra.
                    if (payType != 4) {
                        if (payType == 5) {
                            intent.putExtra("\u7533\u8bf7\u8d39\u7528",
                                    "\u7533\u8bf7\u4e8c\u6b21\u4e0a\u95e8\u8d39");
                        }
                    } else {
                        intent.putExtra("\u7533\u8bf7\u8d39\u7528", "\u7a7a\u8dd1\u8d39");
                    }
                    startActivity(intent);
                    break;
                }
                // Reached when t_2.m1 matches the extension, meaning no running-fee application
                // exists yet.
                Intent intent = new Intent(this, ShenqingfeiyongActivity.class);
                intent.putExtra("Id", this.orderId);
                // getCanApplyFee is unboxed, so it must be non-null here. A value of 1 selects
                // application type "4"; anything else selects "5". These are the same codes the
                // status branch reads back as extension pay types 4 and 5.
                if (orderDetail.getCanApplyFee().intValue() == 1) {
                    intent.putExtra("\u7533\u8bf7\u8d39\u7528", "\u7533\u8bf7\u7a7a\u8dd1\u8d39");
                    intent.putExtra("\u7533\u8bf7\u7c7b\u578b", "4");
                } else {
                    intent.putExtra("\u7533\u8bf7\u8d39\u7528", "\u7533\u8bf7\u4e8c\u6b21\u4e0a\u95e8\u8d39");
                    intent.putExtra("\u7533\u8bf7\u7c7b\u578b", "5");
                }
                intent.putExtra("\u7535\u8bdd", customerPhone2);
                intent.putExtra("\u7533\u8bf7\u72b6\u6001", "\u91cd\u65b0\u7533\u8bf7");
                startActivity(intent);
                break;
            }
            case 2131296926:
            case 2131297192: {
                CommonDialog dialog = new CommonDialog(this);
                dialog.title = "\u5546\u5bb6\u7535\u8bdd";
                String[] contents = {customerPhone};
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.leftText = "\u53d6\u6d88";
                dialog.rightText = "\u547c\u53eb";
                dialog.listener = new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onRightClick() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        FixedPriceActivity.requestCallPhone(activity, activity.customerPhone);
                    }

                    @Override
                    public void onLeftClick() {}
                };
                dialog.show();
                break;
            }
            case 2131296928:
            case 2131298146: {
                Intent intent = new Intent(this, PromoteHighOpinionActivity.class);
                intent.putExtra("Id", this.orderId);
                startActivity(intent);
                break;
            }
            case 2131296942: {
                // t_2.o1 on the repair order id chooses the target screen. Both targets receive
                // the pay order id, not this.orderId.
                if (t_2.o1(orderDetail.getRepairOrderInfo().getId())) {
                    Intent intent = new Intent(this, WeixiufeiActivity.class);
                    intent.putExtra("Id", orderDetail.getPayOrderId());
                    intent.putExtra("\u65b9\u5f0f", "\u8fd4\u56de");
                    intent.putExtra("\u6807\u9898", "\u7a7a\u8dd1\u8d39");
                    startActivity(intent);
                    break;
                }
                Intent intent = new Intent(this, JiancejieguoActivity.class);
                intent.putExtra("Id", orderDetail.getPayOrderId());
                // The extra records whether the original worker handles the after-sales service.
                if (orderDetail.getRepairOrderInfo().isIsOriginService()) {
                    intent.putExtra("\u5e08\u5085", "\u65e7");
                } else {
                    intent.putExtra("\u5e08\u5085", "\u65b0");
                }
                startActivity(intent);
                break;
            }
            case 2131296965: {
                Intent intent = new Intent(this, ZengxiangbukuanzhuangtaiActivity.class);
                intent.putExtra("Id", this.orderId);
                startActivity(intent);
                break;
            }
            case 2131296999:
                OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                    @Override
                    public void onContinue() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        OrderDetailBean.PayloadBean detail = activity.orderDetail;
                        if (detail != null) {
                            // The result is unboxed into an int before the checks. A value of 1
                            // prompts for an appointment first. Values 0 and 2 fall through to the
                            // supplementary-payment prompt below. Any other value ends here with
                            // no dialog. If orderDetail is null, nothing happens at all.
                            int isCanApplyMoney = detail.getIsCanApplyMoney();
                            if (isCanApplyMoney != 0) {
                                if (isCanApplyMoney == 1) {
                                    CommonDialog dialog = new CommonDialog(activity);
                                    dialog.title = "\u63d0\u793a";
                                    String[] contents = {"\u8bf7\u8054\u7cfb\u4e1a\u4e3b\u9884\u7ea6\uff0c\u5e76\u786e\u5b9a\u4e0a\u95e8\u670d\u52a1\u65f6\u95f4\u540e\uff0c\u624d\u80fd\u7533\u8bf7\u589e\u9879\u8865\u6b3e"};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.contents = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception ex) {
                                        Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                    }
                                    dialog.leftText = "\u53d6\u6d88";
                                    dialog.rightText = "\u7acb\u5373\u9884\u7ea6";
                                    dialog.listener = new AppointmentNavigator(activity);
                                    dialog.show();
                                    return;
                                }
                                // Only 0 and 2 continue past this point.
                                if (isCanApplyMoney != 2) {
                                    return;
                                }
                            }
                            // The detail is read again here. Whether repair order info is present
                            // chooses between two prompts: one whose right button goes to customer
                            // service, and one whose right button calls the merchant.
                            OrderDetailBean.PayloadBean current = activity.orderDetail;
                            if (current != null && !t_2.m1(current.getRepairOrderInfo())) {
                                CommonDialog dialog = new CommonDialog(activity);
                                dialog.title = "\u63d0\u793a";
                                dialog.showTip = true;
                                String[] contents = {"\u8bf7\u4e0e\u5ba2\u670d\u8054\u7cfb\uff0c\u4e0e\u5ba2\u670d\u786e\u5b9a\u8865\u6b3e\u91d1\u989d\u518d\u7533\u8bf7\u8865\u6b3e\u3002\u5546\u5bb6\u8865\u6b3e\u5230\u4f4d\u540e\uff0c\u53ca\u65f6\u5b8c\u6210\u6574\u4e2a\u8ba2\u5355\u65bd\u5de5\u3002"};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.contents = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception ex) {
                                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                }
                                dialog.tip = "*\u5982\u968f\u610f\u7533\u8bf7\u8865\u6b3e\uff0c\u5c06\u88ab\u62c9\u9ed1\u5c01\u53f7\u5904\u7406\u3002";
                                dialog.leftText = "\u5df2\u8054\u7cfb";
                                dialog.rightText = "\u8054\u7cfb\u5ba2\u670d";
                                dialog.listener = new CustomerServiceNavigator(activity);
                                dialog.show();
                            } else {
                                CommonDialog dialog = new CommonDialog(activity);
                                dialog.title = "\u63d0\u793a";
                                dialog.showTip = true;
                                String[] contents = {"\u8bf7\u4e0e\u5546\u5bb6\u7535\u8bdd\u8054\u7cfb\uff0c\u4e0e\u5546\u5bb6\u786e\u5b9a\u8865\u6b3e\u91d1\u989d\u518d\u7533\u8bf7\u8865\u6b3e\u3002\u5546\u5bb6\u8865\u6b3e\u5230\u4f4d\u540e\uff0c\u53ca\u65f6\u5b8c\u6210\u6574\u4e2a\u8ba2\u5355\u65bd\u5de5\u3002"};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.contents = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception ex) {
                                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                }
                                dialog.tip = "*\u5982\u968f\u610f\u7533\u8bf7\u8865\u6b3e\uff0c\u5c06\u88ab\u62c9\u9ed1\u5c01\u53f7\u5904\u7406\u3002";
                                dialog.leftText = "\u5df2\u8054\u7cfb";
                                dialog.rightText = "\u8054\u7cfb\u5546\u5bb6";
                                dialog.listener = new MerchantPhoneNavigator(activity);
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void onIntercepted() {
                        ActionCallbackDefaults.onIntercepted(this);
                    }
                });
                break;
            case 2131297023:
                // Uses customerPhone3, a separate number from the merchant and owner phones.
                showCallDialog(customerPhone3, "\u6280\u672f\u6307\u5bfc\u7535\u8bdd");
                break;
            case 2131297025:
                OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                    @Override
                    public void onContinue() {
                        // Order type is unboxed, so it must be non-null. Type 1 never reaches
                        // cancellation: it only shows a notice whose right button goes through
                        // CallCustomerServiceListener.
                        if (FixedPriceActivity.this.orderDetail.getOrderType().intValue() == 1) {
                            FixedPriceActivity activity = FixedPriceActivity.this;
                            CommonDialog dialog = new CommonDialog(activity);
                            dialog.title = "\u63d0\u793a";
                            String[] contents = {"1\u3001\u4e3a\u907f\u514d\u5ba2\u6237\u6295\u8bc9\uff0c\u53d6\u6d88\u8ba2\u5355\u8bf7\u8054\u7cfb\u5546\u5bb6\u8bf4\u660e\u539f\u56e0\uff0c\u7531\u5546\u5bb6\u53d6\u6d88\u8ba2\u5355\u3002",
                                    "2\u3001\u56e0\u4e2a\u4eba\u539f\u56e0\u4e34\u65f6\u723d\u7ea6\u6216\u4e34\u65f6\u52a0\u4ef7\u5bfc\u81f4\u6295\u8bc9\uff0c\u5c06\u6309\u5e73\u53f0\u89c4\u5219\u5904\u7f5a\uff0c\u8bf7\u8c28\u614e\u5904\u7406\uff01"};
                            try {
                                ArrayList list = new ArrayList<>();
                                dialog.contents = list;
                                list.addAll(Arrays.asList(contents));
                            } catch (Exception ex) {
                                Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                            }
                            dialog.leftText = "\u6211\u518d\u60f3\u60f3";
                            dialog.rightText = "\u8054\u7cfb\u5546\u5bb6";
                            dialog.listener = new CallCustomerServiceListener(activity);
                            dialog.show();
                            return;
                        }
                        // If the repair info marks this as the original service, cancelling goes
                        // through a confirm dialog. In every other case, including no repair info,
                        // cancellation starts directly.
                        if (!t_2.m1(FixedPriceActivity.this.orderDetail.getRepairOrderInfo())) {
                            if (FixedPriceActivity.this.orderDetail.getRepairOrderInfo().isIsOriginService()) {
                                FixedPriceActivity activity = FixedPriceActivity.this;
                                CommonDialog dialog = new CommonDialog(activity);
                                dialog.title = "\u63d0\u793a";
                                String[] contents = {FixedPriceActivity.this.getString(2131755493)};
                                try {
                                    dialog.contents = new ArrayList<>();
                                    dialog.contents.addAll(Arrays.asList(contents));
                                } catch (Exception ex) {
                                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                }
                                dialog.leftText = "\u786e\u5b9a";
                                dialog.rightText = "\u70b9\u9519\u4e86";
                                // The proceed action is on the left button, which opens the
                                // refusal screen with the pay order id. The right button only
                                // closes the dialog.
                                dialog.listener = new CommonDialog.OnButtonClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        Intent intent = new Intent(FixedPriceActivity.this, Jujueshouhouctivity.class);
                                        intent.putExtra("Id", FixedPriceActivity.this.orderDetail.getPayOrderId());
                                        FixedPriceActivity.this.startActivity(intent);
                                    }

                                    @Override
                                    public void onRightClick() {}
                                };
                                dialog.show();
                            } else {
                                FixedPriceActivity.startCancelOrder(FixedPriceActivity.this);
                            }
                        } else {
                            FixedPriceActivity.startCancelOrder(FixedPriceActivity.this);
                        }
                    }

                    @Override
                    public void onIntercepted() {
                        ActionCallbackDefaults.onIntercepted(this);
                    }
                });
                break;
            case 2131297048:
            case 2131297190: {
                Intent intent = new Intent(this, CustomerActivity.class);
                intent.putExtra("payOrderId", this.orderId);
                startActivity(intent);
                break;
            }
            // Checks run in the order written, so each label here must match the button's trimmed
            // text exactly. Text that matches no branch does nothing. The three upload-completion
            // labels are tested together, and all three share the flow at the end of this case.
            case 2131297077:
                // the main button's action depends on its current text
                if (t_2.T0(tvMainButton.getText().toString().trim(), "\u53d6\u6d88\u62a5\u4ef7")) {
                    OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
                    builder.setContent("\u4f60\u786e\u5b9a\u53d6\u6d88\u62a5\u4ef7\u5417\uff1f", "\u70b9\u9519\u4e86", "\u786e\u5b9a",
                            null, "\u63d0\u793a");
                    OrderNoticeFragment noticeFragment = (OrderNoticeFragment) builder.build();
                    noticeFragment.show(getSupportFragmentManager(), "easy-dialog");
                    // The listener is assigned right after show() in the same call, so it is set
                    // before the user can press either button.
                    noticeFragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                        @Override
                        public void onConfirm() {
                            FixedPriceActivity activity = FixedPriceActivity.this;
                            int requestCode = FixedPriceActivity.REQUEST_CODE;
                            FixedPricePresenter presenter = (FixedPricePresenter) activity.mPresenter;
                            String payOrderId = activity.orderId;
                            // The quote-cancel request sends the pay order id as "payOrderID" with
                            // a bearer token from OrderHelper. The parameter name differs per
                            // endpoint (compare the merchant phone query), so each must stay as
                            // written. The result goes to UpdateStatusCallBack bound to the
                            // current presenter.
                            PostRequest request = EasyHttp.post("api/Order/UpdateQuotedState");
                            ((PostRequest) ((PostRequest) request.headers("Authorization", "Bearer " + OrderHelper.getToken()))
                                    .params("payOrderID", payOrderId)).execute(new UpdateStatusCallBack(presenter));
                        }

                        @Override
                        public void onCancel() {}
                    };
                    break;
                }
                if (t_2.T0(tvMainButton.getText().toString().trim(), "\u9884\u7ea6\u5b89\u88c5")) {
                    OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                        @Override
                        public void onContinue() {
                            FixedPriceActivity activity = FixedPriceActivity.this;
                            int state = activity.orderState;
                            // Order states 2 and 3 block booking. Instead, a notice appears that
                            // cannot be cancelled, and its listener is FinishOnCancelListener.
                            // Every other state opens the registration screen.
                            if (state != 2 && state != 3) {
                                if (!t_2.m1(activity.orderDetail.getRepairOrderInfo())) {
                                    if (activity.orderDetail.getRepairOrderInfo().isIsOriginService()) {
                                        Intent intent = new Intent(activity, RegisterInformationActivity2.class);
                                        intent.putExtra("Id", activity.orderId);
                                        intent.putExtra("\u7535\u8bdd", activity.orderDetail.getCustomerPhone());
                                        intent.putExtra("\u65b9\u5f0f", "\u552e\u540e\u7ef4\u4fee");
                                        // Request code 6 is shared by every registration launch on
                                        // this screen. A result is therefore handled the same way
                                        // whichever branch started it.
                                        activity.startActivityForResult(intent, 6);
                                    } else {
                                        Intent intent = new Intent(activity, RegisterInformationActivity2.class);
                                        intent.putExtra("Id", activity.orderId);
                                        intent.putExtra("\u7535\u8bdd", activity.orderDetail.getCustomerPhone());
                                        intent.putExtra("\u65b9\u5f0f", "\u9884\u7ea6\u5b89\u88c5");
                                        activity.startActivityForResult(intent, 6);
                                    }
                                } else {
                                    Intent intent = new Intent(activity, RegisterInformationActivity2.class);
                                    intent.putExtra("Id", activity.orderId);
                                    intent.putExtra("\u7535\u8bdd", activity.orderDetail.getCustomerPhone());
                                    intent.putExtra("\u65b9\u5f0f", "\u9884\u7ea6\u5b89\u88c5");
                                    activity.startActivityForResult(intent, 6);
                                }
                            } else {
                                OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(activity);
                                builder.setContent("\u5e08\u5085\u88ab\u9650\u5236\u63a5\u5355\u548c\u63d0\u73b0\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d",
                                        "\u53d6\u6d88", "\u77e5\u9053\u4e86", "null", "\u63d0\u793a");
                                OrderNoticeFragment noticeFragment = (OrderNoticeFragment) builder.build();
                                noticeFragment.show(activity.getSupportFragmentManager(), "easy-dialog");
                                noticeFragment.setCancelable(false);
                                noticeFragment.listener = new FinishOnCancelListener(activity);
                            }
                        }

                        @Override
                        public void onIntercepted() {
                            ActionCallbackDefaults.onIntercepted(this);
                        }
                    });
                    break;
                }
                if (t_2.T0(tvMainButton.getText().toString().trim(), "\u7acb\u5373\u62a2\u5355")) {
                    // With auto-withdraw on, grabbing waits until the withdraw channel has loaded.
                    // This label is passed so the presenter can resume the right action
                    // afterwards.
                    if (autoWithdraw) {
                        ((FixedPricePresenter) this.mPresenter).loadAutoWithdrawChannel("\u7acb\u5373\u62a2\u5355");
                        break;
                    }
                    grabOrder();
                    break;
                }
                if (t_2.T0(tvMainButton.getText().toString().trim(), "\u7acb\u5373\u62a5\u4ef7")) {
                    ((FixedPricePresenter) this.mPresenter).checkOrderLimit(this.orderId, "\u7acb\u5373\u62a5\u4ef7");
                    break;
                }
                // The condition is negated. Any text other than the three upload labels goes
                // through the remaining label checks. The three upload labels skip them and
                // continue to the auto-withdraw or upload flow after this block.
                if (!t_2.T0(tvMainButton.getText().toString().trim(), "\u4e0a\u4f20\u5b8c\u5de5\u56fe\u7247\u7ed3\u7b97")
                        && !t_2.T0(tvMainButton.getText().toString().trim(), "\u4e0a\u4f20\u552e\u540e\u5b8c\u5de5\u56fe")
                        && !t_2.T0(tvMainButton.getText().toString().trim(), "\u4e0a\u4f20\u7ef4\u4fee\u5b8c\u5de5\u56fe")) {
                    if (t_2.T0(tvMainButton.getText().toString().trim(), "\u4e1a\u4e3b\u786e\u8ba4\u9a8c\u6536")) {
                        int state = orderState;
                        // States 2 and 3 block owner acceptance in the same way as booking. This
                        // notice cannot be cancelled either, and confirming closes the screen.
                        if (state != 2 && state != 3) {
                            // The choice between AcceptActivity and OwnerAcceptanceActivity
                            // depends on t_2.u1 and the phone extension. Each screen expects a
                            // different extra key for the order id: "Id" for one, "pay_order_id"
                            // for the other.
                            if (t_2.u1(orderDetail.getCustomerPhoneExtension())) {
                                Intent intent = new Intent(this, AcceptActivity.class);
                                intent.putExtra("Id", this.orderId);
                                intent.putExtra("\u65b9\u5f0f", "\u8ba2\u5355\u5217\u8868");
                                startActivity(intent);
                                break;
                            }
                            Intent intent = new Intent(this, OwnerAcceptanceActivity.class);
                            intent.putExtra("pay_order_id", this.orderId);
                            startActivity(intent);
                            break;
                        }
                        OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
                        builder.setContent("\u5e08\u5085\u88ab\u9650\u5236\u63a5\u5355\u548c\u63d0\u73b0\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d",
                                "\u53d6\u6d88", "\u77e5\u9053\u4e86", "null", "\u63d0\u793a");
                        OrderNoticeFragment noticeFragment = (OrderNoticeFragment) builder.build();
                        noticeFragment.show(getSupportFragmentManager(), "easy-dialog");
                        noticeFragment.setCancelable(false);
                        noticeFragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                            @Override
                            public void onConfirm() {
                                FixedPriceActivity.this.finish();
                            }

                            @Override
                            public void onCancel() {}
                        };
                        break;
                    }
                    if (t_2.T0(tvMainButton.getText().toString().trim(), "\u4e0a\u4f20\u68c0\u6d4b\u7ed3\u679c")) {
                        String[] items = {"\u539f\u5b89\u88c5\u95ee\u9898", "\u4ea7\u54c1\u95ee\u9898"};
                        ProblemTypeClickListener problemTypeClickListener = new ProblemTypeClickListener(this);
                        // UploadResultSheet.dialog is a static field and is replaced on every
                        // open. Whatever reads it, including ProblemTypeClickListener and
                        // SheetCallback, sees only the most recently built sheet.
                        UploadResultSheet.dialog = new ItemSheetDialog(this);
                        View sheetView = LayoutInflater.from(this)
                                .inflate(com.wlwl.os.listbottomsheetdialog.R.layout.c_layout_normal_bottom_sheet_dialog_of_upload_test_results, null);
                        ((InputMethodManager) getSystemService("input_method"))
                                .hideSoftInputFromWindow(sheetView.getWindowToken(), 0);
                        sheetView.findViewById(com.wlwl.os.listbottomsheetdialog.R.id.iv_cancel).setOnClickListener(new CancelClickListener());
                        RecyclerView itemList = (RecyclerView) sheetView.findViewById(com.wlwl.os.listbottomsheetdialog.R.id.rv_items);
                        itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        itemList.addItemDecoration(new ItemDividerDecoration(this));
                        ItemsAdapter adapter = new ItemsAdapter(this, items);
                        itemList.setAdapter(adapter);
                        adapter.onItemClickListener = problemTypeClickListener;
                        UploadResultSheet.dialog.setContentView(sheetView);
                        UploadResultSheet.dialog.setCancelable(true);
                        UploadResultSheet.dialog.setCanceledOnTouchOutside(true);
                        ItemSheetDialog sheetDialog = UploadResultSheet.dialog;
                        // This lookup must stay after setContentView, so the content is installed
                        // in the dialog before its bottom-sheet view is fetched by id.
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetDialog.getDelegate()
                                .findViewById(com.wlwl.os.listbottomsheetdialog.R.id.design_bottom_sheet));
                        // SheetCallback gets both the dialog and its behavior, so it can react to
                        // state changes of this particular sheet.
                        behavior.setBottomSheetCallback(new SheetCallback(sheetDialog, behavior));
                        UploadResultSheet.dialog.show();
                        break;
                    }
                    if (t_2.T0(tvMainButton.getText().toString().trim(), "\u552e\u540e\u5ba1\u6838")) {
                        FixedPricePresenter presenter = (FixedPricePresenter) this.mPresenter;
                        // The review request uses the detail's pay order id, not this.orderId. Its
                        // token header and "payOrderID" parameter name match the quote-cancel
                        // request.
                        String payOrderId = orderDetail.getPayOrderId();
                        ((GetRequest) EasyHttp.get("api/Order/GetCustomerServiceCancelDetail")
                                .headers("Authorization", "Bearer " + OrderHelper.getToken())
                                .params("payOrderID", payOrderId)).execute(new CancelOrderDetailCallBack(presenter));
                        break;
                    }
                    if (t_2.T0(tvMainButton.getText().toString().trim(), "\u63d0\u8d27\u9a8c\u6536")) {
                        OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                            @Override
                            public void onContinue() {
                                FixedPriceActivity activity = FixedPriceActivity.this;
                                // Service status "1" or "5" stops the pick-up flow and shows the
                                // status tip instead. Any other status, including null, proceeds.
                                if (!TextUtils.equals(activity.orderDetail.getServiceStatus(), "1")
                                        && !TextUtils.equals(activity.orderDetail.getServiceStatus(), "5")) {
                                    // The pick-up result only changes the route when the tag is
                                    // "Bad" and a result exists. In every other case, including a
                                    // "Bad" result that already has a pick-up time, the flow goes
                                    // straight to pick-up acceptance.
                                    if (TextUtils.equals(activity.tag, "Bad")) {
                                        OrderDetailBean.PayloadBean.PickUpGoodsResultBean result = activity.pickUpGoodsResult;
                                        if (result != null) {
                                            // When neither the pick-up time nor the cancel time is
                                            // set, the pick-up record screen opens first.
                                            if (TextUtils.isEmpty(result.getPickedUpAt())
                                                    && TextUtils.isEmpty(activity.pickUpGoodsResult.getCancelPickedUpAt())) {
                                                FixedPriceActivity.startPickUpRecord(activity, activity.orderId);
                                                return;
                                            }
                                            // cancelled pick-up and no running fee applied yet
                                            if (TextUtils.isEmpty(activity.pickUpGoodsResult.getPickedUpAt())
                                                    && !TextUtils.isEmpty(activity.pickUpGoodsResult.getCancelPickedUpAt())
                                                    && activity.orderDetail.getRuningFeeExtension() == null) {
                                                // The fee screen opens preset to application type
                                                // "4", with customerPhone as the phone extra.
                                                Intent intent = new Intent(activity, ShenqingfeiyongActivity.class);
                                                intent.putExtra("Id", activity.orderId);
                                                intent.putExtra("\u7533\u8bf7\u8d39\u7528",
                                                        "\u7533\u8bf7\u7a7a\u8dd1\u8d39");
                                                intent.putExtra("\u7533\u8bf7\u7c7b\u578b", "4");
                                                intent.putExtra("\u7535\u8bdd", activity.customerPhone);
                                                intent.putExtra("\u7533\u8bf7\u72b6\u6001", "\u91cd\u65b0\u7533\u8bf7");
                                                activity.startActivity(intent);
                                                return;
                                            }
                                        }
                                    }
                                    FixedPriceActivity.startPickUpAcceptance(activity, activity.orderId);
                                } else {
                                    activity.showServiceStatusTip();
                                }
                            }

                            @Override
                            public void onIntercepted() {
                                ActionCallbackDefaults.onIntercepted(this);
                            }
                        });
                        break;
                    }
                    if (t_2.T0(tvMainButton.getText().toString().trim(), "\u63d0\u4ea4\u6570\u636e")) {
                        OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                            @Override
                            public void onContinue() {
                                FixedPriceActivity activity = FixedPriceActivity.this;
                                if (!TextUtils.equals(activity.orderDetail.getServiceStatus(), "1")
                                        && !TextUtils.equals(activity.orderDetail.getServiceStatus(), "5")) {
                                    // Service status has already been read from orderDetail above,
                                    // so this check only guards the dialog that follows.
                                    if (activity.orderDetail != null) {
                                        FixedPriceDialog fixedPriceDialog = new FixedPriceDialog(activity,
                                                "\u6d4b\u91cf\u8981\u6c42\u786e\u8ba4",
                                                "\u8bf7\u5728\u6d4b\u91cf\u524d\uff0c\u8054\u7cfb\u5546\u5bb6\u786e\u8ba4\u6d4b\u91cf\u8981\u6c42\uff0c\u5982\u56e0\u6ca1\u6709\u8054\u7cfb\u6216\u6ca1\u6709\u6309\u5546\u5bb6\u7684\u8981\u6c42\u6d4b\u91cf\uff0c\u5bfc\u81f4\u6d4b\u91cf\u51fa\u9519\uff0c\u9020\u6210\u7684\u7ecf\u6d4e\u635f\u5931\uff0c\u5c06\u7531\u5e08\u5085\u81ea\u884c\u627f\u62c5!",
                                                "\u8054\u7cfb\u5546\u5bb6",
                                                "\u5df2\u786e\u8ba4\uff0c\u4e0b\u4e00\u6b65");
                                        // FixPriceEventHandler receives the dialog's button
                                        // events, for both the contact button and the continue
                                        // button.
                                        fixedPriceDialog.listener = new FixPriceEventHandler(activity);
                                        fixedPriceDialog.show();
                                    }
                                } else {
                                    activity.showServiceStatusTip();
                                }
                            }

                            @Override
                            public void onIntercepted() {
                                ActionCallbackDefaults.onIntercepted(this);
                            }
                        });
                        break;
                    }
                    if (t_2.T0(tvMainButton.getText().toString().trim(), "\u5f85\u5546\u5bb6\u9a8c\u6536")) {
                        // Same routing as the measurement button: the curtain flow wins when both
                        // flags are set, and neither flag does nothing.
                        if (curtainMeasure) {
                            launchCurtainMeasure();
                            break;
                        }
                        if (commonMeasure) {
                            launchCommonMeasure();
                        }
                        break;
                    }
                    // This is the last label checked. Text that matches no label ends the case
                    // without any action.
                    if (t_2.T0(tvMainButton.getText().toString().trim(), "\u9000\u6b3e\u5ba1\u6838")) {
                        OrderHelper.loadRefundReason(this, this.orderId);
                    }
                    break;
                }
                // With auto-withdraw on, the upload flow first loads the withdraw channel and
                // passes this label along. With it off, the refund-apply check runs and
                // completion-picture upload starts only if that check lets it continue.
                if (autoWithdraw) {
                    ((FixedPricePresenter) this.mPresenter).loadAutoWithdrawChannel("\u4e0a\u4f20\u5b8c\u5de5\u56fe");
                    break;
                }
                OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                    @Override
                    public void onContinue() {
                        FixedPriceActivity.startUploadCompletionPics(FixedPriceActivity.this);
                    }

                    @Override
                    public void onIntercepted() {
                        ActionCallbackDefaults.onIntercepted(this);
                    }
                });
                break;
            case 2131297103: {
                // The previous remark dialog is dismissed before a new one replaces it, so only
                // one stays referenced.
                Dialog dialog = commonDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The current remark is passed in as the starting text. RemarkSubmitter receives
                // the result.
                InputDialog inputDialog = new InputDialog(this, getString(2131755300), remark, getString(2131755334), "", "");
                commonDialog = inputDialog;
                inputDialog.listener = new RemarkSubmitter(this);
                if (!inputDialog.isShowing()) {
                    commonDialog.show();
                }
                break;
            }
            case 2131297109:
                OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                    @Override
                    public void onContinue() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        if (activity.orderDetail.getIsCanApplyMoney().intValue() != 0
                                && activity.orderDetail.getIsCanApplyMoney().intValue() != 2) {
                            if (activity.orderDetail.getIsCanApplyMoney().intValue() == 1) {
                                CommonDialog dialog = new CommonDialog(activity);
                                dialog.title = "\u63d0\u793a";
                                String[] contents = {"\u8bf7\u8054\u7cfb\u4e1a\u4e3b\u9884\u7ea6\uff0c\u5e76\u767b\u8bb0\u9884\u7ea6\u7ed3\u679c\u540e\uff0c\u624d\u80fd\u8bbe\u7f6e\u201c\u6682\u7f13\u65bd\u5de5\u201d"};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.contents = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception ex) {
                                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                }
                                dialog.leftText = "\u53d6\u6d88";
                                dialog.rightText = "\u7acb\u5373\u9884\u7ea6";
                                dialog.listener = new RegisterNavigator2(activity);
                                dialog.show();
                            }
                        } else {
                            Intent intent = new Intent(activity, ZanhuangshigongActivity.class);
                            intent.putExtra("Id", activity.orderId);
                            intent.putExtra("\u5907\u5fd8\u5f55", activity.orderDetail.getHoldOnDetail());
                            intent.putExtra("\u7535\u8bdd", activity.customerPhone2);
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onIntercepted() {
                        ActionCallbackDefaults.onIntercepted(this);
                    }
                });
                break;
            case 2131297191:
                // With no merchant phone yet, it is fetched and MerchantPhoneCallBack reports to
                // the presenter. This request sends "payOrderId" and no token header. Once a phone
                // is known, the dialog opens directly.
                if (TextUtils.isEmpty(customerPhone)) {
                    FixedPricePresenter presenter = (FixedPricePresenter) this.mPresenter;
                    String payOrderId = this.orderId;
                    ((GetRequest) EasyHttp.get("transaction/order/tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone")
                            .params("payOrderId", payOrderId)).execute(new MerchantPhoneCallBack(presenter));
                    break;
                }
                showMerchantPhoneDialog();
                break;
            case 2131297199: {
                Intent intent = new Intent(this, OrderFeedbackActivity.class);
                intent.putExtra("extra_name_payOrderId", this.orderId);
                startActivity(intent);
                break;
            }
            case 2131297277:
                // The arrow icon always changes together with the panel's visibility, so the two
                // stay in step.
                if (imgType.getVisibility() == View.VISIBLE) {
                    imgUp.setImageResource(2131624495);
                    imgType.setVisibility(View.GONE);
                    break;
                }
                imgUp.setImageResource(2131624494);
                imgType.setVisibility(View.VISIBLE);
                break;
            case 2131297396: {
                // The picture list from the repair order info is passed as a string ArrayList
                // extra.
                Intent intent = new Intent(this, FixImgActivity.class);
                intent.putStringArrayListExtra("\u56fe\u7247\u5730\u5740",
                        (ArrayList) TypeUtilsKt.g0(orderDetail.getRepairOrderInfo().getPics()));
                startActivity(intent);
                break;
            }
            case 2131297638: {
                // Same routing as booking from the main button, but without the refund-apply check
                // and without the state 2 and 3 block.
                if (!t_2.m1(orderDetail.getRepairOrderInfo())) {
                    if (orderDetail.getRepairOrderInfo().isIsOriginService()) {
                        Intent intent = new Intent(this, RegisterInformationActivity2.class);
                        intent.putExtra("Id", this.orderId);
                        intent.putExtra("\u7535\u8bdd", orderDetail.getCustomerPhone());
                        intent.putExtra("\u65b9\u5f0f", "\u552e\u540e\u7ef4\u4fee");
                        startActivityForResult(intent, 6);
                        break;
                    }
                    Intent intent = new Intent(this, RegisterInformationActivity2.class);
                    intent.putExtra("Id", this.orderId);
                    intent.putExtra("\u7535\u8bdd", orderDetail.getCustomerPhone());
                    intent.putExtra("\u65b9\u5f0f", "\u9884\u7ea6\u5b89\u88c5");
                    startActivityForResult(intent, 6);
                    break;
                }
                Intent intent = new Intent(this, RegisterInformationActivity2.class);
                intent.putExtra("Id", this.orderId);
                intent.putExtra("\u7535\u8bdd", orderDetail.getCustomerPhone());
                intent.putExtra("\u65b9\u5f0f", "\u9884\u7ea6\u5b89\u88c5");
                startActivityForResult(intent, 6);
                break;
            }
            case 2131297713: {
                AMapLocation current = location;
                // A fix at exactly (0, 0) counts as no location, and the previous address is kept.
                // That previous value may still be null on first use. The format is longitude
                // first: longitude 120.15 and latitude 30.28 give "120.15,30.28".
                if (current != null && (current.getLatitude() != 0.0 || location.getLongitude() != 0.0)) {
                    address = location.getLongitude() + "," + location.getLatitude();
                }
                ((FixedPricePresenter) this.mPresenter).receiveOrder(this.orderId, orderMode, address, "\u540c\u610f\u552e\u540e");
                break;
            }
            case 2131297783: {
                Intent intent = new Intent(this, BigPicActivity.class);
                intent.putExtra("Id", this.orderId);
                startActivity(intent);
                break;
            }
            case 2131297811:
                // Copies the pay order id, not this.orderId, before showing the toast.
                TypeUtilsKt.b(this, orderDetail.getPayOrderId());
                OrderHelper.showToast("\u590d\u5236\u6210\u529f");
                break;
            case 2131297819: {
                // The highlight covers character offsets 33 to 48 of this exact text, 15
                // characters. Changing the wording shifts what gets colored, and the offsets must
                // stay within the text length.
                SpannableStringBuilder title = new SpannableStringBuilder("\u5b8c\u5de5\u540e\uff0c\u6309\u7167\u8ba2\u5355\u7684\u597d\u8bc4\u8981\u6c42\uff0c\u5f15\u5bfc\u4e1a\u4e3b\u7ed9\u5546\u5bb6\u5e97\u94fa\u7684\u5546\u54c1\u201c\u597d\u8bc4\u201d\uff0c\u5e76\u5c06\u4e1a\u4e3b\u5bf9\u5546\u5bb6\u597d\u8bc4\u7684\u754c\u9762\u62cd\u7167\u3001\u4e0a\u4f20\uff1b\u5546\u5bb6\u5ba1\u6838\u901a\u8fc7\u540e\uff0c\u5373\u53ef\u83b7\u5f97\u597d\u8bc4\u8d39\u3002");
                // SPAN_INCLUSIVE_INCLUSIVE extends the color to text inserted at either boundary.
                // colorPrimary comes from the imported R class, not the app's own.
                title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                        33, 48, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                CommonDialog dialog = new CommonDialog(this);
                dialog.title = "\u4fc3\u597d\u8bc4";
                SpannableStringBuilder[] contents = {title};
                try {
                    // Spanned content goes into spannedContents rather than contents, so the color
                    // span reaches the dialog.
                    dialog.spannedContents = new ArrayList<>();
                    dialog.spannedContents.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.leftText = "\u597d\u8bc4\u653b\u7565";
                dialog.rightText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                dialog.listener = new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                        t_2.J1(FixedPriceActivity.this, HighOpinionGuideActivity.class);
                    }

                    @Override
                    public void onRightClick() {}
                };
                dialog.show();
                break;
            }
            case 2131297882:
                // Copies the post number from the detail. The toast appears whatever was copied.
                TypeUtilsKt.b(this, orderDetail.getPostNumber());
                OrderHelper.showToast("\u590d\u5236\u6210\u529f");
                break;
            case 2131297919:
                ((FixedPricePresenter) this.mPresenter).queryOrderInfo(this.orderId, false);
                break;
            case 2131297936: {
                CommonDialog dialog = new CommonDialog(this);
                dialog.title = "\u6025\u5355";
                String[] contents = {"\u63a5\u5355\u540e\uff0c\u987b\u57282\u5c0f\u65f6\u5185\u4e0a\u95e8\u670d\u52a1\uff0c\u5e76\u6309\u5e73\u53f0\u6807\u51c6\u6d41\u7a0b\u5b8c\u6210\u8be5\u7b14\u8ba2\u5355\u3002"};
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.rightText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                dialog.show();
                break;
            }
            case 2131298107: {
                CommonDialog dialog = new CommonDialog(this);
                dialog.title = "\u63d0\u793a";
                String[] contents = {getString(2131755493)};
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.leftText = "\u786e\u5b9a";
                dialog.rightText = "\u70b9\u9519\u4e86";
                // As in the cancel flow, the left button proceeds to the refusal screen and the
                // right button only closes the dialog.
                dialog.listener = new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                        Intent intent = new Intent(FixedPriceActivity.this, Jujueshouhouctivity.class);
                        intent.putExtra("Id", FixedPriceActivity.this.orderDetail.getPayOrderId());
                        FixedPriceActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onRightClick() {}
                };
                dialog.show();
                break;
            }
            case 2131298114: {
                AutoWithdrawChannel.PayloadBean payload = autoWithdrawPayload;
                // The protocol screen opens only after the auto-withdraw channel payload has
                // loaded. Before that, the click does nothing.
                if (payload != null) {
                    AutoWithdrawProtocolActivity.start(this, payload);
                }
                break;
            }
            case 2131298138: {
                FixedPricePresenter presenter = (FixedPricePresenter) this.mPresenter;
                // Sends no parameters and no token header. AgreementCheckCallBack reports to the
                // presenter.
                EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck").execute(new AgreementCheckCallBack(presenter));
                break;
            }
            case 2131298195:
            case 2131298391:
                // Acts only while the text view holds exactly the message compared here. Any other
                // text makes the click do nothing.
                if (TextUtils.equals(xiadanshijian.getText().toString(),
                        "\u5de5\u94b1\u7ed3\u7b97\u5931\u8d25\uff0c\u8bf7\u7ed1\u5b9a\u94f6\u884c\u5361")) {
                    t_2.K1(AddBankCardActivity.class);
                }
                break;
            // Shows the tip text unless t_2.u1 matches it, in which case a string resource is used
            // instead.
            case 2131298307: {
                String content = !t_2.u1(tvAutoWithdrawalTip.getText().toString())
                        ? tvAutoWithdrawalTip.getText().toString() : getString(2131755144);
                CommonDialog dialog = new CommonDialog(this);
                dialog.title = "\u81ea\u52a8\u63d0\u73b0";
                String[] contents = {content};
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.rightText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                dialog.show();
                break;
            }
            default:
                break;
        }
    }
}
