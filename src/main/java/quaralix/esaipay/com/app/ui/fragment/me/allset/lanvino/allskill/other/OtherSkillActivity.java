/*
 * Shows the certificates already filed under one certificate type and lets the user add one, using
 * the launching intent's "Id" extra as the type id and its "主题" extra as the title. On every
 * resume the list is fetched, and the response switches the screen between the list (svList) and
 * the add form (svAdd) and sets the bottom button's text. That text is the only state
 * onViewClicked reads to choose between submitting the form and opening AllOtherUpSkillActivity. A
 * picture chosen in the picture selector comes back through onActivityResult. Submitting posts the
 * typed name and that picture's path, then reloads the list after a delay.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import com.hjq.toast.ToastUtils;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.adapter.OtherSkillAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.GetCertificationListByTypeID;
import app.permission.PermissionHelper;
import quaralix.esaipay.com.app.service.ICertificateApiService;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.CourseActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;
import app.util.RetrofitManager;
import app.util.OrderHelper;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class OtherSkillActivity extends BaseActivity {

    /**
     * 工具条
     */
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.et_zhenshixingming)
    public EditText etZhenshixingming;
    @BindView(R.id.tv_kown)
    public TextView tvKown;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.sv_list)
    public NestedScrollView svList;
    @BindView(R.id.sv_add)
    public ScrollView svAdd;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_button)
    public TextView tvButton;
    @BindView(R.id.img_zhengshu)
    public ImageView imgZhengshu;
    @BindView(R.id.ll_bottomButton)
    public LinearLayout llBottomButton;
    /**
     * Created with no data in initView; only a non-empty list response calls setNewData on it.
     */
    public OtherSkillAdapter adapter;
    public static final int defaultId = 0;
    /**
     * Replaced by a copy of the selector's result on each successful pick; only its last item's
     * compress path is kept in certificatePicUrl.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compress path of the last picked image; null until a pick succeeds, and checked for
     * emptiness before a submit is allowed.
     */
    public String certificatePicUrl;

    /**
     * 提交证书
     */
    @SuppressLint("AutoDispose")
    public final void submitCertification(String certificationTypeId, String picUrl, String title) {
        // The request body is a JSON object with exactly these three keys, e.g.
        // {"certificationTypeId": id, "picUrl": path, "title": name}.
        HashMap<String, Object> here = new HashMap<>();
        here.put("certificationTypeId", certificationTypeId);
        here.put("picUrl", picUrl);
        here.put("title", title);
        // The spinner turns on when the call is subscribed and off in doFinally, so it clears on
        // success, error or disposal alike; the request itself runs on the io scheduler and the
        // callbacks run on the main thread.
        RetrofitManager.create(ICertificateApiService.class)
                .postLocksmithCertification(RetrofitManager.toRequestBody(here, MediaType.parse("application/json;charset=utf-8")))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> swipeRefresh.setRefreshing(true))
                .doFinally(() -> swipeRefresh.setRefreshing(false))
                .subscribe(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(BaseErrorBean baseErrorBean) {
                        super.onError(baseErrorBean);
                        OrderHelper.showToast(OtherSkillActivity.this, baseErrorBean.getError(), 0);
                    }

                    @Override
                    public void onSuccess(Object baseBean) {
                        BaseBooleanData data = ((BaseBooleanData) baseBean);
                        // If isActivityGone is true for this activity, nothing below runs and no view is
                        // touched.
                        if (CommonUtils.isActivityGone(OtherSkillActivity.this)) return;
                        // Only a code of "0" counts as accepted; any other code shows the server
                        // message as a toast and leaves the form as it is.
                        if (data.getCode().equals("0")) {
                            ToastUtils.setView(2131493163);
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.show(data.getMsg());
                            // The list reloads after 3000 ms so the screen can switch to the list
                            // once the server returns entries; the no-argument Handler posts to
                            // the main looper because onSuccess runs on the main thread.
                            new Handler().postDelayed(() -> loadCertificationList(getIntent().getStringExtra("Id")), 3000);
                            new PermissionHelper(OtherSkillActivity.this).request("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .subscribe(granted -> {
                                    });
                        } else {
                            OrderHelper.showToast(OtherSkillActivity.this, data.getMsg(), 0);
                        }
                    }
                });
    }

    /**
     * 获取证书列表
     */
    @SuppressLint("AutoDispose")
    public final void loadCertificationList(String id) {
        // Unlike submitCertification, the spinner is turned on directly, so this must be called on
        // the main thread; it is turned off in both onComplete and onError.
        swipeRefresh.setRefreshing(true);
        RetrofitManager.create(ICertificateApiService.class).getCertificationListByTypeId(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onComplete() {
                swipeRefresh.setRefreshing(false);
                super.onComplete();
            }

            @Override
            public void onError(BaseErrorBean baseErrorBean) {
                swipeRefresh.setRefreshing(false);
                super.onError(baseErrorBean);
                OrderHelper.showToast(OtherSkillActivity.this, baseErrorBean.getError(), 0);
            }

            @Override
            public void onSuccess(Object baseBean) {
                GetCertificationListByTypeID data = ((GetCertificationListByTypeID) baseBean);
                if (CommonUtils.isActivityGone(OtherSkillActivity.this)) return;
                // The bottom button is made visible only by a successful response.
                llBottomButton.setVisibility(View.VISIBLE);
                // The label set in each branch is the mode flag onViewClicked compares against.
                // For example, a payload with two items shows svList with "添加证书", while an empty
                // payload shows svAdd with "提交".
                if (data.getPayload().size() > 0) {
                    svList.setVisibility(View.VISIBLE);
                    svAdd.setVisibility(View.GONE);
                    tvButton.setText("添加证书");
                    adapter.setNewData(data.getPayload());
                } else {
                    svList.setVisibility(View.GONE);
                    svAdd.setVisibility(View.VISIBLE);
                    tvButton.setText("提交");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_skill;
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText(getIntent().getStringExtra("主题"));
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        // Pull-to-refresh is disabled, so the layout serves only as a progress spinner driven by
        // the two network methods.
        swipeRefresh.setEnabled(false);
        // The end target is 4 dp converted to pixels; at density 3.0 that is 12 px.
        swipeRefresh.setProgressViewEndTarget(true, (int) (4 * swipeRefresh.getResources().getDisplayMetrics().density));
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        adapter = new OtherSkillAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick fails this check and leaves the previous picture and path untouched.
        if (resultCode == RESULT_OK) {
            // 188 must match the request code passed to pickOnePicture in onViewClicked.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectedMedia = CommonUtils.copyMedia(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
                // The loop leaves certificatePicUrl at the last item's compress path. With one
                // picked image that is just its path, and an empty result keeps the earlier value.
                for (LocalMedia media : selectedMedia) {
                    certificatePicUrl = media.getCompressPath();
                }
                // The preview loads only when a non-blank path was found, so a pick without a
                // compress path shows nothing new.
                if (!StringUtils.isTrimEmpty(certificatePicUrl)) {
                    Glide.with(this).load(certificatePicUrl).into(imgZhengshu);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the selector or
        // AllOtherUpSkillActivity closes, so the list and the button label are refreshed each
        // time.
        loadCertificationList(getIntent().getStringExtra("Id"));

    }


    @OnClick({R.id.ll_bottomButton, R.id.pickImage, R.id.tv_kown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pickImage:
                CommonUtils.pickOnePicture(this, PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ll_bottomButton:
                // Branches on the label set by loadCertificationList rather than on a separate
                // flag; before the first successful load the label is whatever the layout
                // supplies.
                if (StringUtils.equals(tvButton.getText().toString().trim(), "提交")) {
                    // The name is checked first, then the picture; each failure shows an error
                    // toast and sends nothing.
                    if (TextUtils.isEmpty(etZhenshixingming.getText().toString().trim())) {
                        es.dmoral.toasty.Toasty.error(OtherSkillActivity.this, "请输入证书名称").show();
                        return;
                    }
                    if (StringUtils.isEmpty(certificatePicUrl)) {
                        es.dmoral.toasty.Toasty.error(OtherSkillActivity.this, "请选择证书照片").show();
                        return;
                    }
                    // The same trimmed name that passed the check is sent as the title.
                    submitCertification(getIntent().getStringExtra("Id"), certificatePicUrl, etZhenshixingming.getText().toString().trim());
                } else {
                    Intent intent = new Intent(OtherSkillActivity.this, AllOtherUpSkillActivity.class);
                    intent.putExtra("主题", getIntent().getStringExtra("主题"));
                    intent.putExtra("Id", getIntent().getStringExtra("Id"));
                    // The review-status extra is always the fixed value "审核通过".
                    intent.putExtra("审核状态", "审核通过");
                    startActivity(intent);
                }
                break;
            case R.id.tv_kown:
                ActivityUtils.startActivity(this, CourseActivity.class);
                break;
        }
    }
}
