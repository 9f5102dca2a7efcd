/*
 * Shows an after-sales repair result form. initView reads the intent extras to choose between a
 * product-problem layout and an original-installation layout, sets up a four-column image grid,
 * and starts two authorized GET requests whose callbacks are given this activity. Tapping one of
 * the two repair options swaps two icons, shows or hides the fee rows, prefills et_qian, and
 * records the choice in repairChoice and repairType. Picked images arrive through onActivityResult
 * and build up in uploadMedia, and tuiUploadImgId removes them by grid position. The submit view
 * validates the form in onViewClicked and, if every check passes, posts each image in its own
 * upload request.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;


import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import app.listener.ImageGridAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.IsShowApplyRunningFee;
import quaralix.esaipay.com.app.router.TuiUploadImgId;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;
import quaralix.esaipay.com.app.view.WithdrawEditText;

/**
 * 上传检测结果
 */
public class ShanghuanjiancejieguoActivity extends BaseActivity implements TuiUploadImgId {


    @BindView(2131297483)
    public TextView toolbarTitle;
    @BindView(2131297481)
    public Toolbar toolBar;
    @BindView(2131297606)
    public TextView tvDianhua;
    @BindView(2131296650)
    public ImageView imgBodadianhua;
    @BindView(2131296836)
    public LinearLayout linDingbutishi;
    @BindView(2131297860)
    public TextView tv_shenqingyuanyin;
    @BindView(2131297712)
    public TextView tv_kongpaofei;
    @BindView(2131296561)
    public WithdrawEditText et_qian;
    @BindView(2131296341)
    public EditText addContent;
    @BindView(2131297257)
    public RecyclerView recycler;
    @BindView(2131296693)
    public ImageView imgXuyaoweixiu;
    @BindView(2131296651)
    public ImageView imgBuyongwiexiu;
    @BindView(2131296901)
    public LinearLayout linShuomingqingkuang;
    @BindView(2131296890)
    public LinearLayout lin_sheqningkongpao;

    @BindView(2131296889)
    public LinearLayout lin_shenqqingweiuxiufei;

    @BindView(2131296904)
    public LinearLayout linTijiao;
    @BindView(2131296862)
    public LinearLayout lin_jutiyuanyin;
    @BindView(2131296907)
    public LinearLayout lin_tupianpinzheng;
    @BindView(2131297937)
    public TextView tv_wenxintishi;
    @BindView(2131297725)
    public TextView tv_lianxitype;
    @BindView(2131297876)
    public TextView tv_shuomingqingkuang;
    @BindView(2131297559)
    public TextView tv_buyongweixiutishi;
    public Context appContext;

    public String phoneNumber;
    /**
     * Set to 3 together with repairChoice 1, and to 4 together with repairChoice 0, in
     * onViewClicked; it stays at the int default 0 until an option is tapped.
     */
    public int repairType;//---------3：需要维修；4：不需要维修

    //----------- 图片选择器----------------
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Holds every image picked so far across all picker rounds; the grid shows this list after the
     * first pick, tuiUploadImgId removes from it by index, and submit requires it to be non-empty
     * and uploads from it.
     */
    public List<LocalMedia> uploadMedia = new ArrayList<>();
    public ImageGridAdapter imageAdapter;//适配器
    //已选图片数量
    public int imageCount = 0;
    public List<String> uploadedPaths = new ArrayList<>();

    /**
     * Starts at 3, meaning no option has been tapped yet; the submit checks compare against 3 to
     * demand a choice, and the two option cases set it to 1 or 0.
     */
    public int repairChoice = 3;//---维修选择 0：不需要维修 1：需要维修 3:不选择

    public IsShowApplyRunningFee runningFeeInfo;

    /**
     * Assigned once in initView from the "方式" extra: 2 for "产品问题", and 1 for anything else,
     * including a missing extra, because StringUtils.equals treats null as unequal.
     */
    public int applyType;//1:原安装问题2：产品问题

    @SuppressLint("AutoDispose")
    public ImageGridAdapter.Callback adapterListener = new ImageAdapterListener(this);

    /**
     * 删除上传的第tag个图片
     */
    @Override
    public void tuiUploadImgId(List<LocalMedia> media, int tag) {
        // uploadMedia must be the adapter's current list so that tag indexes the same item; for
        // example, with five images, deleting tag 1 leaves four and rebinds items from position 1
        // on.
        imageCount = imageCount - 1;
        uploadedPaths.clear();
        uploadMedia.remove(tag);
        imageAdapter.notifyItemRemoved(tag);
        imageAdapter.notifyItemRangeChanged(tag, uploadMedia.size());
    }

