/*
 * Screen where the user submits proof of taking orders on another platform: a certificate name and
 * one photo. Each onResume asks the account service for real-name auth info and hands the reply to
 * RealNameCheckObserver. The static requestCertificationList turns the refresh spinner on and
 * passes the certificate list reply to CertListObserver. onActivityResult stores a picked photo in
 * imagePath, and the submit click reads it. That click either uploads the photo through EasyHttp
 * to ImageUploadCallback or, when the button text is not 提交, opens
 * AllOtherPlatformUpSkillActivity.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform;
import app.lanvino.otherplatform.callback.CertListObserver;
import app.lanvino.otherplatform.callback.RealNameCheckObserver;
import app.lanvino.otherplatform.callback.ImageUploadCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;

import quaralix.esaipay.com.app.adapter.OtherSkillAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.ICertificateApiService;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.CourseActivity;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AllOtherPlatformActivity  extends BaseActivity {


    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.et_zhenshixingming)
    public EditText etZhenshixingming;
    @BindView(R.id.tv_kown)
    public TextView tvKown;
    @BindView(R.id.sure)
    public LinearLayout sure;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.scro)
    public ScrollView scro;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.tv_sure)
    public TextView tvSure;

    @BindView(R.id.img_zhengshu)
    public ImageView imgZhengshu;


    /**
     * Compressed path of the last picked photo. It is null until a pick succeeds, and a pick that
     * returns no items leaves it unchanged; submit refuses to upload while it is empty.
     */
    public String imagePath;


    /**
     * Replaced, not appended to, on each successful pick, so it only ever holds the latest
     * selection.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();


    public OtherSkillAdapter skillAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initView() {

        setToolBar(toolBar, "");
        // The title is fixed here as 其他平台接单凭证 (order-taking proof from other platforms); the same
        // string is passed on as the 主题 extra to the upload screen.
        toolbarTitle.setText("其他平台接单凭证");
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        // The pull gesture is off, so the spinner only appears when code turns it on, as
        // requestCertificationList does with setRefreshing(true).
        swipeRefresh.setEnabled(false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        skillAdapter=new OtherSkillAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(skillAdapter);


        // DialogSettings fields are static, so this styling applies to every dialog shown
        // afterwards in the process, not only on this screen.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MATERIAL;
        DialogSettings.tipTheme = DialogSettings.THEME.DARK;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.isUseBlur = true;

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves imagePath and the preview untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(data));
                    // the last picked picture is the one shown and uploaded
                    for (LocalMedia media : selectedMedia) {
                        imagePath = media.getCompressPath();
                    }
                    // Glide is called only for a non-blank path, so an item without a compressed
                    // path does not clear the current preview.
                    if (!StringUtils.isTrimEmpty(imagePath)) {
                        Glide.with(this).load(imagePath).into(imgZhengshu);

                    }
                    break;
            }

        }
    }

    @Override
    public int getLayoutId() {
        return 2131492901;
    }

    @OnClick({R.id.ll_back, R.id.tv_kown, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // picks a certificate photo, answered in onActivityResult with request code 188
                CommonUtils.pickOnePicture(this, PictureConfig.CHOOSE_REQUEST);
                break;

            case R.id.tv_kown:

                // Opens the example course screen with the 示例 extra set to 其他, the same value the
                // upload screen sends.
                Intent intent=new Intent(AllOtherPlatformActivity.this, CourseActivity.class);
                intent.putExtra("示例","其他");
                startActivity(intent);

                break;

            case R.id.sure:
                // The trimmed button label decides the mode: exactly 提交 (submit) means validate
                // and upload here, and any other label opens the upload screen instead.
                if (StringUtils.equals(tvSure.getText().toString().trim(),"提交")){

                    // Checks run in order and the first failure shows an error toast and stops, so
                    // a missing name is reported before a missing photo.
                    if (app.util.OutlinedCalls.isBlank(etZhenshixingming)) {
                        es.dmoral.toasty.Toasty.error(this,"请输入证书名称").show();

                        return;
                    }

                    if (StringUtils.isEmpty(imagePath)) {
                        es.dmoral.toasty.Toasty.error(this,"请选择证书照片").show();

                        return;
                    }
                    final File file = new File(imagePath);

                    String name = "";
                    try {
                        // The file name is form-encoded as UTF-8, so for example "a b.jpg" becomes
                        // "a+b.jpg". If encoding throws, the error is logged and the upload still
                        // goes ahead with an empty name.
                        name = URLEncoder.encode(file.getName(), "UTF-8");
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
                    }
                    // Posts to the relative path upload with the file in form field files;
                    // ImageUploadCallback receives this activity and handles the reply.
                    PostRequest post = EasyHttp.post("upload");
                    post.params("files", file, name, null).execute(new ImageUploadCallback(this));
                    return;

                }
                else {
                    // Forwards the Id extra this screen was started with, plus a review status of
                    // 审核通过 (approved), to the upload screen.
                    Intent intent2=new Intent(AllOtherPlatformActivity.this, AllOtherPlatformUpSkillActivity.class);
                    intent2.putExtra("主题","其他平台接单凭证");
                    intent2.putExtra("Id",getIntent().getStringExtra("Id"));
                    intent2.putExtra("审核状态","审核通过");

                    startActivity(intent2);

                }


                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from the upload or course
        // screen queries again. The request runs on an IO thread and the observer is called on the
        // main thread.
        RetrofitManager.createService(IAccountApiService.class).getRealNameAuthInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RealNameCheckObserver(this));


    }


    /**
     * Static, so the activity is passed in explicitly. It turns the spinner on before requesting
     * the certificate list for skillId, and CertListObserver receives the reply on the main
     * thread.
     */
    public static void requestCertificationList(final AllOtherPlatformActivity activity, String skillId) {
        activity.swipeRefresh.setRefreshing(true);
        RetrofitManager.createService(ICertificateApiService.class).getCertificationListByTypeId(skillId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CertListObserver(activity));
    }


}
