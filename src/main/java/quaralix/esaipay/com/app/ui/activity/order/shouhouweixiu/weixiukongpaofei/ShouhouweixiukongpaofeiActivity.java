/*
 * Lets the user file a money application for the order named by the "Id" intent extra: a typed
 * reason, the amount shown in tv_qian, and at least one picture. Pictures picked with
 * PictureSelector are appended to mediaList and shown by ImageGridAdapter in a four-column grid.
 * tuiUploadImgId removes one picture by position. When the intent marks a reapplication, the
 * earlier reason and server picture paths are loaded in advance. On submit, pictures with a
 * compress path are uploaded and the rest reuse their server path. onImageUploaded gathers paths
 * in uploadedPics and posts the JSON application once it holds one path per picture.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;

import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.R;
import app.listener.ImageGridAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.Config;
import app.base.listener.ViewUtils;
import quaralix.esaipay.com.app.router.TuiUploadImgId;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.ui.repair.emptyrun.presenter.EmptyRunPresenter;
import app.ui.repair.emptyrun.presenter.EmptyRunPresenterImpl;
import app.ui.repair.emptyrun.presenter.EmptyRunView;
import app.ui.repair.emptyrun.presenter.ExtendedInfoObserver;
import app.ui.repair.emptyrun.presenter.RefundApplyObserver;
import app.ui.repair.emptyrun.presenter.RunningMoneyObserver;
import app.ui.repair.emptyrun.presenter.StoragePermissionGranted;
import app.ui.repair.emptyrun.presenter.UploadCallback;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class ShouhouweixiukongpaofeiActivity extends BaseActivity implements TuiUploadImgId, EmptyRunView {
    @BindView(R.id.add_content)
    public EditText addContent;
    public ImageGridAdapter adapter;
    @BindView(R.id.ll_contact_merchants)
    public LinearLayout llContactMerchants;
    @BindView(R.id.ll_customer_service)
    public LinearLayout llCustomerService;
    /**
     * Read when the contact-merchants view is clicked and again when its dialog's positive button
     * is pressed. It is not assigned in this class.
     */
    public String merchantPhone;
    /**
     * Copied from the "Id" extra in onCreate and passed on to CustomerActivity. The submit and
     * extended-info requests read the same extra straight from the intent instead.
     */
    public String orderId;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R.id.tv_qian)
    public TextView tv_qian;
    /**
     * Holds only the latest batch. Every picker result replaces it, even an empty one, and the
     * reapplication preload fills it. mediaList, by contrast, accumulates every batch.
     */
    public List<LocalMedia> newMedia = new ArrayList();
    /**
     * Every picture currently in the application, in display order. Submit requires it to be
     * non-empty, and onImageUploaded compares its size with uploadedPics.
     */
    public List<LocalMedia> mediaList = new ArrayList();
    public int mediaCount = 0;
    /**
     * Server paths gathered during one submit, in the order they arrive, and sent as the pics
     * list.
     */
    public List<String> uploadedPics = new ArrayList();
    /**
     * Declared as EmptyRunPresenter but cast to EmptyRunPresenterImpl in initView and on submit.
     * Any other implementation would throw ClassCastException there.
     */
    public EmptyRunPresenter presenter = new EmptyRunPresenterImpl(this);
    @SuppressLint({"AutoDispose"})
    public ImageGridAdapter.Callback adapterCallback = new StoragePermissionGranted(this);

    // Submits the application once every selected picture has an uploaded path.
    public void onImageUploaded(String path) {
        this.uploadedPics.add(path);
        // The request is sent only when the counts match. For example, with 3 pictures in
        // mediaList it goes out on the third call and not before. This is why tuiUploadImgId and
        // each submit clear uploadedPics.
        if (this.mediaList.size() == this.uploadedPics.size()) {
            // GsonUtils.toJson turns the map into JSON before the request is built, so the pics
            // entry captures uploadedPics as it is at this moment. Clearing the list later does
            // not change a body already sent. payOrderId comes from the same "Id" extra as
            // orderId.
            HashMap hashMap = new HashMap();
            hashMap.put("payOrderId", getIntent().getStringExtra("Id"));
            hashMap.put("applyMoney", this.tv_qian.getText().toString().trim());
            hashMap.put("reason", this.addContent.getText().toString().trim());
            hashMap.put("type", "4");
            hashMap.put("pics", this.uploadedPics);
            // The call is subscribed on the IO scheduler, and RefundApplyObserver receives the
            // result on the main thread.
            RetrofitManager.createService(IOrderApiService.class)
                    .repairOrderApplyMoney(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    com.blankj.utilcode.util.GsonUtils.toJson(hashMap))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RefundApplyObserver(this));
        }
    }

    /**
     * bindAutoDispose and the view-state overrides below (loading, content, empty, error) only
     * delegate to ViewUtils helpers for this activity. None of them touch the picture lists or
     * uploadedPics.
     */
    @Override
    public com.uber.autodispose.AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    @Override
    public int getLayoutId() {
        return 2131493042;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("申请空跑费");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        this.recycler.setLayoutManager(new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false));
        this.adapter = new ImageGridAdapter(this, this.adapterCallback);
        this.adapter.list = this.newMedia;
        this.recycler.setAdapter(this.adapter);
        // The running-money request does not depend on the reapplication preload below.
        // RunningMoneyObserver gets its result on the main thread.
        RetrofitManager.createService(IOrderApiService.class).getRunningMoney().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RunningMoneyObserver(this));
        // StringUtils.equals is null-safe, so a missing extra just skips the preload. Each
        // preloaded picture gets the same string as path and cut path, and no compress path.
        // Because of that, submit treats it as already on the server and sends its cut path with
        // Config.IMGURL stripped.
        if (StringUtils.equals("重新申请", getIntent().getStringExtra("方式"))) {
            this.addContent.setText(getIntent().getStringExtra("申请理由"));
            // ObjectUtils.isEmpty is true for a null or empty list, so the loop runs only when the
            // extra holds at least one path.
            if (!ObjectUtils.isEmpty(getIntent().getStringArrayListExtra("图片集合"))) {
                for (int i2 = 0; i2 < getIntent().getStringArrayListExtra("图片集合").size(); i2++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(getIntent().getStringArrayListExtra("图片集合").get(i2));
                    localMedia.setCutPath(getIntent().getStringArrayListExtra("图片集合").get(i2));
                    this.newMedia.add(localMedia);
                }
                // mediaCount is still 0 here, so it becomes the preloaded count. For example,
                // three paths leave newMedia, mediaList and mediaCount all at 3, and the adapter
                // switches from newMedia to mediaList.
                this.mediaCount = this.newMedia.size() + this.mediaCount;
                this.mediaList.addAll(this.newMedia);
                this.adapter.list = this.mediaList;
                this.adapter.notifyDataSetChanged();
            }
        }
        // ExtendedInfoObserver receives the presenter rather than this activity, and the order id
        // comes straight from the "Id" extra.
        EmptyRunPresenterImpl emptyRunPresenterImpl = (EmptyRunPresenterImpl) this.presenter;
        String stringExtra = getIntent().getStringExtra("Id");
        Objects.requireNonNull(emptyRunPresenterImpl);
        RetrofitManager.createService(IOrderApiService.class).getOrderExtendedInfo(stringExtra)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExtendedInfoObserver(emptyRunPresenterImpl));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results for the picker's request code are handled. Other results return
        // after the super call.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // copyMedia's result replaces newMedia before the empty check. So an empty pick clears
            // newMedia but leaves mediaList and the adapter untouched.
            List<LocalMedia> selected = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(intent));
            this.newMedia = selected;
            if (selected.size() <= 0) {
                return;
            }
            // Batches are appended. With 2 pictures shown and 3 more picked, mediaList and
            // mediaCount both become 5, and a picture picked a second time appears twice.
            this.mediaCount = this.newMedia.size() + this.mediaCount;
            this.mediaList.addAll(this.newMedia);
            this.adapter.list = this.mediaList;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.orderId = getIntent().getStringExtra("Id");
    }

    /**
     * One method serves all three bound views. The switch picks the action by view id, and any
     * other id falls through to the empty default.
     */
    @OnClick({2131296948, R.id.ll_contact_merchants, R.id.ll_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296948:
                // The reason is checked before the pictures. So each click shows at most one
                // toast, and nothing is uploaded unless both checks pass.
                if (app.util.OutlinedCalls.isBlank(this.addContent)) {
                    ToastUtils.showToast(this, "请填写申请原因");
                    return;
                } else if (this.mediaList.size() == 0) {
                    ToastUtils.showToast(this, "请上传图片凭证");
                    return;
                } else {
                    WaitDialog.show(this, "数据正在提交...");
                    this.uploadedPics.clear();
                    // Local pictures are uploaded first; pictures already on the server are reused.
                    for (int i2 = 0; i2 < this.mediaList.size(); i2++) {
                        // StringUtils.isSpace is true for null, empty or whitespace-only text, so
                        // only a picture with a real compress path is uploaded. Preloaded pictures
                        // never have one.
                        if (!StringUtils.isSpace(this.mediaList.get(i2).getCompressPath())) {
                            EmptyRunPresenter emptyRunPresenter = this.presenter;
                            String compressPath = this.mediaList.get(i2).getCompressPath();
                            EmptyRunPresenterImpl emptyRunPresenterImpl = (EmptyRunPresenterImpl) emptyRunPresenter;
                            Objects.requireNonNull(emptyRunPresenterImpl);
                            File file = new File(compressPath);
                            String fileName = "";
                            try {
                                // A failed encoding is only logged. The upload still goes ahead
                                // with fileName unchanged.
                                fileName = URLEncoder.encode(file.getName(), "UTF-8");
                            } catch (Exception e2) {
                                app.util.OutlinedCalls.logError(e2, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
                            }
                            // EasyHttp posts the file to the upload endpoint as the files part and
                            // returns without waiting. UploadCallback is bound to the presenter,
                            // not to this activity.
                            EasyHttp.post("upload").params("files", file, fileName, null).execute(new UploadCallback(emptyRunPresenterImpl));
                        } else {
                            // Reused paths reach onImageUploaded synchronously inside this loop,
                            // so if every picture is reused, the last pass sends the request
                            // before the loop ends. For example, a cut path made of Config.IMGURL
                            // followed by a file name is sent as just that file name.
                            onImageUploaded(this.mediaList.get(i2).getCutPath().replace(Config.IMGURL, ""));
                        }
                    }
                    return;
                }
            case R.id.ll_contact_merchants /* 2131297042 */:
                // If the StringUtils.isTrimEmpty check on merchantPhone holds, the click does nothing.
                if (!StringUtils.isTrimEmpty(this.merchantPhone)) {
                    // The dialog lists the single merchant number. The list setup is wrapped so
                    // that a failure there is only logged and the dialog is still shown.
                    ContentDialog commonDialog = new ContentDialog(this);
                    commonDialog.title = "商家电话";
                    String[] phones = {this.merchantPhone};
                    try {
                        commonDialog.listItems = new ArrayList<>();
                        commonDialog.listItems.addAll(Arrays.asList(phones));
                    } catch (Exception e1) {
                        app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    commonDialog.negativeText = "取消";
                    commonDialog.positiveText = "呼叫";
                    commonDialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onPositive() {
                            // merchantPhone is read when the button is pressed, not when the
                            // dialog opened, and the dialer is opened with that value.
                            CommonUtils.openDialer(ShouhouweixiukongpaofeiActivity.this, ShouhouweixiukongpaofeiActivity.this.merchantPhone);
                        }
                    };
                    commonDialog.show();
                    return;
                }
                return;
            case R.id.ll_customer_service /* 2131297048 */:
                // CustomerActivity receives the order id under payOrderId, the same key the
                // application body uses.
                Intent intent = new Intent(this, CustomerActivity.class);
                intent.putExtra("payOrderId", this.orderId);
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideSwipLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showErrorToast(String msg) {
        ViewUtils.showSnackbar(this, msg);
    }

    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);
    }

    @Override
    public void showSwipLoading() {
    }

    @Override
    public void showTrToast(String msg) {
        ViewUtils.showDialog(this, msg);
    }

    @Override
    public void showLoading(String tip) {
        ViewUtils.showTip(this, tip);
    }

    @Override
    public void showLoadingDialog(String msg) {
        ViewUtils.showWarning(this, msg);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void tuiUploadImgId(List<LocalMedia> list, int position) {
        // The list argument is not used. position must index into mediaList, or remove throws
        // IndexOutOfBoundsException.
        this.mediaCount--;
        this.uploadedPics.clear();
        this.mediaList.remove(position);
        this.adapter.notifyItemRemoved(position);
        // Items from position onward are marked changed so they rebind with their new positions.
        this.adapter.notifyItemRangeChanged(position, this.mediaList.size());
    }
}
