/*
 * Lets the user choose add-on payment items, attach pictures to each and upload them. initView
 * requests the item list for the "Id" extra through ExtensionPresenterImpl. The interface
 * callbacks set the current item (UploadIdTo), record the amount and chosen ids
 * (zengxiangbukuanSure) and remove a picture (uploadIdTo). Picked images arrive in
 * onActivityResult and are kept per item id in the static defaultId map, which the picture
 * adapters read and onDestroy clears. Submitting checks that every chosen id has a reason and
 * pictures, then starts one upload per picture and counts them in WhichUpdate.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.kongzue.dialog.v3.TipDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanItemAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.bean.SetAddItemExtensionPay;
import quaralix.esaipay.com.app.router.UploadId;
import quaralix.esaipay.com.app.router.UploadImgId;
import quaralix.esaipay.com.app.router.ZengxiangbukuanSure;

import app.ui.addpay.ExtensionImageUploadCallback;
import app.ui.addpay.ExtensionListCallback;
import app.ui.addpay.ExtensionPresenter;
import app.ui.addpay.ExtensionPresenterImpl;
import app.ui.addpay.ExtensionView;
import app.util.OrderHelper;
import app.util.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class ZengxiangbukuanActivity extends BaseActivity implements ExtensionView, UploadId, UploadImgId, ZengxiangbukuanSure {
    /**
     * Static, so it lives until onDestroy clears it. Keys are item ids and values are the pictures
     * picked for that item.
     */
    public static HashMap<String, List<LocalMedia>> defaultId = new HashMap<>();
    public Context context;
    public ZengxiangbukuanItemAdapter mAdapter;
    /**
     * Set by UploadIdTo. onActivityResult files newly picked pictures under this id, so it must be
     * set before the picker returns.
     */
    public String mCurrentId;
    public HashMap<String, SetAddItemExtensionPay.OrderAddItems.ApplyItems> mMapApplyItems;
    public HashMap<String, SetAddItemExtensionPay.OrderAddItems> mMapOrderAddItems;
    public SetAddItemExtensionPay.OrderAddItems mOrderAddItem;
    public SetAddItemExtensionPay.OrderAddItems.ApplyItems mApplyItem;
    public List<String> mReasonIds;
    /**
     * Set by zengxiangbukuanSure. Submission is refused while it is null or empty.
     */
    public List<String> mCurrentOrderIds;
    /**
     * Holds the result of each validation loop in onViewClicked, overwritten by every pass.
     */
    public boolean isFlag = false;
    /**
     * Counts the uploads started by the latest submit and is reset to 0 before each submit.
     */
    public int WhichUpdate = 0;
    @BindView(2131297406)
    public RecyclerView recyclerView;
    public List<String> mCategoryCodes;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131298085)
    public TextView tvQian;
    public GetAddItemExtensionList.DataBean.ReasonsBean mItemReasonsBean;
    public GetAddItemExtensionList.DataBean dataBean;
    public List<LocalMedia> mSelectList = new ArrayList();
    public List<String> nameList = new ArrayList();
    public List<SetAddItemExtensionPay.OrderAddItems> mOrderAddItemList = new ArrayList();
    public List<SetAddItemExtensionPay.OrderAddItems.ApplyItems> mApplyItemsList = new ArrayList();
    public HashMap<String, SetAddItemExtensionPay.OrderAddItems> mInfoList = new HashMap<>();
    public HashMap<String, List<String>> mMessageList = new HashMap<>();
    /**
     * Created with this activity as its view. initView and onViewClicked cast it back to
     * ExtensionPresenterImpl.
     */
    public ExtensionPresenter mPresenter = new ExtensionPresenterImpl(this);

    @Override
    public void UploadIdTo(String id) {
        this.mCurrentId = id;
    }

    @Override
    public void hideSwipLoading() {
        this.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        this.context = this;
        setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("增项补款");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, this.swipeRefresh, true);
        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh is off, so the spinner moves only through showSwipLoading and
        // hideSwipLoading.
        this.swipeRefresh.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        ExtensionPresenterImpl presenter = (ExtensionPresenterImpl) this.mPresenter;
        String payOrderId = getIntent().getStringExtra("Id");
        // The list request sends a bearer Authorization header and a payOrderID form field.
        // ExtensionListCallback hands the response to the presenter.
        PostRequest request = EasyHttp.post("api/ApplyExtension/GetAddItemExtensionList");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                .params("payOrderID", payOrderId).execute(new ExtensionListCallback(presenter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for the picture selector's request code is handled. Anything
        // else stops after the superclass call.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selected = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(intent));
            this.mSelectList = selected;
            // An empty pick leaves defaultId and the picture adapters untouched.
            if (selected.size() <= 0) {
                return;
            }
            // New pictures are appended to the item's existing list, so picking 2 and then 3
            // images for one id leaves 5. The first pick stores the copied list itself.
            if (defaultId.containsKey(this.mCurrentId)) {
                defaultId.get(this.mCurrentId).addAll(this.mSelectList);
            } else {
                defaultId.put(this.mCurrentId, this.mSelectList);
            }
            // Points the item's picture adapter at the shared list in defaultId and redraws it. A
            // picture adapter must already exist for mCurrentId.
            this.mAdapter.pictureAdapters.get(this.mCurrentId).mediaList = defaultId.get(this.mCurrentId);
            this.mAdapter.pictureAdapters.get(this.mCurrentId).notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static map keeps pictures from one instance out of the next opened
        // instance.
        defaultId.clear();
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == 2131298097) {
            finish();
            return;
        }
        if (id == 2131298193) {
            if (ObjectUtils.isEmpty(this.mCurrentOrderIds)) {
                ToastUtils.show(this, "请选择增项补款项");
                return;
            }
            // isFlag ends true only if every chosen id has a non-empty reason. For ids [a, b]
            // where b's reason is empty, the loop breaks with false and the reason toast shows.
            this.mMapOrderAddItems = this.mAdapter.orderItemsMap;
            for (int i2 = 0; i2 < this.mCurrentOrderIds.size(); i2++) {
                if (StringUtils.isEmpty(this.mMapOrderAddItems.get(this.mCurrentOrderIds.get(i2)).getReason())) {
                    this.isFlag = false;
                    break;
                }
                this.isFlag = true;
            }
            if (!this.isFlag) {
                ToastUtils.show(this, "请填写申请原因");
                return;
            }
            // Same pattern for pictures: every chosen id needs a non-empty mediaList in its
            // picture adapter.
            for (int i3 = 0; i3 < this.mCurrentOrderIds.size(); i3++) {
                if (this.mAdapter.pictureAdapters.get(this.mCurrentOrderIds.get(i3)).mediaList.size() == 0) {
                    this.isFlag = false;
                    break;
                }
                this.isFlag = true;
            }
            if (!this.isFlag) {
                ToastUtils.show(this, "请上传图片凭证");
                return;
            }
            // uploadIdTo drops ids whose list empties, so defaultId.size() counts items that hold
            // pictures. For example, 3 such items against 2 chosen ids means pictures sit under an
            // unchosen item.
            if (defaultId.size() > this.mCurrentOrderIds.size()) {
                ToastUtils.show(this, "请选择费用才能选择图片");
                return;
            }
            WaitDialog.show(this, "请稍候...");
            this.WhichUpdate = 0;
            // upload every picture of each chosen item, counting the uploads started
            for (int i4 = 0; i4 < defaultId.size(); i4++) {
                for (int i5 = 0; i5 < defaultId.get(this.mCurrentOrderIds.get(i4)).size(); i5++) {
                    this.WhichUpdate++;
                    ExtensionPresenterImpl presenter = (ExtensionPresenterImpl) this.mPresenter;
                    String path = defaultId.get(this.mCurrentOrderIds.get(i4)).get(i5).getCompressPath();
                    String orderId = this.mCurrentOrderIds.get(i4);
                    File file = new File(path);
                    String fileName;
                    try {
                        // The file name is URL-encoded as UTF-8 for the multipart part. If
                        // encoding throws, the error is logged under the tag "TG" and an empty
                        // name is sent.
                        fileName = URLEncoder.encode(file.getName(), "UTF-8");
                    } catch (Exception ex) {
                        app.util.OutlinedCalls.logError(ex, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
                        fileName = "";
                    }
                    // Each callback carries its item id, so the presenter can match the upload
                    // result to that item.
                    EasyHttp.post("upload").params("files", file, fileName, null)
                            .execute(new ExtensionImageUploadCallback(presenter, orderId));
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        OrderHelper.showToast(this, msg, 0);
        TipDialog.dismiss();
    }

    @Override
    public void showSwipLoading() {
        this.swipeRefresh.setRefreshing(true);
    }

    /**
     * Removes one picture of item id at position. The id is dropped when its list empties, so
     * defaultId.size() stays a count of items with pictures. The range notify rebinds the items
     * that shifted up.
     */
    @Override
    public void uploadIdTo(String id, List<LocalMedia> list, int position) {
        this.nameList.clear();
        defaultId.get(id).remove(position);
        if (defaultId.get(id).size() == 0) {
            defaultId.remove(id);
        }
        this.mAdapter.pictureAdapters.get(id).notifyItemRemoved(position);
        this.mAdapter.pictureAdapters.get(id).notifyItemRangeChanged(position, list.size());
    }

    @Override
    public void zengxiangbukuanSure(double amount, List<String> reasonIds, List<String> orderIds) {
        // The amount is only displayed. The two lists are what the submit checks read later.
        this.tvQian.setText(CommonUtils.formatMoney(amount));
        this.mReasonIds = reasonIds;
        this.mCurrentOrderIds = orderIds;
    }

    @Override
    public int getLayoutId() {
        return 2131493064;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmpty() {
    }
}
