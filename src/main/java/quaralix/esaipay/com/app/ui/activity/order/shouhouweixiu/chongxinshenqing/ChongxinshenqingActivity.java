/*
 * Lets the user resubmit the money amount for an order. initView reads the intent extras "方式" and
 * "金额". When 方式 is "空跑费" the amount is shown fixed and applyType is 4; any other value, or a
 * missing extra, leaves the amount editable and sets applyType to 3. onViewClicked either clears
 * the amount when the tip is tapped, or posts payOrderId, applyMoney, reason and type as JSON to
 * IOrderApiService.repairOrderApplyMoney. The request runs on an io thread, and ReapplyObserver
 * receives the result on the main thread.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.chongxinshenqing;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.repair.reapply.ReapplyObserver;
import app.util.RetrofitManager;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;


import java.util.HashMap;
import java.util.Map;

import com.kongzue.dialog.v3.WaitDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.view.WithdrawEditText;
import io.reactivex.schedulers.Schedulers;

public class ChongxinshenqingActivity extends BaseActivity {

    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297868)
    public TextView tvFeiyongleixing;
    @BindView(2131296559)
    public WithdrawEditText etQian;
    @BindView(2131298210)
    public TextView tvTishi;

    /**
     * Sent as "type" on submit, so its value comes from whichever branch initView took.
     */
    public int applyType;

    @Override
    public int getLayoutId() {
        return 2131492933;
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("重新申请");
        // Dark status-bar icons, with the toolbar pushed below the status bar so it isn't drawn
        // under it.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);
        etQian.setMax(1000); // 限制最大输入金额

        // If the "方式" extra is absent, StringUtils.equals returns false here and the editable
        // branch runs.
        if (StringUtils.equals("空跑费", getIntent().getStringExtra("方式"))) {
            tvTishi.setText("不可修改");
            tvFeiyongleixing.setText("空跑费:");
            etQian.setText(getIntent().getStringExtra("金额"));
            // Making the field unfocusable keeps the fixed amount from being typed over, and the
            // tip tap handler also refuses to clear it in this mode.
            etQian.setFocusable(false);
            applyType = 4; // 空跑费
        } else {
            tvTishi.setText("修改金额");
            tvFeiyongleixing.setText("重新确定维修费为:");
            etQian.setText(getIntent().getStringExtra("金额"));
            // Puts the cursor after the prefilled amount so typing appends to it.
            etQian.setSelection(etQian.length());
            applyType = 3; // 正常的重新申请
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initListener() {

    }

    @OnClick({2131298210, 2131296948})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case 2131298210:
                // The same mode check as initView, so in "空跑费" mode the tap does nothing and the
                // fixed amount stays.
                if (!StringUtils.equals("空跑费", getIntent().getStringExtra("方式"))) {
                    etQian.setText("");
                    // Hiding the tip after clearing means it can't be tapped again until the
                    // screen is recreated.
                    tvTishi.setVisibility(View.GONE);
                }
                break;
            case 2131296948:
                // 空跑费 submits whatever text is shown. Otherwise the text must fail the StringUtils.isEmpty
                // check, or the "请输入金额" toast is shown and nothing is sent.
                if (StringUtils.equals("空跑费", getIntent().getStringExtra("方式")) || !StringUtils.isEmpty(etQian.getText().toString())) {
                    WaitDialog.show(ChongxinshenqingActivity.this, "数据正在提交...");
                    Map<String, Object> params = new HashMap<>();
                    params.put("payOrderId", getIntent().getStringExtra("Id"));
                    params.put("applyMoney", etQian.getText().toString().trim());
                    // The reason is always sent as an empty string from this screen.
                    params.put("reason", "");
                    params.put("type", applyType); // 正常申请为3
                    // Gson serialises type as a JSON number, and the body's media type declares
                    // UTF-8.
                    RequestBody postJsonBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(params));
                    RetrofitManager.createService(IOrderApiService.class)
                            .repairOrderApplyMoney(postJsonBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReapplyObserver(ChongxinshenqingActivity.this));
                } else {
                    ToastUtils.showToast(ChongxinshenqingActivity.this, "请输入金额");
                }
                break;
        }
    }
}
