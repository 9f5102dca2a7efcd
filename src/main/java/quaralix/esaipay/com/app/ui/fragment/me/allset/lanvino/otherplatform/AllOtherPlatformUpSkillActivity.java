/*
 * Upload screen for a certificate: the user types a name, picks one photo and submits it. The
 * title comes from the 主题 intent extra, and the hint view tvKown is shown as an underlined link
 * that opens the example course screen. onActivityResult stores the chosen photo's compressed path
 * in imagePath. The submit click validates the name and photo before posting the file through
 * EasyHttp to UpSkillImageUploadCallback. Unlike AllOtherPlatformActivity, it submits without
 * checking any button label and makes no request on resume.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform;
import app.lanvino.otherplatform.callback.UpSkillImageUploadCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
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

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.CourseActivity;

@SuppressLint("NonConstantResourceId")
public class AllOtherPlatformUpSkillActivity  extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.et_zhenshixingming)
    public EditText etZhenshixingming;
    @BindView(R.id.tv_kown)
    public TextView tvKown;

    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.img_zhengshu)
    public ImageView imgZhengshu;

    /**
     * Path of the last successfully picked photo; it stays null until then and is the file that
     * submit uploads.
     */
    public String imagePath;


    public List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initView() {

        setToolBar(toolBar, "");
        // The title depends on the caller; AllOtherPlatformActivity passes 其他平台接单凭证 here.
        toolbarTitle.setText(getIntent().getStringExtra("主题"));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);

        // tvKown is forced visible and its text replaced by the hint 不懂传什么图片，点我看看 (not sure what
        // picture to upload, tap to see).
        tvKown.setVisibility(View.VISIBLE);
        // underlined hint in the primary colour
        SpanUtils utils = new SpanUtils(tvKown);
        utils.append("不懂传什么图片，点我看看");
        utils.setForegroundColor(this.getResources().getColor(R.color.colorPrimary));
        utils.setUnderline();
        // create() applies the built span text to tvKown; without it the appended text and styles
        // would not be shown.
        utils.create();

        // The pull gesture is disabled, and this screen never turns the spinner on itself.
        swipeRefresh.setEnabled(false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);


        // These are static fields, so they restyle every later dialog in the process.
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
        // Only a successful pick with the picker's request code changes imagePath, and an empty
        // result list keeps the previous path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(data));
                    // the last picked picture is the one shown and uploaded
                    for (LocalMedia media : selectedMedia) {
                        imagePath = media.getCompressPath();
                    }
                    if (!StringUtils.isTrimEmpty(imagePath)) {
                        Glide.with(this).load(imagePath).into(imgZhengshu);

                    }
                    break;
            }

        }
    }

    @Override
    public int getLayoutId() {
        return 2131493000;
    }

    @OnClick({R.id.ll_back, R.id.tv_kown, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // picks a certificate photo, answered in onActivityResult with request code 188
                CommonUtils.pickOnePicture(this, PictureConfig.CHOOSE_REQUEST);
                break;

            case R.id.tv_kown:

                Intent intent=new Intent(AllOtherPlatformUpSkillActivity.this, CourseActivity.class);
                intent.putExtra("示例","其他");
                startActivity(intent);

                break;

            case R.id.sure:
                // Validation runs name first, then photo; the first failure shows an error toast
                // and returns without uploading.
                if (app.util.OutlinedCalls.isBlank(etZhenshixingming)) {
                    es.dmoral.toasty.Toasty.error(this, "请输入证书名称").show();

                    return;
                }


                if (StringUtils.isEmpty(imagePath)) {
                    es.dmoral.toasty.Toasty.error(this, "请选择证书照片").show();

                    return;
                }
                final File file = new File(imagePath);

                String name = "";
                try {
                    // Form-encodes the file name as UTF-8, so "a b.jpg" becomes "a+b.jpg". If
                    // encoding throws, the error is logged and the upload proceeds with an empty
                    // name.
                    name = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
                }
                // Sends the file in form field files to the relative path upload;
                // UpSkillImageUploadCallback receives this activity and handles the reply.
                PostRequest post = EasyHttp.post("upload");
                post.params("files", file, name, null).execute(new UpSkillImageUploadCallback(this));
                return;


        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }



}
