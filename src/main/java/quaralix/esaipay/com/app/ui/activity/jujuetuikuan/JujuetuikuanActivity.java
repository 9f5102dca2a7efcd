package quaralix.esaipay.com.app.ui.activity.jujuetuikuan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.R;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import app.ui.picture.adapter.PhotoAdapter;
import app.refund.callback.ListClearCallback;
import app.refund.callback.RefundPageHolder;
import app.refund.callback.RefundSubmitConsumer;
import app.refund.callback.ToastDismissListener;
import app.refund.callback.UploadImageCallBack;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.dialog.SimpleInputFragment;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetAfterSaleRefund;
import quaralix.esaipay.com.app.router.TuiUploadImgId;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Screen for rejecting a refund. The user enters a reason, may attach images, and submits. Through
 * TuiUploadImgId it also hears when an image is removed.
 */
@SuppressLint("NonConstantResourceId")
public class JujuetuikuanActivity extends BaseActivity implements TuiUploadImgId {

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.add_content)
    public EditText addContent;
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * Images added minus images removed. It goes up by each non-empty pick and down by one for
     * each removal.
     */
    public int imageCount = 0;
    public PhotoAdapter adapter;
    /**
     * Holds only the latest pick result. addedMedia collects every pick and backs the adapter
     * after the first non-empty pick.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public List<LocalMedia> addedMedia = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_jujuetuikuan;
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("拒绝退款");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.white), false);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(JujuetuikuanActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new PhotoAdapter(JujuetuikuanActivity.this, listener);
        // The adapter starts on the still-empty selectedMedia. onActivityResult moves it to
        // addedMedia.
        adapter.pictures = selectedMedia;
        adapter.listener = new PhotoAdapter.OnPhotoItemClickListener() {
        };
        rv.setAdapter(adapter);
        // These are static fields, so the dialog style and themes apply to every dialog shown
        // after this screen opens.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MATERIAL;//设置主题
        DialogSettings.tipTheme = DialogSettings.THEME.DARK;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.isUseBlur = true;
    }

    @Override
    public void initListener() {

    }

    @SuppressLint("AutoDispose")
    public PhotoAdapter.OnAddPhotoListener listener = new RefundPageHolder(JujuetuikuanActivity.this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only results that come back with request code 188 are read as picked images.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //获取图片结果集
                selectedMedia = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                selectedMedia = CommonUtils.copyMedia(selectedMedia);
                // An empty pick leaves both the count and the list as they were.
                if (selectedMedia.size() <= 0) {
                    return;
                }
                imageCount += selectedMedia.size();
                // Appending rather than replacing makes repeated picks add up. Two picks of 3 and
                // 2 images show 5.
                addedMedia.addAll(selectedMedia);//添加到集合
                adapter.pictures = addedMedia;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends the reason, the after-sale id from the "Id" extra and picUrls as one JSON body.
     * doFinally closes the request dialog on both success and error.
     */
    @SuppressLint("AutoDispose")
    public final void refuseRefund() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rejectReason", addContent.getText().toString().trim());
        map.put("customerServiceId", getIntent().getStringExtra("Id"));//售后id
        // The list is sent as it stands, so it holds URLs only if something filled it before this
        // call.
        map.put("pics", picUrls);//图片地址
        RetrofitManager.create(IOrderApiService.class)
                .workerRefuseRefund(RequestBody.create(MediaType.parse("application/json;charset=utf-8"
                ), com.blankj.utilcode.util.GsonUtils.toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new RefundSubmitConsumer(this))
                .doFinally(this::dismissRequestDialog)
                .subscribe(new SubmitCallBack() {
                    @Override
                    public void onError(BaseErrorBean errorInfo) {
                        ToastUtils.showToast(JujuetuikuanActivity.this, errorInfo.getError());
                    }

                    @Override
                    public void onSuccess(GetAfterSaleRefund getAfterSaleRefund) {
                        dismissRequestDialog();
                        // A failed result shows its message in a dialog that can't be cancelled,
                        // not in a toast.
                        if (getAfterSaleRefund.isSuccess()) {
                            OrderHelper.showDefaultToast(JujuetuikuanActivity.this, "提交成功"
                                    , new ToastDismissListener(this));
                        } else {
                            SimpleInputFragment.SimpleInputBuilder builder = new SimpleInputFragment.SimpleInputBuilder(JujuetuikuanActivity.this);
                            builder.args.putCharSequence("key_input_text", getAfterSaleRefund.getMsg());
                            SimpleInputFragment dialog = (SimpleInputFragment) builder.build();
                            dialog.show(getSupportFragmentManager(), "easy-dialog");
                            dialog.setCancelable(false);
                            dialog.listener = new ListClearCallback(this);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // An empty reason stops the submit before any upload starts.
                if (app.util.OutlinedCalls.isBlank(addContent)) {
                    OrderHelper.showToast(this, "请输入拒绝理由", Toast.LENGTH_SHORT);
                    return;
                }
                // With images attached, each file is posted on its own and this branch never calls
                // refuseRefund. With none, the rejection is sent at once.
                if (addedMedia.size() > 0) {
                    for (int i = 0; i < addedMedia.size(); i++) {
                        String path = addedMedia.get(i).getCompressPath();
                        File file = new File(path);
                        String filename = "";
                        // If encoding fails, the error is logged and the upload still goes ahead
                        // with the name left unencoded.
                        try {
                            filename = URLEncoder.encode(file.getName(), "UTF-8");
                        } catch (Exception exception) {
                            app.util.OutlinedCalls.logError(exception, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
                        }
                        PostRequest post1 = com.zhouyou.http.EasyHttp.post("upload").params("files", file, filename, null);
                        post1.execute(new UploadImageCallBack(this));
                    }
                } else {
                    refuseRefund();
                }
                break;
            default:
                break;
        }
    }

    public List<String> picUrls = new ArrayList<>();

    /**
     * Called when an image is removed. position must be a valid index into addedMedia.
     */
    @Override
    public void tuiUploadImgId(List<LocalMedia> selectedMedia1, int position) {//图片删除点击回调
        imageCount--;
        // Every collected URL is dropped, not just the removed image's, so none of them goes into
        // the next request.
        picUrls.clear();
        addedMedia.remove(position);
        adapter.notifyDataSetChanged();
    }

    /** Result of the refusal submit; the toast and list callbacks reach this screen through it. */
    public abstract class SubmitCallBack extends BaseObserver<GetAfterSaleRefund> {
        public final JujuetuikuanActivity activity = JujuetuikuanActivity.this;
    }
}
