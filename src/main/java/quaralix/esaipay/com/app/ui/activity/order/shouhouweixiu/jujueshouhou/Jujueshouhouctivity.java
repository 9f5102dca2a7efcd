/*
 * Lets the user reject an after-sale repair order with a written reason and optional photos.
 * Photos picked in the selector come back through onActivityResult and are added to addedMedia,
 * which the four-column grid shows; removing a photo from the grid goes through tuiUploadImgId. On
 * submit, a blank reason stops with a toast. With no photos, submitRefuse posts the reason, the
 * "Id" extra as payOrderId, and picPaths right away; otherwise each photo is posted on its own to
 * "upload" with an UploadCallBack. The RefuseView methods show or hide the loading dialog and show
 * errors, and on success they show a toast whose dismissal returns to MainActivity.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;


import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.listener.ImageGridAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.router.TuiUploadImgId;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 拒绝售后
 */
@SuppressLint("NonConstantResourceId")
public class Jujueshouhouctivity extends BaseMvpActivity implements TuiUploadImgId, RefuseView {
    /**
     * 拒绝理由
     */
    @BindView(R.id.edit_jujueliyou)
    public EditText editJujueliyou;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    /**
     * 选中加载要显示到网格的图片地址数据
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Collects every photo picked so far. It is the list the grid shows after the first pick, and
     * both uploads and removals index into it.
     */
    public List<LocalMedia> addedMedia = new ArrayList<>();
    /**
     * 选中的待上传的图片文件数量
     */
    public int imageCount = 0;
    public ImageGridAdapter adapter;
    /**
     * 上传后提交的图片地址
     */
    public List<String> picPaths = new ArrayList<>();

    @SuppressLint("AutoDispose")
    public ImageGridAdapter.Callback listener = new StoragePermissionCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 2131492970;
    }


    @Override

    public void initView() {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        setToolBar(toolBar, "");
        toolbarTitle.setText("拒绝售后");
        FullyGridLayoutManager grid = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(grid);
        adapter = new ImageGridAdapter(this, listener);
        // The adapter starts on the empty selectedMedia list, and onActivityResult later switches
        // it to addedMedia.
        adapter.list = selectedMedia;
        recycler.setAdapter(adapter);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选图结果
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectedMedia = CommonUtils.copyMedia(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
            // An empty selection returns before anything changes. For example, picking 2 photos
            // and then 3 more leaves addedMedia with 5 entries and imageCount at 5.
            if (selectedMedia.size() <= 0) {
                return;
            }
            imageCount += selectedMedia.size();
            addedMedia.addAll(selectedMedia);
            adapter.list = addedMedia;
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public BasePresenter initPresenter() {
        return new RefusePresenter(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * 从网格删除某张导致选中的图片Id更新
     */
    @Override
    public void tuiUploadImgId(List<LocalMedia> ids, int position) {
        imageCount = imageCount - 1;
        // All stored upload paths are cleared here, not only the path of the removed photo.
        picPaths.clear();

        addedMedia.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, addedMedia.size());
    }


    @OnClick(2131296948)
    public void onViewClicked() {
        // If the reason field fails this check, the method stops here with a toast, and nothing is
        // uploaded or posted.
        if (app.util.OutlinedCalls.isBlank(editJujueliyou)) {
            ToastUtils.show(this, "输入拒绝说明");
            return;
        }
        if (addedMedia.size() == 0) {
            submitRefuse();
        } else {
            //每张图片单独上传
            for (int i = 0; i < addedMedia.size(); i++) {
                // Each upload uses the item's compressed path, so every LocalMedia in the list
                // needs one.
                String path = addedMedia.get(i).getCompressPath();
                File file = new File(path);
                String fileName = "";
                try {
                    // The file name is URL-encoded as UTF-8. If encoding throws, the error is
                    // logged and the upload still goes out with fileName as it was set before the
                    // try.
                    fileName = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
                }
                // One request is sent per photo, and all of them start in this loop without
                // waiting for each other, so their callbacks may arrive in any order.
                EasyHttp.post("upload")
                        .params("files", file, fileName, null)
                        .execute(new UploadCallBack(this));
            }
        }
    }

    public final void submitRefuse() {
        HashMap<String, Object> map = new HashMap<>();
        // The reason is trimmed before sending, and Gson writes picPaths as a JSON array under
        // "pics".
        map.put("rejectReason", editJujueliyou.getText().toString().trim());
        map.put("payOrderId", getIntent().getStringExtra("Id"));
        map.put("pics", picPaths);
        // The cast expects mPresenter to be the RefusePresenter built in initPresenter; that
        // presenter is given to the loading hooks and to the observer.
        RefusePresenter presenter = (RefusePresenter) this.mPresenter;
        RetrofitManager.create(IOrderApiService.class)
                .postRefuseRepairOrder(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                        com.blankj.utilcode.util.GsonUtils.toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingConsumer(presenter))
                .doFinally(new HideLoadingAction(presenter))
                .subscribe(new RefuseObserver(presenter));
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void showLoading(String msg) {
        showRequestDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showError4(String msg) {
        // Null, empty or whitespace-only messages are skipped without a toast.
        if (StringUtils.isTrimEmpty(msg)) {
            return;
        }
        OrderHelper.showToast(this, msg, 0);
    }

    @Override
    public void showDetail(BaseBean t) {
        OrderHelper.showDismissToast(Jujueshouhouctivity.this, "操作成功，系统自动重新派单。", new TRToast.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Finishes every activity above MainActivity, leaves MainActivity open, and plays
                // the transition animation.
                ActivityUtils.finishToActivity(MainActivity.class, false, true);
            }
        });
    }


}
