/*
 * Shows a bottom sheet that loads the add-item extensions of one pay order and turns the user's
 * picks into one total price. onCreate builds the view first, then posts the pay order ID to the
 * list endpoint. A reply with code 0 groups each item's reasons under it as sub-items and fills
 * the adapter. Confirming sums amount times selected count over the selected reasons in the
 * adapter, rounds to two decimals, hands the total to the AddServiceItemRouter receiver and closes
 * the dialog.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.silencedut.router.Router;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.ZengxiangbukuanDialogAdapter;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.router.AddServiceItemRouter;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ZengXiangBuKuanDialog extends Dialog  {

    /**
     * Only this constructor stores the pay order ID; the other two leave payOrderID null even
     * though initData always requests with it.
     */
    public ZengXiangBuKuanDialog(Context context, String payID) {
        super(context, R.style.ActionSheetDialogStyle);
        this.payOrderID=payID;
    }

    public ZengXiangBuKuanDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ZengXiangBuKuanDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    protected String payOrderID;
    protected View root;
    protected RecyclerView rvContent;
    /**
     * Stays null until a reply with code 0 arrives; sure() checks for this, so confirming before
     * the list loads sends a total of zero.
     */
    private ZengxiangbukuanDialogAdapter adapter;//增项补款列表adapter
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because setData, reached from the request started in initData,
        // sets the adapter on rvContent.
        initView();
        initData();
    }

    private void initView() {
        root =getLayoutInflater().inflate(R.layout.dialog_zengxiangbukuan,null, false);
        root.findViewById(R.id.iv_dialog_back).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            sure();
        });
        rvContent = root.findViewById(R.id.rv_content);
        // The list height is fixed to the screen width in pixels, whatever the number of items.
        rvContent.getLayoutParams().height = ScreenUtils.getScreenWidth();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvContent.setLayoutManager(layoutManager);

        setContentView(root);
        if(getWindow()!=null){
            WindowManager.LayoutParams lp =getWindow().getAttributes();
            lp.gravity= Gravity.BOTTOM;
            getWindow().setAttributes(lp);
        }
    }

    private void initData() {
        getAddItemExtensionList();
    }

    /**
     * 服务项增项列表
     */
    public void getAddItemExtensionList(){
        // The start and complete callbacks are empty, so no loader is shown. A failed request shows
        // the error message and closes the dialog.
        EasyHttp.post("api/ApplyExtension/GetAddItemExtensionList")
                .params("payOrderID",payOrderID)
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to the toast.
                        Toasty.error(getContext(), String.valueOf(e.getMessage())).show();
                        dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        GetAddItemExtensionList entity = JsonUtils.fromJson(response, GetAddItemExtensionList.class);
                        // A null parse result is dropped with no message, leaving the dialog open
                        // with an empty list.
                        if(!ObjectUtils.isEmpty(entity)){
                            setData(entity);
                        }
                    }
                });
    }

    /**
     * Code 0 means success: every DataBean becomes a top-level row, and its reasons get the
     * parent's orderInfoID as skuid and its maxCount before being attached as sub-items. An item
     * with maxCount 3 and two reasons gives one row whose two sub-items both carry maxCount 3.
     * Items with no reasons are still shown.
     */
    private void setData(GetAddItemExtensionList entity){
        if(entity.getCode()==0){
            ArrayList<MultiItemEntity> res = new ArrayList<>();
            for (int i = 0; i < entity.getData().size(); i++) {
                GetAddItemExtensionList.DataBean bean = entity.getData().get(i);
                if (bean.getReasons() != null && bean.getReasons().size() > 0) {
                    for (int j = 0; j < bean.getReasons().size(); j++) {
                        GetAddItemExtensionList.DataBean.ReasonsBean reasonsBean = bean.getReasons().get(j);
                        reasonsBean.setSkuid(bean.getOrderInfoID());
                        reasonsBean.setMaxCount(bean.getMaxCount());
                    }
                    bean.setSubItems(bean.getReasons());
                }
                res.add(bean);
            }
            adapter = new ZengxiangbukuanDialogAdapter(res);
            rvContent.setAdapter(adapter);
        }else {
            // On a non-zero code the server message is shown and the dialog stays open, keeping
            // any earlier adapter.
            Toasty.error(getContext(), entity.getMsg()).show();
        }
    }

    private void sure() {
        BigDecimal totalPrice = BigDecimal.ZERO;

        if (adapter != null) {
            //遍历整个Adapter中的集合，累加所有选中的二级项金额
            for (MultiItemEntity itemEntity : adapter.getData()) {
                //判断是否是二级项
                if (itemEntity instanceof GetAddItemExtensionList.DataBean.ReasonsBean) {
                    GetAddItemExtensionList.DataBean.ReasonsBean subItem = (GetAddItemExtensionList.DataBean.ReasonsBean) itemEntity;
                    if (subItem.isSelected()) {
                        // BigDecimal.valueOf goes through the double's decimal text, so amounts
                        // keep their written digits. With picks 12.5 × 2 and 3.335 × 1 the sum is
                        // 28.335, which setScale(2, HALF_DOWN) turns into 28.33, since an exact
                        // half rounds down.
                        totalPrice = totalPrice.add(BigDecimal.valueOf(subItem.getAmount()).multiply(new BigDecimal(subItem.getSelectedCount())));
                    }
                }
            }
        }
        //通过Router返回总增项价格
        Router.instance()
                .getReceiver(AddServiceItemRouter.class)
                .onSelectedServiceItem(totalPrice.setScale(2, RoundingMode.HALF_DOWN).doubleValue());
        // The total is sent even when nothing is selected, and the dialog closes right after the
        // router call.
        dismiss();
    }

}