    @Override
    public int getLayoutId() {
        return 2131493000;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        appContext = this;
        this.setToolBar(toolBar, "");
        toolbarTitle.setText("上传检测结果");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        //添加头部margin
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100103));


        // Read first so the call button dials the number passed in by default; the installation
        // branch below overwrites it when the "师傅" extra is "新".
        phoneNumber = getIntent().getStringExtra("电话");
        tvDianhua.setText(CommonUtils.formatPhone(phoneNumber));

        // A missing or different "方式" extra falls to the else branch, so the page is handled as an
        // original-installation problem with applyType 1.
        if (StringUtils.equals("产品问题", getIntent().getStringExtra("方式"))) {
            linDingbutishi.setVisibility(View.VISIBLE);
            linShuomingqingkuang.setVisibility(View.VISIBLE);
            addContent.setHint("产品出现了什么问题(如产品破损)");
            tv_shenqingyuanyin.setText("产品问题");
            applyType = 2;
        } else {
            if (StringUtils.equals("新", getIntent().getStringExtra("师傅"))) {
                tv_wenxintishi.setText("如果原安装问题导致的售后维修需要申请补款，请务必联系平台协商达成一致， 否则平台不予处理。");
                tv_lianxitype.setText("联系平台");
                // Both the stored number and the label are replaced, so the call case dials this
                // fixed number instead of the one from the intent.
                phoneNumber = "4000000000";
                tvDianhua.setText("4000000000");

                tv_shuomingqingkuang.setText("已经和平台说明情况，平台确定:");
                linDingbutishi.setVisibility(View.VISIBLE);
                linShuomingqingkuang.setVisibility(View.VISIBLE);
                addContent.setHint(2131755543);
            } else {
                // For any other "师傅" value, including none, the top hint and the explanation rows
                // stay hidden.
                linDingbutishi.setVisibility(View.GONE);
                linShuomingqingkuang.setVisibility(View.GONE);
                addContent.setHint("原安装出现了什么问题(如:螺丝没拧紧,导致漏水)");
            }
            tv_shenqingyuanyin.setText("原安装问题");
            applyType = 1;
        }

        //-----------图片选择器-----------------
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);
        imageAdapter = new ImageGridAdapter(this, adapterListener);
        // Until the first picker result the grid shows selectedMedia, which is empty here;
        // onActivityResult later points the adapter at uploadMedia.
        imageAdapter.list = selectedMedia;
        recycler.setAdapter(imageAdapter);

        et_qian.setMax(1000000);

        // Both requests go through the same OutlinedCalls helper with the "Bearer " prefix and the
        // "Authorization" header name. EasyHttp runs them asynchronously, so their replies are not
        // available when initView returns; the second request also sends the "Id" extra as
        // PayOrderID.
        GetRequest runningFee = EasyHttp.get("api/Order/GetRunningMoney");
        ((GetRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), runningFee, "Authorization"))
                .execute(new RunningMoneyCallback(this));

        // 是否显示申请空跑费
        GetRequest isShowApplyRunningFee = EasyHttp.get("api/Order/IsShowApplyRunningFee");
        ((GetRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), isShowApplyRunningFee, "Authorization"))
                .params("PayOrderID",  getIntent().getStringExtra("Id"))
                .execute(new ApplyInfoCallback(this));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({2131296693, 2131296651, 2131296904, 2131296922, 2131296821, 2131296871, 2131296830})
    public void onViewClicked(View view) {
        // Ids are handled in pairs per case, so the option icon and its companion view behave the
        // same.
        switch (view.getId()) {
            case 2131296871:
                // Dials phoneNumber as initView left it, which is the fixed number for a "新"
                // master on an installation problem.
                CommonUtils.openDialer(appContext, phoneNumber);
                break;
            case 2131296693:
            case 2131296922:
                imgXuyaoweixiu.setImageResource(2131624029);
                imgBuyongwiexiu.setImageResource(2131624092);
                // A "新" master never enters a repair fee: the fee row is hidden and et_qian is
                // forced to "0". Any other master gets an empty fee box, which submit later
                // requires for a product problem when the master is "旧".
                if (StringUtils.equals("新", getIntent().getStringExtra("师傅"))) {
                    lin_shenqqingweiuxiufei.setVisibility(View.GONE);
                    et_qian.setText("0");
                } else {
                    lin_shenqqingweiuxiufei.setVisibility(View.VISIBLE);
                    et_qian.setText("");
                }
                lin_sheqningkongpao.setVisibility(View.GONE);//申请空跑费
                tv_buyongweixiutishi.setVisibility(View.GONE);
                repairChoice = 1;
                repairType = 3;
                break;
            case 2131296651:
            case 2131296821:
                // While runningFeeInfo is null, the tap is ignored and repairChoice keeps its
                // previous value, so this option stays unavailable until that field is set.
                if (runningFeeInfo == null) {
                    return;
                }
                imgBuyongwiexiu.setImageResource(2131624029);
                imgXuyaoweixiu.setImageResource(2131624092);
                // When isData() is true, the running-fee row is shown and its displayed amount is
                // copied into et_qian; otherwise et_qian is set to "0".
                if (runningFeeInfo.isData()) {
                    lin_sheqningkongpao.setVisibility(View.VISIBLE);
                    et_qian.setText(tv_kongpaofei.getText().toString().trim());
                } else {
                    lin_sheqningkongpao.setVisibility(View.GONE);
                    et_qian.setText("0");
                }
                if (StringUtils.equals("新", getIntent().getStringExtra("师傅"))) {
                    tv_buyongweixiutishi.setVisibility(View.VISIBLE);
                } else {
                    tv_buyongweixiutishi.setVisibility(View.GONE);
                }
                lin_shenqqingweiuxiufei.setVisibility(View.GONE);
                repairChoice = 0;
                repairType = 4;
                break;
            case 2131296904:
                // Checks run in order and stop at the first failure, each returning before any
                // upload starts: the description, then at least one image, then the repair-choice
                // rules.
                if (app.util.OutlinedCalls.isBlank(addContent)) {
                    h.w.a.a.a.a.x("请填写具体说明");
                    return;
                } else if (uploadMedia.size() == 0) {
                    h.w.a.a.a.a.x("请上传至少一张图片");
                    return;
                } else if (StringUtils.equals("产品问题", getIntent().getStringExtra("方式"))) {

                    // For product problems a choice is always required. Only when repair is needed
                    // and the "师傅" extra is "旧" must the fee be filled and not written as "0",
                    // "0.0" or "0.00"; a value such as "0.01" passes.
                    if (repairChoice == 3) {
                        h.w.a.a.a.a.x("请选择是否维修");
                        return;
                    } else if (repairChoice == 1 && StringUtils.equals("旧", getIntent().getStringExtra("师傅"))) {//1 需要维修
                        if (StringUtils.isEmpty(et_qian.getText().toString().trim())) {
                            h.w.a.a.a.a.x("请输入维修费");
                            return;
                        } else if (StringUtils.equals(et_qian.getText().toString().trim(), "0") || StringUtils.equals(et_qian.getText().toString().trim(), "0.0") || StringUtils.equals(et_qian.getText().toString().trim(), "0.00")) {
                            h.w.a.a.a.a.x("最低金额为0.01");
                            return;
                        }
                    }
                } else {
                    // For installation problems only a "新" master must choose; any other master
                    // can submit with repairChoice still at 3.
                    if (StringUtils.equals("新", getIntent().getStringExtra("师傅")) && repairChoice == 3) {
                        h.w.a.a.a.a.x("请选择是否维修");
                        return;
                    }
                }

                // Each image is sent as a separate POST to "upload" under the "files" field, using
                // the compressed file path; no request waits for the previous one to finish.
                for (int i = 0; i < uploadMedia.size(); i++) {
                    String imagePath = uploadMedia.get(i).getCompressPath();
                    File uploadFile = new File(imagePath);
                    String fileName = "";
                    // The file name is URL-encoded as UTF-8; if encoding throws, the error is
                    // passed to OutlinedCalls.logError and the upload still goes ahead with an
                    // empty name.
                    try {
                        fileName = URLEncoder.encode(uploadFile.getName(), "UTF-8");
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
                    }
                    PostRequest upload = EasyHttp.post("upload");
                    upload.params("files", uploadFile, fileName, null)
                            .execute(new UploadCallback(this));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves both lists and the grid untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Only request code 188 is handled. The new picks replace selectedMedia but
                    // are appended to uploadMedia, and the grid is pointed at uploadMedia; for
                    // example, picking 2 and then 3 images gives imageCount 5 and five grid cells.
                    selectedMedia = CommonUtils.copySelectedMedia(PictureSelector.obtainMultipleResult(data));
                    imageCount = imageCount + selectedMedia.size();
                    uploadMedia.addAll(selectedMedia);
                    imageAdapter.list = uploadMedia;
                    imageAdapter.notifyDataSetChanged();

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
