/*
 * Lets the user submit or resubmit an other-skill certificate, made of a name typed into the
 * EditText and a photo picked from the gallery. A pick stores the compressed image path in
 * certificatePath and previews it. The submit click checks both inputs, uploads the file and hands
 * the response to an UploadCallback holding this activity. submitCertification and
 * updateCertification each post a JSON body to the same certification endpoint and toggle the
 * refresh indicator around the call. On code "0" each shows a centered toast, schedules a task 3
 * seconds later and asks for storage permission; when the screen is opened for a rejected review,
 * initView first fills in the old name and image.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import app.cert.allother.AllOtherUpSkillDismissTask;
import app.cert.allother.AllOtherUpSkillExitTask;
import app.cert.allother.AllOtherUpSkillObserver;
import app.cert.allother.AllOtherUpSkillRefreshStarter;
import app.cert.allother.AllOtherUpSkillRefreshStopper;
import app.cert.allother.RefreshStarter;
import app.cert.allother.RefreshStopper;
import app.cert.allother.UploadCallback;
import app.format.AppHelper;
import app.permission.PermissionHelper;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.service.ICertificateApiService;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.CourseActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class AllOtherUpSkillActivity extends BaseActivity {
    @BindView(2131296670)
    public ImageView imgZhengshu;
    @BindView(2131297956)
    public TextView tvKown;
    @BindView(2131296569)
    public EditText etZhenshixingming;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the latest picker result; each pick replaces the list rather than adding to it.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compressed path of the last picked image. It is null until a pick returns, and the submit
     * click refuses to upload while it is empty.
     */
    public String certificatePath;

    //提交认证
    @SuppressLint("AutoDispose")
    public final void submitCertification(String createLocksmithCertification, String url, String title) {

        // Keys sent for a new certification are the type id, the picture URL and the certificate
        // title, serialized as a UTF-8 JSON body.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("certificationTypeId", createLocksmithCertification);
        param.put("picUrl", url);
        param.put("title", title);

        // subscribeOn moves the network call to an IO thread whatever its place in the chain,
        // while observeOn makes onSuccess and onError run on the main thread, which the toasts and
        // Handler below rely on. The doOnSubscribe object runs when the subscription starts, and
        // the doFinally object runs after success, error or disposal alike.
        RetrofitManager.createService(ICertificateApiService.class)
                .postLocksmithCertification(RetrofitManager.toJsonRequestBodyWithType(param, MediaType.parse("application/json;charset=utf-8")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new AllOtherUpSkillRefreshStarter(AllOtherUpSkillActivity.this))
                .doFinally(new AllOtherUpSkillRefreshStopper(AllOtherUpSkillActivity.this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object data) {

                        // The cast assumes the observer hands back a BaseBooleanData; any other
                        // type throws ClassCastException here.
                        BaseBooleanData jsonString = (BaseBooleanData) data;

                        // Only the exact string "0" counts as success; every other code takes the
                        // else branch.
                        if (jsonString.getCode().equals("0")) {
                            // These are static ToastUtils settings, so the custom layout and
                            // centered gravity also stay in effect for later toasts shown through
                            // it.
                            ToastUtils.setView(R.layout.toast_order_taking_success);
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.show(jsonString.getMsg());
                            // new Handler() binds to the current thread's looper, which is the
                            // main thread here because of observeOn. The task gets this activity
                            // and runs after 3000 ms.
                            new Handler().postDelayed(new AllOtherUpSkillExitTask(AllOtherUpSkillActivity.this), 3000);
                            // Requested right away, so the permission prompt can appear during the
                            // 3-second wait.
                            requestStoragePermission(AllOtherUpSkillActivity.this);

                        } else {
                            // A failed code shows the server message and schedules nothing, so the
                            // user stays on the form.
                            OrderHelper.showToast(AllOtherUpSkillActivity.this, jsonString.getMsg(), 0);
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean e) {
                        // super.onError runs first, then the error text is shown as a toast.
                        super.onError(e);
                        OrderHelper.showToast(AllOtherUpSkillActivity.this, e.getError(), 0);
                    }
                });
    }


    @SuppressLint("AutoDispose")
    public final void updateCertification(String createLocksmithCertification, String url, String mzhengshuming) {

        // Unlike submitCertification, the record is named by locksmithCertificationId rather than
        // a type id, yet it goes to the same postLocksmithCertification endpoint.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("locksmithCertificationId", createLocksmithCertification);
        param.put("picUrl", url);
        param.put("title", mzhengshuming);

        RetrofitManager.createService(ICertificateApiService.class)
                .postLocksmithCertification(RetrofitManager.toJsonRequestBodyWithType(param, MediaType.parse("application/json;charset=utf-8")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RefreshStarter(AllOtherUpSkillActivity.this))
                .doFinally(new RefreshStopper(AllOtherUpSkillActivity.this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSuccess(Object data) {

                        BaseBooleanData jsonString = (BaseBooleanData) data;

                        if (jsonString.getCode().equals("0")) {

                            ToastUtils.setView(R.layout.toast_order_taking_success);
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            // Shows fixed success text instead of the server message, and the
                            // delayed task is AllOtherUpSkillDismissTask rather than the exit task
                            // used by submitCertification.
                            ToastUtils.show("提交成功");

                            new Handler().postDelayed(new AllOtherUpSkillDismissTask(AllOtherUpSkillActivity.this), 3000);

                            requestStoragePermission(AllOtherUpSkillActivity.this);

                        } else {
                            OrderHelper.showToast(AllOtherUpSkillActivity.this, jsonString.getMsg(), 0);
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean e) {
                        super.onError(e);
                        OrderHelper.showToast(AllOtherUpSkillActivity.this, e.getError(), 0);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_other_upskill;
    }

    @Override
    public void initView() {

        setToolBar(toolBar, "");
        String title = getIntent().getStringExtra("主题");
        toolbarTitle.setText(title);


        // StringUtils.equals tolerates null, so a missing "审核状态" extra just skips the prefill.
        // Only the exact status "审核未通过" triggers it.
        if (StringUtils.equals("审核未通过", getIntent().getStringExtra("审核状态"))) {

            //加载证书图片
            etZhenshixingming.setText(getIntent().getStringExtra("主题"));
            // Only the preview is loaded. certificatePath stays null, so a resubmission still
            // needs a newly picked photo before the submit check passes.
            com.bumptech.glide.Glide.with(AllOtherUpSkillActivity.this).load(getIntent().getStringExtra("图片路径")).into(imgZhengshu);
        }

        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // Pushes the toolbar down by the status bar height so it is not drawn under the status
        // bar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(AllOtherUpSkillActivity.this, R.color.orange), false);
        // Pull gestures are off, so the spinner is driven only by the request chains.
        swipeRefresh.setEnabled(false);
        AppHelper.applyRefreshOffset(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取照片路径回调
        if (resultCode == RESULT_OK) {

            // Other request codes do nothing, and a cancelled pick never gets past the RESULT_OK
            // check, so the current selection stays as it was.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:   //相册结果返回

                    //图片、视频、音频选择结果回调
                    selectedMedia = CommonUtils.copyMedia(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
                    // Each pass overwrites certificatePath, so with several items the last one's
                    // compressed path wins. An empty result keeps the previous path.
                    for (LocalMedia media : selectedMedia) {

                        certificatePath = media.getCompressPath();
                    }
                    // isTrimEmpty treats null and blank alike, so a missing compressed path skips
                    // the preview.
                    if (!StringUtils.isTrimEmpty(certificatePath)) {
                        com.bumptech.glide.Glide.with(AllOtherUpSkillActivity.this).load(certificatePath).into(imgZhengshu);
                    }
                    break;

                default:
                    break;
            }
        }
    }


    @OnClick({2131296923, 2131297956, 2131297601})
    public void onViewClicked(View view) {
        // Dispatches on the three ids registered in @OnClick. 2131296923 opens the single-picture
        // picker, 2131297601 validates and uploads, and 2131297956 opens CourseActivity; any other
        // id does nothing.
        int id = view.getId();
        if (id != 2131296923) {
            if (id != 2131297601) {
                if (id == 2131297956) {
                    ActivityUtils.startActivity(this, CourseActivity.class);
                }
            } else {
                // Both checks run before any network work, and each failure shows an error toast
                // and returns.
                if (AppHelper.isTrimmedTextEmpty(etZhenshixingming)) {
                    es.dmoral.toasty.Toasty.error(this, "请输入证书名称").show();
                    return;
                }
                if (StringUtils.isEmpty(certificatePath)) {
                    es.dmoral.toasty.Toasty.error(this, "请选择证书照片").show();
                    return;
                }

                String filePath = certificatePath;
                File file = new File(filePath);
                // Starts as "", so if encoding fails the file is still posted, just with an empty
                // name argument.
                String encode = "";
                try {
                    // The file name is percent-encoded as UTF-8. For example, "证书 1.jpg" becomes
                    // "%E8%AF%81%E4%B9%A6+1.jpg", with the space turned into "+".
                    encode = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, new StringBuilder("URLEncoder.encode: "), "TG");
                }

                // The file goes to the "upload" path under the "files" form key, and the response
                // goes to an UploadCallback that holds this activity.
                PostRequest param = EasyHttp.post("upload")
                        .params("files", file, encode, null);
                param.execute(new UploadCallback(AllOtherUpSkillActivity.this));
            }
        } else {
            // The picker's result comes back through onActivityResult under
            // PictureConfig.CHOOSE_REQUEST.
            CommonUtils.pickOnePicture(this, PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * Static and takes the activity explicitly. The outcome of the WRITE_EXTERNAL_STORAGE request
     * is passed to an AllOtherUpSkillObserver holding that activity.
     */
    public static void requestStoragePermission(AllOtherUpSkillActivity allOtherUpSkillActivity) {
        new PermissionHelper(allOtherUpSkillActivity).
                request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new AllOtherUpSkillObserver(allOtherUpSkillActivity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {

    }
}
