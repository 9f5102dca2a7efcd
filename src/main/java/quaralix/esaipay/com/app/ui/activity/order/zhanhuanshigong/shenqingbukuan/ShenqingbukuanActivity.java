/*
 * Screen for applying for an extra payment. The user picks an application category, enters an
 * amount and a reason, answers whether the next visit time is settled, attaches pictures and
 * submits. initView and initListener fill the screen from the launching intent and start loading
 * the pause reasons. The interface methods this class implements receive picked dates and times,
 * the total of selected service items, deleted pictures and the loaded service list. onViewClicked
 * handles every tap; its submit branch checks the fields in screen order and then starts one
 * upload request per attached picture. Shared state lives in public fields: timeSureState, the
 * picture lists, and the cached date picker and service popup.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.didi.chameleon.sdk.R;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;


import app.format.AppHelper;
import app.listener.ActivityResultHelper;
import app.order.deposit.AddItemListPresenter;
import app.order.deposit.AddItemListView;
import app.order.deposit.ExtensionPauseReasonSelector;
import app.order.deposit.ExtensionTypeSelector;
import app.order.deposit.PauseReasonCallBack;
import app.order.deposit.PayPermissionListener;
import app.order.deposit.PickerResultListener;
import app.order.deposit.PriceTextWatcher;
import app.order.deposit.ScrollTouchListener;
import app.order.deposit.UploadImageCallBack;
import app.ui.dialog.LoopPickerPopup;
import app.ui.dialog.common.ContentDialog;
import app.ui.popup.CancelClickListener;
import app.ui.popup.ConfirmClickListener;
import app.ui.popup.EmptyClickListener;
import app.ui.popup.ItemPopupWindow;
import app.ui.popup.ServicePickerHolder;
import app.util.TimeUtils;
import app.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.adapter.AddServiceItemsAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.UploadImageUrlBean;
import quaralix.esaipay.com.app.bean.extension.ExtensionPauseReasonsBean;
import quaralix.esaipay.com.app.router.AddServiceItemRouter;
import quaralix.esaipay.com.app.router.TuiUploadImgId;
import quaralix.esaipay.com.app.router.ZanhuanshigongSure;
import quaralix.esaipay.com.app.router.ZanhuanshigongTimeSure;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;

/**
 * 申请补款
 */
