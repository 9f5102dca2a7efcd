/*
 * Screen where the user types a message about an order and picks images into a four-column grid,
 * then submits both. A click on the submit row is passed to UploadAttachmentsAction. Only the
 * first click in any two seconds gets through. submitCommunicate posts the trimmed text, two ids
 * from the launching Intent and picPaths as JSON, with a Bearer Authorization header. Picked
 * images are appended to meidiaList, and tuiUploadImgId removes them one at a time. A response
 * code of 0 closes the screen, and any other code shows the message and empties picPaths.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.CommonUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;

import quaralix.esaipay.com.app.R;
import app.listener.ImageGridAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.router.TuiUploadImgId;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;
import app.util.JsonUtils;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.order.message.leave.LeaveMessagePermissionAction;
import app.order.message.leave.UploadAttachmentsAction;

public class WoyaoliuyanActivity extends BaseActivity implements TuiUploadImgId {

    @BindView(2131296948)
    public LinearLayout linTijiao;
    @BindView(2131297400)
    public RecyclerView recycler;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131296341)
    public EditText addContent;
    public Context activityContext;
    public ImageGridAdapter photoAdapter;
    // 已选择的图片
    public java.util.List<LocalMedia> selectedMedia = new java.util.ArrayList<>();

    /**
     * Holds every image picked across all picker rounds. After the first non-empty pick the grid
     * shows this list, and removals by index act on it.
     */
    public java.util.List<LocalMedia> meidiaList = new java.util.ArrayList<>();
    /**
     * Goes up by the size of each non-empty pick and down by one in tuiUploadImgId. For example,
     * picking 3 and then removing 1 leaves 2.
     */
    public int meidiaCount=0;

    @Override
    public int getLayoutId() {
        return 2131493061;
    }

    @Override
    public void initView() {
        activityContext = this;
        setToolBar(toolBar, "");
        toolbarTitle.setText("我要留言");
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // photoListener is a field initializer, so it already exists when initView hands it to the
        // adapter. The adapter starts on selectedMedia until onActivityResult points it at
        // meidiaList.
        photoAdapter = new ImageGridAdapter(this, photoListener);
        photoAdapter.list=selectedMedia;
        recycler.setAdapter(photoAdapter);
    }

    /**
     * Sent as the "pics" field of the request. It is emptied after a rejected submit and after any
     * image is removed.
     */
    public List<String>picPaths=new ArrayList<>();

    @SuppressLint({"AutoDispose", "CheckResult"})
    @Override
    public void initListener() {
        // throttleFirst passes only the first click in each 2-second window, so a burst of taps
        // starts a single UploadAttachmentsAction run.
        RxView.clicks(linTijiao).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new UploadAttachmentsAction(this));
    }

    public final void submitCommunicate() {
        // The ids come from the Intent extras "Id" and "orderExtensionPayID". If either extra is
        // absent, the map holds null for that key.
        Map<String,Object> paramsss = new HashMap<>();
        paramsss.put("PayOrderID",getIntent().getStringExtra("Id"));
        paramsss.put("OrderExtensionPayID",getIntent().getStringExtra("orderExtensionPayID"));
        paramsss.put("Content",addContent.getText().toString().trim());
        paramsss.put("pics",picPaths);

        PostRequest post = EasyHttp.post("api/ApplyExtension/AddExtensionPayCommunicate");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), post, "Authorization"))
                .upJson(GsonUtils.toJson(paramsss)).execute(new CallBack() {
            @Override
            public void onStart() {
                // The waiting dialog is shown here only when no images have been picked.
                if (meidiaList.size()<=0){
                    WaitDialog.show(WoyaoliuyanActivity.this,"提交中...");
                }
            }

            @Override
            public void onCompleted() {
                TipDialog.dismiss();
            }

            @Override
            public void onError(ApiException e) {
                OrderHelper.showToast(WoyaoliuyanActivity.this, ToastUtils.getErrorMessage(e), 0);
                TipDialog.dismiss();
            }

            @Override
            public void onSuccess(Object o) {
                RunningFeeWaitCheck atBean = JsonUtils.fromJson((String) o, RunningFeeWaitCheck.class);
                // Code 0 counts as success: the server message is shown and the screen closes. Any
                // other code keeps the screen open and shows the message as an error.
                if (atBean.getCode()==0){
                    es.dmoral.toasty.Toasty.success(
                            WoyaoliuyanActivity.this,
                            atBean.getMsg()
                    ).show();
                    finish();
                }else {
                    es.dmoral.toasty.Toasty.error(
                            WoyaoliuyanActivity.this,
                            atBean.getMsg()
                    ).show();
                    // After a rejection picPaths is empty, so a retry starts without any earlier
                    // paths.
                    picPaths.clear();
                }
            }
        });
    }

    /**
     * Grid callback built around this activity. ImageGridAdapter receives it in initView.
     */
    @SuppressLint("AutoDispose")
    public ImageGridAdapter.Callback photoListener = new LeaveMessagePermissionAction(this);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if (resultCode == RESULT_OK) {
                    // The picker result is copied through CommonUtils.copyMedia. An empty result
                    // returns before the counter or the list change.
                    this.selectedMedia = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(data));
                    if (selectedMedia.size() <= 0) return;
                    // Example: with 2 images already held, picking 3 more makes meidiaCount 5 and
                    // gives meidiaList five entries.
                    meidiaCount=meidiaCount+selectedMedia.size();
                    meidiaList.addAll(selectedMedia);
                    // From here on the grid shows the whole list built up so far, not only the
                    // latest pick.
                    photoAdapter.list =this.meidiaList;
                    photoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    /**
     * index must lie within meidiaList, otherwise remove throws IndexOutOfBoundsException. After
     * the removal, the grid is told about the removed row and about the rows from index onward, so
     * their positions redraw. picPaths is cleared as well.
     */
    @Override
    public void tuiUploadImgId(List<LocalMedia> photos, int index) {
        meidiaCount--;
        picPaths.clear();
        meidiaList.remove(index);
        photoAdapter.notifyItemRemoved(index);
        photoAdapter.notifyItemRangeChanged(index, meidiaList.size());
    }
}
