/*
 * Lets a worker submit an acceptance code for an order identified by the "str_payOrderId" extra.
 * When an id is present, initView starts two requests, the order detail via EasyHttp and the
 * merchant phone via Retrofit, each handed the OrderContactPresenter. Results come back through
 * the OrderContactView methods, which fill the goods text, service tags, address and
 * merchantPhone, or report the submit outcome and errors. Submitting validates the code, posts a
 * JSON body and shows or hides loading through the presenter. CodeInputHandler refocuses the code
 * field and toggles the keyboard after certain toasts close.
 */
package quaralix.esaipay.com.app.ui.activity.order.acceptance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.format.AppHelper;
import order.contact.HideLoadingAction;
import order.contact.MerchantPhoneObserver;
import order.contact.OrderContactPresenter;
import order.contact.OrderContactView;
import order.contact.OrderDetailCallBack;
import order.contact.PaymentObserver;
import order.contact.ShowLoadingConsumer;
import app.util.OrderHelper;
import app.util.RetrofitManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import common.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;

public class ContactMerchantsAcceptanceActivity extends BaseMvpActivity implements OrderContactView {

    @BindView(R.id.toolbar_title)
    @SuppressLint("NonConstantResourceId")
    public TextView toolbarTitle;

    @BindView(R.id.tool_bar)
    @SuppressLint("NonConstantResourceId")
    public Toolbar toolBar;

    @BindView(R.id.tv_goods_info)
    @SuppressLint("NonConstantResourceId")
    public TextView tvGoodsInfo;

    @BindView(R.id.tv_address)
    @SuppressLint("NonConstantResourceId")
    public TextView tvAddress;

    @BindView(R.id.tfl_serviceType)
    @SuppressLint("NonConstantResourceId")
    public TagFlowLayout tflServiceType;

    @BindView(R.id.et_code)
    @SuppressLint("NonConstantResourceId")
    public EditText etCode;

    @BindView(R.id.tv_error)
    @SuppressLint("NonConstantResourceId")
    public TextView tvError;

    @BindView(R.id.tv_submit)
    @SuppressLint("NonConstantResourceId")
    public TextView tvSubmit;


    /**
     * 支付订单单号
     */
    public String payOrderId;

    /**
     * merchantPhone is set only by showMerchantPhone when a non-empty number arrives; until then
     * it stays null and the dial button does nothing.
     */
    public String merchantPhone;


    @Override
    public BasePresenter initPresenter() {
        // The presenter receives this activity as its OrderContactView, which is how the request
        // callbacks reach the show* methods below.
        return new OrderContactPresenter(this);
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            payOrderId = getIntent().getStringExtra("str_payOrderId");
        }