@SuppressLint("NonConstantResourceId")
public class ShenqingbukuanActivity extends BaseMvpActivity implements TuiUploadImgId,
        ZanhuanshigongSure, ZanhuanshigongTimeSure, AddServiceItemRouter, AddItemListView {

    /**
     * Views below are injected by ButterKnife from the layout returned by getLayoutId, so they are
     * non-null only after binding in the base activity.
     */
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.ll_contact_merchants)
    public LinearLayout llContactMerchants;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_picture)
    public RecyclerView rvPicture;
    @BindView(R.id.ll_time_is_sure)
    public LinearLayout llTimeIsSure;
    @BindView(R.id.iv_time_sure)
    public ImageView ivTimeSure;
    @BindView(R.id.tv_time_sure)
    public TextView tvTimeSure;
    @BindView(R.id.iv_time_unsure)
    public ImageView ivTimeUnsure;
    @BindView(R.id.tv_time_unsure)
    public TextView tvTimeUnsure;
    @BindView(R.id.ll_unsure_reason)
    public LinearLayout llUnsureReason;
    @BindView(R.id.tv_unsure_reason)
    public TextView tvUnsureReason;
    @BindView(R.id.ll_next_time)
    public LinearLayout llNextTime;
    @BindView(R.id.tv_next_time)
    public TextView tvNextTime;
    //申请类目
    @BindView(R.id.tv_shenqingleimu)
    public TextView tvShenqingleimu;
    //申请金额
    @BindView(R.id.et_shenqingjiner)
    public EditText etShenqingjiner;
    //申请原因
    @BindView(R.id.et_apply_reason)
    public EditText etApplyReason;

    /**
     * Grid adapter for the picture strip; its localAddPictureList is swapped to selectedPictures
     * after the first successful pick.
     */
    public ActivityResultHelper pictureAdapter;
    /**
     * Latest result of the picture selector. It is replaced by a fresh copy on every pick and
     * shortened in step with selectedPictures on delete.
     */
    public List<LocalMedia> pictureList = new ArrayList<>();
    /**
     * Pictures that are submitted. The submit branch refuses an empty list and uploads each
     * entry's compressed path in list order.
     */
    public List<LocalMedia> selectedPictures = new ArrayList<>();
    /**
     * Set to the number of picked pictures after each pick and decremented on each delete.
     */
    public int pictureCount = 0;
    public List<String> previewPaths = new ArrayList<>();

    /**
     * Created lazily on the first tap of the date control and then reused, so its day list stays
     * as computed on that first tap.
     */
    public LoopPickerPopup datePicker;
    /**
     * 0 means neither option has been chosen yet, 1 is set by the sure option and 2 by the unsure
     * option. Submit refuses 0 while the time block is visible.
     */
    public int timeSureState;
    public String unsureReasonText;
    public String nextTimeText;
    /**
     * Taken from the "电话" intent extra. When it is blank, the contact row is hidden and the call
     * dialog cannot be reached.
     */
    public String merchantPhone;

    /**
     * Built in initListener in the same order as payTypeItems, so position i in the category popup
     * matches payTypeItems.get(i).
     */
    public List<String> typeNames;

    public List<EnableExtensionPaysBean.PayloadBean.DataBean> payTypeItems = new ArrayList<>();
    public ExtensionPauseReasonsBean pauseReason;
    /**
     * Starts empty in initListener and is filled only when the pause reason request answers.
     * Opening the reason popup before that shows an empty list.
     */
    public List<String> pauseReasonNames;
    public String applyTypeId;
    public String applyTypeName;
    public int selectedTypeIndex;
    public String contactNumberBackup;

    /**
     * Cleared at the start of each submit, before the uploads of that submit are started.
     */
    public List<UploadImageUrlBean> uploadedUrls = new ArrayList<>();
    public double amountValue;

    /**
     * 点击事件结合
     *
     * @param view
     */
    @OnClick({2131296563, 2131296794, 2131298012, 2131296845, 2131298196, 2131296846, 2131298199,
            2131296848, 2131298250, 2131296932, 2131297433, R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Every bound click id is routed through this single switch. Branches that open popups or
        // dialogs build them on each tap, except the date picker, which is cached.
        switch (view.getId()) {
            case 2131296563:
                // This control only reacts once the chosen category name is exactly "增加服务项目". For
                // any other category the tap is ignored.
                if ("增加服务项目".equals(applyTypeName)) {
                    View currentFocus = getCurrentFocus();
                    // KeyboardUtils needs a view, so a throwaway view stands in when nothing
                    // currently has focus.
                    KeyboardUtils.hideSoftInput(currentFocus == null ? new View(this) : currentFocus);
                    showServicePopup();
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                //申请类目
                if (StringUtils.isTrimEmpty(tvShenqingleimu.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请选择申请类目", Toast.LENGTH_SHORT);
                    return;
                }
                //申请费用金额
                if (StringUtils.isTrimEmpty(etShenqingjiner.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入申请费用金额", Toast.LENGTH_SHORT);
                    return;
                }
                try {
                    double shenqingjinerDouble = Double.parseDouble(etShenqingjiner.getText().toString().trim());
                    // A parsed amount of zero or less gets the same prompt as an empty field. For
                    // example "0.00" parses to 0.0 and is rejected.
                    if (shenqingjinerDouble <= 0) {
                        ToastUtils.showToast(this, "请输入申请费用金额", Toast.LENGTH_SHORT);
                        return;
                    }
                } catch (Exception e) {
                    Log.e("TG", "onViewClicked: " + e.getMessage());
                }

                //上门时间是否确定
                if (llTimeIsSure.getVisibility() == View.VISIBLE) {
                    if (timeSureState == 0) {
                        ToastUtils.showToast(this, "请勾选“上门时间是否确定”", Toast.LENGTH_SHORT);
                        return;
                    }
                    //未确定的原因
                    if (llUnsureReason.getVisibility() == View.VISIBLE) {
                        unsureReasonText = tvUnsureReason.getText().toString();

                        // The reason counts as missing when it is empty or still equal to the
                        // placeholder text from resources, which the view shows before a choice is
                        // made.
                        if (TextUtils.isEmpty(unsureReasonText) ||
                                TextUtils.equals(getResources().getString(2131755531), unsureReasonText)) {
                            ToastUtils.showToast(this, "请选择未确定的原因", Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                    // Only one of the two sub-blocks is visible at a time (see
                    // setNextTimeBlockVisibility), so at most one of these checks applies after a
                    // choice.
                    if (llNextTime.getVisibility() == View.VISIBLE) {
                        nextTimeText = tvNextTime.getText().toString();
                        if (TextUtils.isEmpty(nextTimeText) ||
                                TextUtils.equals(getResources().getString(2131755533), nextTimeText)) {
                            ToastUtils.showToast(this, "请选择下次上门时间", Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                }
                //申请原因
                if (StringUtils.isTrimEmpty(etApplyReason.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入申请原因", Toast.LENGTH_SHORT);
                    return;
                }
                //上传图片
                if (selectedPictures.size() == 0) {
                    ToastUtils.showToast(this, "请上传图片凭证", Toast.LENGTH_SHORT);
                    return;
                }
                // The uploads are fired together without waiting, so they may finish in any order.
                // Each callback gets the activity and that picture's position i.
                uploadedUrls.clear();
                for (int i = 0; i < selectedPictures.size(); i++) {
                    String fileName = "";
                    String path = selectedPictures.get(i).getCompressPath();

                    File file = new File(path);
                    try {
                        // The file name is URL-encoded as UTF-8. If encoding throws, the empty
                        // default name is sent with the file.
                        fileName = URLEncoder.encode(file.getName(), "utf-8");
                    } catch (Exception e) {
                        Log.e("TG", "uploadFile: " + e.getMessage());
                    }
                    EasyHttp.post("upload")
                            .params("files", file, fileName, null)
                            .execute(new UploadImageCallBack(this, i));
                }

                break;
            case 2131296845:
            case 2131298196:
                // A second tap on the already chosen option returns early, so icons and visibility
                // are not reapplied.
                if (timeSureState == 1) {
                    break;
                }
                timeSureState = 1;
                ivTimeSure.setImageResource(2131624073);
                tvTimeSure.setTextColor(ContextCompat.getColor(this, 2131100028));
                ivTimeUnsure.setImageResource(2131624069);
                tvTimeUnsure.setTextColor(ContextCompat.getColor(this, 2131100030));
                // Choosing sure shows the next-time row and hides the unsure-reason row.
                setNextTimeBlockVisibility(View.VISIBLE, View.GONE);
                break;
            case 2131296846:
            case 2131298199:
                if (timeSureState == 2) {
                    break;
                }
                // Choosing unsure mirrors the sure branch: the two icon and colour pairs are
                // swapped and only the reason row stays visible.
                timeSureState = 2;
                ivTimeSure.setImageResource(2131624069);
                tvTimeSure.setTextColor(ContextCompat.getColor(this, 2131100030));
                ivTimeUnsure.setImageResource(2131624073);
                tvTimeUnsure.setTextColor(ContextCompat.getColor(this, 2131100028));
                setNextTimeBlockVisibility(View.GONE, View.VISIBLE);
                break;
            case 2131296848:
            case 2131298250: {
                //未确定的原因
                ItemPopupWindow pauseReasonItemPopupWindow = new ItemPopupWindow(this);
                // The popup copies the names into a new list, so later changes to pauseReasonNames
                // do not alter an open popup. ExtensionPauseReasonSelector receives the choice.
                List<String> reasonNames = pauseReasonNames;
                try {
                    pauseReasonItemPopupWindow.items = new ArrayList<>();
                    pauseReasonItemPopupWindow.items.addAll(reasonNames);
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                pauseReasonItemPopupWindow.listener = new ExtensionPauseReasonSelector(this);
                pauseReasonItemPopupWindow.show();
                break;
            }
            case 2131296794:
            case 2131298012:
                // The first wheel lists every day from today through 31 December of the next year.
                // Each entry is built as year-month-day with an unpadded month and a zero-padded
                // day, for example month 3 day 7 of year y gives "y-3-07".
                if (datePicker == null) {
                    ArrayList<String> firstItems = new ArrayList<>();
                    Calendar calendar = Calendar.getInstance();
                    int y = calendar.get(Calendar.YEAR);
                    int m = calendar.get(Calendar.MONTH) + 1;
                    int d = calendar.get(Calendar.DATE);

                    int m_max;
                    int m_min;
                    int d_min;

                    // Exactly two years are covered: the current year, starting at the current
                    // month, and the following year, starting at January.
                    for (int i = y; i < y + 2; i++) {

                        if (i == y) {
                            m_min = m;
                        } else {
                            m_min = 1;
                        }
                        // Day counts per month: 31 for the long months, 30 for April, June,
                        // September and November. February gets 28 or 29 from the leap rule below.
                        for (int j = m_min; j < 13; j++) {
                            switch (j) {
                                case 1:
                                case 3:
                                case 5:
                                case 7:
                                case 8:
                                case 10:
                                case 12:
                                    m_max = 31;
                                    break;
                                case 4:
                                case 6:
                                case 9:
                                case 11:
                                    m_max = 30;
                                    break;
                                default:

                                    //判断是否闰年 （普通闰年：年份是4的倍数，而不是100的倍数。世纪闰年：年份是400的倍数。）
                                    if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                                        m_max = 29;
                                    } else {
                                        m_max = 28;
                                    }

                                    break;
                            }
                            // Only the current month of the current year starts at today's day.
                            // Every later month starts at day 1, so past days are never offered.
                            if (i == y && j == m) {
                                d_min = d;
                            } else {
                                d_min = 1;
                            }
                            for (int k = d_min; k <= m_max; k++) {
                                if (k < 10) {
                                    firstItems.add(i + "-" + j + "-0" + k);
                                } else {
                                    firstItems.add(i + "-" + j + "-" + k);
                                }
                            }
                        }
                    }

                    // The hour wheel starts with the list for today, because the first day listed
                    // is today. zanhuanshigongSure swaps it when another day is picked.
                    List<String> secondItems = CommonUtils.selectableHours(true);
                    datePicker = new LoopPickerPopup(this, firstItems, secondItems);

                    // The styling below only sets fields of LoopPickerPopup and runs once, because
                    // the whole block is skipped once datePicker exists.
                    datePicker.showDivider = false;
                    // datePicker.openSecondary = true; (this picker has no such option)
                    datePicker.dialog.getWindow().setDimAmount(0.5f);
                    datePicker.textSize = 12;

                    datePicker.headerBackgroundColor = getResources().getColor(2131100104);
                    datePicker.dividerColor2 = getResources().getColor(2131100104);
                    datePicker.dividerColor2 = getResources().getColor(2131099885);
                    datePicker.outerTextColor = getResources().getColor(2131100058);
                    datePicker.centerTextColor = getResources().getColor(R.color.colorPrimary);

                    datePicker.headerHeight = 18;
                    datePicker.dividerHeight = 18;
                    datePicker.dividerColor = getResources().getColor(2131100053);
                    datePicker.cancelTextColor = getResources().getColor(2131100058);
                    datePicker.cancelTextSize = 18;
                    datePicker.confirmTextColor = getResources().getColor(2131099885);
                    // datePicker.relativeOffsetX = 0; (the popup always sits at the bottom)
                    // datePicker.relativeOffsetY = 0;
                }

                // Each tap shows the same picker instance, which keeps its wheel contents from the
                // previous use.
                datePicker.show();
                break;
            case 2131297433: {
                ContentDialog phoneDialog = new ContentDialog(this);
                phoneDialog.title = "商家电话";
                // The dialog lists one entry, the unmasked merchant number, while the row on
                // screen shows the masked form.
                String[] phoneNumbers = {merchantPhone};
                try {
                    phoneDialog.listItems = new ArrayList<>();
                    phoneDialog.listItems.addAll(Arrays.asList(phoneNumbers));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                phoneDialog.negativeText = "取消";
                phoneDialog.positiveText = "呼叫";
                phoneDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        // Only the positive button acts: it opens the dialer with the raw
                        // merchantPhone. The negative button just closes the dialog.
                        CommonUtils.openDialer(ShenqingbukuanActivity.this, merchantPhone);
                    }

                    @Override
                    public void onNegative() {

                    }
                };
                phoneDialog.show();
                break;
            }
            case 2131296932: {
                //申请类目
                ItemPopupWindow serviceTypeItemPopupWindow = new ItemPopupWindow(this);
                // The category popup reads typeNames built in initListener. The chosen index is
                // handled by ExtensionTypeSelector.
                List<String> names = typeNames;
                try {
                    serviceTypeItemPopupWindow.items = new ArrayList<>();
                    serviceTypeItemPopupWindow.items.addAll(names);
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                serviceTypeItemPopupWindow.listener = new ExtensionTypeSelector(this);
                serviceTypeItemPopupWindow.show();
                View currentFocus = getCurrentFocus();
                // The keyboard is hidden after showing the popup, so an open amount or reason
                // field does not cover the list.
                KeyboardUtils.hideSoftInput(currentFocus == null ? new View(this) : currentFocus);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 设置下次上门布局显示隐藏
     *
     * @param isNextTimeVisible
     * @param isUnsureReasonVisible
     */
    public final void setNextTimeBlockVisibility(int isNextTimeVisible, int isUnsureReasonVisible) {
        // setVisibility is called only when the state actually differs, so repeated calls with the
        // same values change nothing.
        if (llNextTime.getVisibility() != isNextTimeVisible) {
            llNextTime.setVisibility(isNextTimeVisible);
        }

        if (llUnsureReason.getVisibility() != isUnsureReasonVisible) {
            llUnsureReason.setVisibility(isUnsureReasonVisible);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout resource id is returned as a raw number; BaseMvpActivity uses it to inflate
        // the screen.
        return 2131493037;
    }

    @Override
    public BasePresenter initPresenter() {
        // The presenter is bound to this activity as its AddItemListView, which is how
        // showAddItemList and showAddItemError are reached.
        return new AddItemListPresenter(this);
    }

    @Override
    public void initView() {
        // The toolbar is set up with an empty title, and the visible title comes from a string
        // resource on the separate title view.
        setToolBar(toolBar, "");
        toolbarTitle.setText(2131755546);

        // The merchant number arrives as an intent extra. A blank or whitespace-only value hides
        // the contact row entirely.
        merchantPhone = getIntent().getStringExtra("电话");
        if (StringUtils.isTrimEmpty(merchantPhone)) {
            llContactMerchants.setVisibility(View.GONE);
        } else {
            llContactMerchants.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(CommonUtils.maskPhone(merchantPhone));
        }

        BarUtils.setStatusBarLightMode(this, true);
        // The toolbar is pushed down by the status bar height, so light-mode icons drawn over it
        // stay readable.
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);

        BarUtils.setStatusBarColor(ShenqingbukuanActivity.this, ContextCompat.getColor(this, 2131100104), false);

        AppHelper.applyRefreshOffset(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The refresh layout keeps its colours and offset but is disabled, so pulling the screen
        // does not trigger a refresh.
        swipeRefresh.setEnabled(false);

        //图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvPicture.setLayoutManager(manager);
        // pictureList is handed to the adapter here, before any pick. After a pick, the adapter is
        // pointed at selectedPictures instead.
        pictureAdapter = new ActivityResultHelper(this, new PayPermissionListener(this));
        pictureAdapter.listener = new PickerResultListener(this);
        pictureAdapter.localAddPictureList = pictureList;
        rvPicture.setAdapter(pictureAdapter);

        // These are global settings of the dialog library, so they also affect dialogs opened
        // later from other screens.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MATERIAL;
        DialogSettings.tipTheme = DialogSettings.THEME.DARK;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.isUseBlur = true;

        //申请原因
        etApplyReason.setOnTouchListener(new ScrollTouchListener(this));

        // 添加监听器
        etShenqingjiner.addTextChangedListener(new PriceTextWatcher(this));
    }

    @Override
    public void initListener() {
        // The category list is read as a Serializable extra named "申请类目" and cast unchecked to a
        // list of DataBean.
        payTypeItems = (List<EnableExtensionPaysBean.PayloadBean.DataBean>) getIntent().
                getSerializableExtra("申请类目");
        typeNames = new ArrayList<>();
        for (int i = 0; i < payTypeItems.size(); i++) {
            typeNames.add(payTypeItems.get(i).getTypeName());
        }

        pauseReasonNames = new ArrayList<>();
        // Pause reasons are requested with type "2". PauseReasonCallBack receives the activity and
        // handles the reply.
        EasyHttp.get("transaction/order/applyExtensionService/getPauseReasons")
                .params("type", "2")
                .execute(new PauseReasonCallBack(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the picture selector leaves the
        // current pictures in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    pictureList = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(data));
                    if (pictureList.size() <= 0) {
                        return;
                    }
                    pictureCount = pictureList.size();
                    selectedPictures.clear();
                    selectedPictures.addAll(pictureList);
                    // After a pick, the adapter and the submit branch both read selectedPictures,
                    // which now holds the same items as pictureList.
                    pictureAdapter.localAddPictureList = selectedPictures;

                    pictureAdapter.notifyDataSetChanged();
                    break;
                // Request code 9527 closes this screen once the screen started with it returns
                // RESULT_OK.
                case 9527:
                    finish();
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void tuiUploadImgId(List<LocalMedia> list, int idIndex) {
        //删除图片
        try {
            pictureCount--;
            previewPaths.clear();
            selectedPictures.remove(idIndex);
            pictureList.remove(idIndex);
            pictureAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("TG", "tuiUploadImgId: " + e.getMessage());
        }
    }

    @Override
    public void zanhuanshigongSure(String date) {
        // Called when the first wheel settles on a day. Without a built picker there is nothing to
        // update.
        if (datePicker == null)
            return;
        Date d = new Date();
        // The pattern yyyy-M-dd matches the wheel entries exactly, so today compares equal. For
        // example month 3 day 7 formats as "y-3-07", just like the entry.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-dd");
        String nowDate = sdf.format(d);
        String[] currentDateArray = TimeUtils.dateArray;
        // Today gets the hour list built with true, and any other day gets the list built with
        // false. The second wheel is replaced each time.
        if (StringUtils.equals(date, nowDate)) {
            datePicker.setSecondaryItems(CommonUtils.selectableHours(true));
        } else {
            datePicker.setSecondaryItems(CommonUtils.selectableHours(false));
        }
    }

    @Override
    public void zanhuanshigongTimeSure(String date, String time, String type) {
        // Only the time argument is written to the next-time field. This text is what the submit
        // branch compares against the placeholder.
        tvNextTime.setText(time);
    }

    @Override
    public void onSelectedServiceItem(double price) {
        //展示实时选中金额
        etShenqingjiner.setText(CommonUtils.formatMoney(price));
        etShenqingjiner.setSelection(etShenqingjiner.length());
    }

    @Override
    public void showAddItemError(String errorMsg) {
        // Errors from the presenter are only shown as a short toast, and the screen state is left
        // as it was.
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    public ServicePickerHolder serviceItemPopup;
    public AddItemExtensionListBean.PayloadBean payload;

    @Override
    public void showAddItemList(AddItemExtensionListBean bean) {
        // A null bean or payload leaves the previous payload and popup untouched and shows
        // nothing.
        if (bean == null || bean.getPayload() == null) {
            return;
        }
        // Storing a new payload reference makes showServicePopup build a new holder on its next
        // call.
        payload = bean.getPayload();

        //项目列表
        showServicePopup();
    }

    public final void showServicePopup() {
        //展示已经选择的
        if (serviceItemPopup == null || serviceItemPopup.payload != payload) {
            serviceItemPopup = new ServicePickerHolder(this, payload);
            serviceItemPopup.listener = new ServicePickerHolder.OnServiceConfirmListener() {
                @Override
                public void onConfirmServiceItems(double total) {
                }
            };
        }
        ServicePickerHolder popup = serviceItemPopup;
        // If the holder has no activity or payload, for example before the list has loaded, the
        // popup is not shown.
        if (popup.activity == null || popup.payload == null) {
            return;
        }
        // 把已确认的选择同步到临时选择
        BaseQuickAdapter adapter = popup.adapter;
        if (adapter != null && adapter.getData().size() > 0) {
            for (MultiItemEntity entity : popup.adapter.getData()) {
                if (entity instanceof AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean) {
                    try {
                        AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean serviceBean =
                                (AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean) entity;
                        serviceBean.setSelectedOfTemp(serviceBean.isSelectedOfSure());
                        serviceBean.setCountOfTemp(serviceBean.getCountOfSure());
                    } catch (Exception e) {
                        Log.e("TG", "sureToTemp: " + e.getMessage());
                    }
                }
            }
        }
        // The popup window and its adapter are built once per holder and kept on it. Later calls
        // only refresh and show it again.
        if (popup.popupWindow == null) {
            View contentView = LayoutInflater.from(popup.activity).inflate(2131493508, null);
            View emptyView = contentView.findViewById(2131298351);
            RelativeLayout rootLayout = (RelativeLayout) contentView.findViewById(2131297436);
            RecyclerView serviceRecyclerView = (RecyclerView) contentView.findViewById(2131297490);
            TextView confirmView = (TextView) contentView.findViewById(2131298185);
            popup.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            serviceRecyclerView.setLayoutManager(new LinearLayoutManager(popup.activity));
            ArrayList<MultiItemEntity> items = new ArrayList<>();
            // Each SKU becomes an expandable group whose children are its service list.
            if (popup.payload.getSkuInfos() != null && popup.payload.getSkuInfos().size() > 0) {
                for (int i = 0; i < popup.payload.getSkuInfos().size(); i++) {
                    AddItemExtensionListBean.PayloadBean.SkuInfosBean skuInfo = popup.payload.getSkuInfos().get(i);
                    if (skuInfo.getServiceList() != null && skuInfo.getServiceList().size() > 0) {
                        // A SKU with a null or empty service list gets a single child flagged as
                        // empty, so the group still has a row to display.
                        skuInfo.setSubItems(skuInfo.getServiceList());
                    } else {
                        // 没有服务项时放一个空项
                        AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean emptyItem =
                                new AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean();
                        emptyItem.setEmpty(true);
                        ArrayList<AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean> subItems = new ArrayList<>();
                        subItems.add(emptyItem);
                        skuInfo.setSubItems(subItems);
                    }
                    items.add(skuInfo);
                }
            }
            popup.adapter = new AddServiceItemsAdapter(items);
            serviceRecyclerView.setAdapter(popup.adapter);
            // The first group is expanded when the list is built.
            popup.adapter.expand(0);
            // Taps on the empty area and on the root layout, and taps on the confirm view, each
            // get a listener built from the same holder.
            emptyView.setOnClickListener(new EmptyClickListener(popup));
            rootLayout.setOnClickListener(new CancelClickListener(popup));
            confirmView.setOnClickListener(new ConfirmClickListener(popup));
            // The fullscreen flag is set on the popup content, so the status bar is hidden while
            // the popup is open.
            popup.popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        RecyclerView.Adapter listAdapter = popup.adapter;
        if (listAdapter != null) {
            // The list is refreshed on every show, so the temporary values just copied from the
            // confirmed ones are redrawn.
            listAdapter.notifyDataSetChanged();
        }
        // The popup fills the screen (MATCH_PARENT both ways) and is centred over the activity's
        // decor view.
        popup.popupWindow.showAtLocation(popup.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);//位置居中
    }
}
