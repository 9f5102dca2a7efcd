/*
 * Drives the screen where a repair worker reports inspection results for an after-sales order,
 * using the intent extras "方式", "师傅" and "Id" to choose which prompts appear and which checks
 * apply. On start it fetches two server values whose observers fill this activity's state,
 * including payloadBean. Photos picked in the gallery arrive in onActivityResult, build up in
 * mediaList behind the grid adapter, and leave it through tuiUploadImgId. The submit click checks
 * the text, the photos and the repair choice, then posts each photo separately. showPaySuccess,
 * from UploadView, opens JiancejieguoActivity with a "师傅" value and closes this screen.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import com.luck.picture.lib.PictureSelector;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.router.TuiUploadImgId;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo.JiancejieguoActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;
import quaralix.esaipay.com.app.view.WithdrawEditText;

import app.listener.ImageGridAdapter;
import app.order.repair.upload.UploadImageCallBack;
import app.order.repair.upload.UploadPermissionListener;
import app.order.repair.upload.RunningMoneyObserver;
import app.order.repair.upload.ServiceFlagObserver;
import app.order.repair.upload.UploadView;
import app.order.repair.upload.UploadPresenter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class UploadTestResultsActivity extends BaseMvpActivity implements TuiUploadImgId, UploadView {
    /**
     * Running total of photos: each gallery result adds its pick count and each deletion subtracts
     * one.
     */
    public int uploadedCount;
    /**
     * Emptied on every deletion and on every non-blank error message.
     */
    public List<String> pendingPaths = new ArrayList<>();
    /**
     * Stays null until the fee-display observer supplies it; the "no repair needed" buttons do
     * nothing while it is null.
     */
    public PayloadAsBooleanBean payloadBean;

    @BindView(R.id.tool_bar)
    public Toolbar toolBar;

    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;

    @BindView(R.id.lin_dingbutishi)
    public LinearLayout linDingbutishi;

    @BindView(R.id.tv_shenqingyuanyin)
    public TextView tv_shenqingyuanyin;

    @BindView(R.id.tv_kongpaofei)
    public TextView tv_kongpaofei;

    @BindView(R.id.et_qian)
    public WithdrawEditText et_qian;

    @BindView(R.id.et_content)
    public EditText addContent;//说明内容

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.img_xuyaoweixiu)
    public ImageView imgXuyaoweixiu;
    @BindView(R.id.img_buyongwiexiu)
    public ImageView imgBuyongwiexiu;
    @BindView(R.id.lin_shuomingqingkuang)
    public LinearLayout linShuomingqingkuang;
    @BindView(R.id.lin_sheqningkongpao)
    public LinearLayout lin_sheqningkongpao;
    @BindView(R.id.lin_shenqqingweiuxiufei)
    public LinearLayout lin_shenqqingweiuxiufei;

    @BindView(R.id.tijiao)
    public LinearLayout linTijiao;
    @BindView(R.id.lin_jutiyuanyin)
    public LinearLayout lin_jutiyuanyin;
    @BindView(R.id.lin_tupianpinzheng)
    public LinearLayout lin_tupianpinzheng;
    @BindView(R.id.tv_wenxintishi)
    public TextView tv_wenxintishi;
    @BindView(R.id.tv_shuomingqingkuang)
    public TextView tv_shuomingqingkuang;
    @BindView(R.id.tv_buyongweixiutishi)
    public TextView tv_buyongweixiutishi;
    public ImageGridAdapter resultAdapter;
    /**
     * Set by initView: 2 when "方式" is "产品问题", otherwise 1.
     */
    public int requestType; //1:原安装问题 2:产品问题

    @SuppressLint("AutoDispose")
    public ImageGridAdapter.Callback adapterListener = new UploadPermissionListener(this);
    /**
     * Holds only the most recent gallery pick; the full set lives in mediaList.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>(); //选择的照片
    public List<LocalMedia> mediaList = new ArrayList<>();//图片集合

    /**
     * 3 is the "nothing chosen yet" sentinel that the submit checks look for; the two buttons
     * change it to 1 or 0.
     */
    public int repairChoice = 3;//0：不用维修  1:需要维修 3：啥都没点
    public int repairTypeCode;//需要维修为3，不用维修为4
    public String jobId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_result;
    }


    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("上传检测结果");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);


        com.blankj.utilcode.util.BarUtils.setStatusBarColor(
                this, androidx.core.content.ContextCompat.getColor(this, R.color.bg_color), false
        );


        // The phone extra is read but its value is not kept.
        getIntent().getStringExtra("电话");

        // Picks one of three layouts: "方式" equal to "产品问题" takes the first, otherwise "师傅" equal
        // to "新" takes the second, and any other combination takes the third. The last two both
        // set requestType 1.
        if (StringUtils.equals("产品问题", getIntent().getStringExtra("方式"))) {
            //产品问题
            linDingbutishi.setVisibility(View.VISIBLE);
            linShuomingqingkuang.setVisibility(View.VISIBLE);
            addContent.setHint("产品出现了什么问题(如产品破损)");
            tv_shenqingyuanyin.setText("产品问题");
            requestType = 2;

        } else if (StringUtils.equals("新", getIntent().getStringExtra("师傅"))) {
            tv_wenxintishi.setText("如果原安装问题导致的售后维修需要申请补款，请务必联系客服协商达成一致， 否则平台不予处理。");
            tv_shuomingqingkuang.setText("已和客服说明情况，客服确定:");
            linDingbutishi.setVisibility(View.VISIBLE);
            linShuomingqingkuang.setVisibility(View.VISIBLE);
            addContent.setHint(R.string.anzhuang_wenti);
            //原安装问题
            tv_shenqingyuanyin.setText("原安装问题");
            requestType = 1;
        } else {
            // This branch hides the top notice and the explanation row, so no repair choice is
            // offered here.
            linDingbutishi.setVisibility(View.GONE);
            linShuomingqingkuang.setVisibility(View.GONE);
            addContent.setHint("原安装出现了什么问题(如:螺丝没拧紧,导致漏水)");

            //原安装问题
            tv_shenqingyuanyin.setText("原安装问题");
            requestType = 1;

        }


        // Four thumbnails per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false);

        recycler.setLayoutManager(manager);

        resultAdapter = new ImageGridAdapter(this, adapterListener);

        //绑定图片数据
        resultAdapter.list = selectedMedia;
        recycler.setAdapter(resultAdapter);


        et_qian.setMax(1000000);

        // Both requests run on the io scheduler and deliver results on the main thread, so their
        // observers may update views directly.
        RetrofitManager.createService(IOrderApiService.class).getRunningMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RunningMoneyObserver(this));


        //获取是否展示了跑路费的申请框
        RetrofitManager.createService(IOrderApiService.class).getIsShowApplyRunningFee(getIntent().getStringExtra("Id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceFlagObserver(this));
    }

    @Override
    public void initListener() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { //返回图片的方法
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:


                    // The gallery result is copied twice through CommonUtils before it is stored,
                    // and it replaces selectedMedia rather than adding to it.
                    selectedMedia = CommonUtils.copyMedia(CommonUtils.copyMediaList(PictureSelector.obtainMultipleResult(data)));

                    // An empty pick returns early and leaves the grid unchanged. Otherwise the new
                    // items are appended, so picking 2 photos and then 3 gives mediaList 5 items
                    // and uploadedCount 5.
                    if (selectedMedia.size() > 0) {
                        uploadedCount = selectedMedia.size() + uploadedCount;
                        mediaList.addAll(selectedMedia);
                        resultAdapter.list = mediaList;
                        resultAdapter.notifyDataSetChanged();
                    } else {
                        return;
                    }

                    break;
            }
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showError5(String message) {
        // Blank or whitespace-only messages are ignored, and in that case pendingPaths is also
        // left as it is.
        if (StringUtils.isTrimEmpty(message)) {
            return;
        }
        OrderHelper.showToast(this, message, Toast.LENGTH_SHORT);
        pendingPaths.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // jobId is later passed to the customer-service screen as "payOrderId".
        jobId = getIntent().getStringExtra("Id");
    }

    @OnClick({R.id.img_xuyaoweixiu, R.id.img_buyongwiexiu, R.id.tijiao, R.id.lin_xuyaoweixiu, R.id.lin_buyongwiexiu, R.id.lin_customerService, R.id.lin_other})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_xuyaoweixiu:
            case R.id.lin_xuyaoweixiu:
                // "Needs repair": when "师傅" is "新" the fee row is hidden and the amount is set to
                // "0"; otherwise the row is shown and the amount is cleared so the worker has to
                // type one.
                imgXuyaoweixiu.setImageResource(R.mipmap.pay_ok);
                imgBuyongwiexiu.setImageResource(R.mipmap.pay_not);
                if (StringUtils.equals("新", getIntent().getStringExtra("师傅"))) {
                    lin_shenqqingweiuxiufei.setVisibility(View.GONE);
                    et_qian.setText("0");
                } else {
                    lin_shenqqingweiuxiufei.setVisibility(View.VISIBLE);
                    et_qian.setText("");
                }

                lin_sheqningkongpao.setVisibility(View.GONE);
                tv_buyongweixiutishi.setVisibility(View.GONE);
                repairChoice = 1;//需要维修
                repairTypeCode = 3;
                break;
            case R.id.img_buyongwiexiu:
            case R.id.lin_buyongwiexiu:
                // Returns before any image changes, so clicks make no visible change until
                // payloadBean has arrived.
                if (payloadBean == null) {
                    return;
                }
                imgBuyongwiexiu.setImageResource(R.mipmap.pay_ok);
                imgXuyaoweixiu.setImageResource(R.mipmap.pay_not);

                // A true payload shows the empty-trip row and copies the displayed empty-trip fee
                // into the amount field; false hides the row and sets the amount to "0".
                if (payloadBean.getPayload()) {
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
                repairChoice = 0; //不用维修
                repairTypeCode = 4;
                break;

            case R.id.lin_customerService:
                //跳转到客服中心
                Intent intent = new Intent(this, CustomerActivity.class);
                intent.putExtra("payOrderId", jobId);
                startActivity(intent);
                break;

            case R.id.tijiao:
                //校验
                String s = addContent.getText().toString();//说明内容

                // sum counts CJK ideographs, code points U+4E00 to U+9FA5; other characters are
                // skipped. The loop stops once it reaches 5.
                int sum = 0;

                //判断内容不可为空 不可少于5个汉字，备注添加图片
                int length = s.length();
                boolean flag = false;
                for (int i = 0; i < length; i++) {
                    char c = s.charAt(i);
                    //判断中文字符是否大于5，并对这几项作出判断
                    if (c >= 19968 && c <= 40869) {
                        sum++;
                        if (sum == 5) {
                            flag = true;
                            break;
                        }
                    }
                }

                // Example: "hello世界" has 2 ideographs and is rejected, while "漏水已处理好" reaches 5 at
                // its fifth character and passes.
                if (!flag) {
                    ToastUtils.showToast(this, "请输入至少5个字的说明");
                    return;
                }


                if (mediaList.size() == 0) { //判断图片的长度
                    ToastUtils.showToast(this, "请上传至少一张图片");
                    return;
                }

                // Product-problem orders always need a repair choice. If the choice is "needs
                // repair" and "师傅" is "旧", the fee must be present and must not be one of the
                // exact strings "0", "0.0" or "0.00".
                if (StringUtils.equals("产品问题", getIntent().getStringExtra("方式"))) {
                    //未选择是否维修
                    if (repairChoice == 3) {
                        ToastUtils.showToast(this, "请选择是否维修");
                        return;
                    }

                    //需要维修且为旧时须填写维修费
                    if ((repairChoice == 1) && StringUtils.equals("旧", getIntent().getStringExtra("师傅"))) {
                        if (StringUtils.isEmpty(et_qian.getText().toString().trim())) {
                            ToastUtils.showToast(this, "请输入维修费");
                            return;
                        } else if (StringUtils.equals(et_qian.getText().toString().trim(), "0") ||
                                StringUtils.equals(et_qian.getText().toString().trim(), "0.0") ||
                                StringUtils.equals(et_qian.getText().toString().trim(), "0.00")) {
                            ToastUtils.showToast(this, "最低金额为0.01");
                            return;
                        }

                    }

                } else {
                    // Other orders need a choice only when "师傅" is "新".
                    if (StringUtils.equals("新", getIntent().getStringExtra("师傅")) && (repairChoice == 3)) {
                        ToastUtils.showToast(this, "请选择是否维修");
                        return;
                    }
                }


                //循环上传图片
                for (int i = 0; i < mediaList.size(); i++) {

                    // If encoding fails, the prefix stays empty and the upload still goes ahead.
                    String prefix = "";
                    File file = new File(mediaList.get(i).getCompressPath());
                    try {
                        // The file name is URL-encoded as UTF-8, so "a b.jpg" is sent as
                        // "a+b.jpg".
                        prefix = URLEncoder.encode(file.getName(), "UTF-8");
                    } catch (Exception e) {
                        Log.e("TG", "URLEncoder.encode: " + e.getMessage());
                    }

                    // Each photo is sent as its own POST to "upload" with the compressed file, and
                    // every request reports back through its own UploadImageCallBack.
                    PostRequest fileParam = EasyHttp.post("upload")
                            .params("files", file, prefix, null);
                    fileParam.execute(new UploadImageCallBack(this));
                }

                break;
        }
    }

    @Override
    public void showPaySuccess(BooleanBean bean, int flag) {
        Intent intent = new Intent(this, JiancejieguoActivity.class);
        intent.putExtra("Id", getIntent().getStringExtra("Id"));
        // flag 1 passes on the incoming "师傅" ("新" stays "新", anything else becomes "旧"), 2 forces
        // "旧", 3 forces "新", and any other value adds no "师傅" extra.
        switch (flag) {
            case 1:
                if (StringUtils.equals("新", getIntent().getStringExtra("师傅"))) {
                    intent.putExtra("师傅", "新");
                } else {
                    intent.putExtra("师傅", "旧");
                }
                break;
            case 2:
                intent.putExtra("师傅", "旧");
                break;
            case 3:
                intent.putExtra("师傅", "新");
                break;

            default:
                break;
        }
        startActivity(intent);
        // Finishing here takes this screen off the back stack once the next screen opens.
        finish();

    }


    //删除图片
    @Override
    public void tuiUploadImgId(List<LocalMedia> list, int pos) {
        // Removes by position from mediaList; the list argument is not read.
        uploadedCount--;
        pendingPaths.clear();
        mediaList.remove(pos);
        resultAdapter.notifyItemRemoved(pos);
        // Rebinds the items after pos so their positions line up with the shortened list.
        resultAdapter.notifyItemRangeChanged(pos, mediaList.size());
    }


    @Override
    public void showLoading(String msg) {
        showRequestDialog(msg);
    }

}