        setToolBar(toolBar, "");
        toolbarTitle.setText("联系商家验收");
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);

        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(2131100104), false);

        // Without an order id, neither request is made, the screen keeps its layout defaults, and
        // submit returns early as well.
        if (!StringUtils.isEmpty(payOrderId)) {
            //获取订单详情
            OrderContactPresenter presenter = (OrderContactPresenter) mPresenter;
            EasyHttp.post("api/Order/OrderDetailByPayOrderID").params("Id", payOrderId)
                    .execute(new OrderDetailCallBack(presenter));
            //获取商家电话
            OrderContactPresenter phonePresenter = (OrderContactPresenter) mPresenter;
            // The request runs on the io scheduler and its result is observed on the main thread,
            // since the results end up updating views.
            RetrofitManager.create(IOrderApiService.class).getTradeOrderMerchantPhone(payOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MerchantPhoneObserver(phonePresenter));
        }


        // The handler is created last; the null checks in the toast dismiss listeners cover any
        // dismissal before this assignment.
        codeHandler = new CodeInputHandler();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({2131296754, 2131297823, 2131297042, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                //去验收
                if (StringUtils.isEmpty(payOrderId)) {
                    return;
                }
                // When AppHelper.isTextValid(etCode) returns true, the code is treated as missing,
                // and after the toast closes focus returns to the field.
                if (AppHelper.isTextValid(etCode)) {
                    OrderHelper.showToastWithCallback(this, "请输入验证码", new TRToast.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (codeHandler != null) {
                                // After 100 ms, message 101 reaches CodeInputHandler, which
                                // refocuses the field and toggles the soft keyboard.
                                codeHandler.sendEmptyMessageDelayed(101, 100);
                            }
                        }
                    });
                    return;
                }

                // Codes shorter than six characters are rejected; for example, "12345" shows the
                // incomplete-code toast. Six or more characters pass this check.
                if (etCode.getText().toString().length() < 6) {
                    OrderHelper.showToastWithCallback(this, "请输入完整的验证码", new TRToast.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (codeHandler != null) {
                                codeHandler.sendEmptyMessageDelayed(101, 100);
                            }
                        }
                    });
                    return;
                }

                OrderContactPresenter presenter = (OrderContactPresenter) mPresenter;
                String code = etCode.getText().toString();
                // The body is built by concatenation, with JSONObject.quote escaping both values.
                // For example, code 123456 and order A1 give
                // {"submitCode":"123456","payOrderId":"A1","operatorSource":"App"}.
                RetrofitManager.create(IOrderApiService.class)
                        .postWorkerAcceptanceCheckByCode(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                AppHelper.concat("{\"submitCode\":", JSONObject.quote(code), ",\"payOrderId\":",
                                        JSONObject.quote(payOrderId), ",\"operatorSource\":\"App\"}")))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingConsumer(presenter))
                        .doFinally(new HideLoadingAction(presenter))
                        .subscribe(new PaymentObserver(presenter));
                // Loading is shown on subscribe and hidden in doFinally, so it clears whether the
                // request succeeds, fails or is disposed.
                break;
            // Both of these ids open the customer service screen, passing the current order id.
            case 2131296754:
            case 2131297823:
                //联系客服
                Intent intent = new Intent(ContactMerchantsAcceptanceActivity.this, CustomerActivity.class);
                intent.putExtra("payOrderId", payOrderId);
                startActivity(intent);
                break;
            case 2131297042:
                //拨打电话
                if (!StringUtils.isEmpty(merchantPhone)) {
                    CommonUtils.openDialer(this, merchantPhone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        OrderHelper.showToastApp(msg);
    }

    @Override
    public void showOrderDetail(OrderDetailByPayOrderID orderDetail) {
        // Goods titles are joined with "、", so titles A and B give "A、B"; service types from every
        // item are merged into one tag list, with duplicates kept. With no goods items, the title
        // and tags are left untouched, and the address is set only when it is non-empty.
        if (orderDetail.getData() != null) {
            String goodsTitle = "";
            if (orderDetail.getData().getOrderGoodsItem() != null && orderDetail.getData().getOrderGoodsItem().size() > 0) {
                ArrayList<String> serviceTypeArrays = new ArrayList<>();
                for (int i = 0; i < orderDetail.getData().getOrderGoodsItem().size(); i++) {
                    // While goodsTitle is still empty, the next title is taken as is rather than
                    // appended, so empty titles never produce a leading separator.
                    if (StringUtils.isEmpty(goodsTitle)) {
                        goodsTitle = orderDetail.getData().getOrderGoodsItem().get(i).getTitle();
                    } else {
                        goodsTitle = AppHelper.concatTwo(goodsTitle, "、").append(orderDetail.getData().getOrderGoodsItem().get(i).getTitle()).toString();
                    }
                    if (orderDetail.getData().getOrderGoodsItem().get(i).getServiceTypes() != null && orderDetail.getData().getOrderGoodsItem().get(i).getServiceTypes().size() > 0) {
                        serviceTypeArrays.addAll(orderDetail.getData().getOrderGoodsItem().get(i).getServiceTypes());
                    }
                }
                tvGoodsInfo.setText(goodsTitle);
                tflServiceType.setAdapter(new TagAdapter<String>(serviceTypeArrays) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        // Each tag view is inflated against tflServiceType for layout parameters
                        // without being attached, and the TagFlowLayout adds the view itself.
                        TextView tv = (TextView) LayoutInflater.from(ContactMerchantsAcceptanceActivity.this).inflate(2131493351, tflServiceType, false);
                        tv.setText(o);
                        return tv;
                    }


                });
            }
            if (!StringUtils.isEmpty(orderDetail.getData().getAddress())) {
                tvAddress.setText(orderDetail.getData().getAddress());
            }
        }
    }

    @Override
    public void showMerchantPhone(TradeOrderMerchantPhoneData phone) {
        if (phone != null && phone.getPayload() != null && !StringUtils.isEmpty(phone.getPayload().getOrderContactsPhone())) {
            merchantPhone = phone.getPayload().getOrderContactsPhone();
        }
    }

    @Override
    public void showPayResult(BaseBean baseBean) {
        // The next screen opens only after the toast is dismissed: MainActivity with index 1,
        // followed by StringUtils.finishSome(MainActivity.class).
        OrderHelper.showToastWithCallback(ContactMerchantsAcceptanceActivity.this, baseBean.getMsg(), new TRToast.OnDismissListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent(ContactMerchantsAcceptanceActivity.this, MainActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                StringUtils.finishSome(MainActivity.class);
            }
        });
    }

    @Override
    public void showError2(BaseErrorBean error) {
        if (error == null) {
            return;
        }
        // Only error code "13024" is shown inline in tvError and returns focus to the code field
        // after its toast; every other error is shown only as a toast.
        if (StringUtils.isEqual("13024", error.getErrorCode())) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(error.getError());

            OrderHelper.showToastWithCallback(ContactMerchantsAcceptanceActivity.this, error.getError(), new TRToast.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (codeHandler != null) {
                        codeHandler.sendEmptyMessageDelayed(101, 100);
                    }
                }
            });
        } else {
            OrderHelper.showToastApp(error.getError());
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492942;
    }


    @Override
    public void initListener() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field hides the inline error, using INVISIBLE, so the layout keeps
                // its space.
                if (StringUtils.isEmpty(s.toString())) {
                    if (tvError.getVisibility() == View.VISIBLE) {
                        tvError.setVisibility(View.INVISIBLE);
                    }
                }
                // The submit background switches at six characters, the same threshold the submit
                // check uses, so the button style signals when a code is long enough.
                if (s.toString().length() >= 6) {
                    tvSubmit.setBackgroundResource(2131231287);
                } else {
                    tvSubmit.setBackgroundResource(2131231289);
                }
            }
        });

    }

    /**
     * The handler is created in initView on the main thread, so handleMessage can touch etCode
     * directly.
     */
    public class CodeInputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 101 is acted on: it focuses the field, moves the caret to the end of
            // the text and toggles the soft input.
            if (msg.what == 101) {
                etCode.requestFocus();
                etCode.setSelection(etCode.getText().length());
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public CodeInputHandler codeHandler;
}
