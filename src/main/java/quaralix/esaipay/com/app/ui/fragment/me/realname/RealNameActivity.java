/*
 * Runs the real-name verification screen, which collects a name, an 18-character ID number and
 * three photos: the portrait side, the emblem side and a hand-held card. initView fetches the
 * stored auth record, and showAuthInfo pre-fills masked text and stored image URLs, then either
 * locks the identity as read-only text or leaves it editable. Each photo goes from a picker
 * request code (1, 2 or 3) through onActivityResult to a presenter upload, and showUploadedImage
 * stores the resulting URL under the same position. The image fields and the unmasked
 * identityName/identity are shared state that refreshSubmitButton and the submit click read.
 * Submit posts them as JSON; success opens a status screen and coded failures open dialogs in
 * showSubmitError.
 */
package quaralix.esaipay.com.app.ui.fragment.me.realname;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.luck.picture.lib.entity.LocalMedia;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.real_name.RealNameStatusActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.util.RetrofitManager;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.realname.RealNamePresenter;
import app.realname.RealNameView;
import app.realname.RealNameAuthObserver;
import app.realname.RealNameSubmitObserver;
import app.realname.CustomerServiceOpenerA;
import app.realname.CustomerServiceOpenerB;
import app.realname.CustomerServiceOpenerC;
import app.realname.CustomerServiceOpenerD;
import app.realname.FinishActivityListener;
import app.realname.NameInputFilter;
import app.realname.ShowSwipeLoadingConsumer;
import app.realname.HideSwipeLoadingAction;
import app.realname.ShowLoadingConsumer;
import app.realname.HideLoadingAction;

@SuppressLint("NonConstantResourceId")
public class RealNameActivity extends BaseMvpActivity implements RealNameView {
    /**
     * Unmasked name from the auth record. The submit click sends it when etName is empty or still
     * masked, and showSubmitError masks it again to refill an empty etName.
     */
    public String identityName;
    /**
     * Unmasked ID number from the auth record, used the same way as identityName for the ID field.
     */
    public String identity;
    /**
     * True only after showAuthInfo switches to the read-only text views. Tapping those views then
     * shows a toast. showAuthInfo's editable branch and showSubmitError codes 13016, 14009, 14010
     * and 14011 set it back to false.
     */
    public boolean identityLocked;
    /**
     * The editable name and ID inputs. showAuthInfo and showSubmitError make either these or the
     * tvName/tvIdCardNumber pair visible and hide the other pair.
     */
    @BindView(2131296546)
    public EditText etIdCardNumber;
    @BindView(2131296554)
    public EditText etName;
    /**
     * The ivBottom* and ivTakingPictures* overlays prompt for a photo and are visible only while a
     * slot has no image. The ivWatermark* overlays sit on a loaded image and are hidden when a
     * stored image fails to load.
     */
    @BindView(2131296734)
    public ImageView ivBottomHandCard;
    @BindView(2131296737)
    public ImageView ivBottomNationalEmblem;
    @BindView(2131296738)
    public ImageView ivBottomPortrait;
    @BindView(2131296772)
    public ImageView ivHandCard;
    @BindView(2131296790)
    public ImageView ivNationalEmblem;
    @BindView(2131296810)
    public ImageView ivPortrait;
    @BindView(2131296838)
    public ImageView ivTakingPicturesHandCard;
    @BindView(2131296839)
    public ImageView ivTakingPicturesNationalEmblem;
    @BindView(2131296840)
    public ImageView ivTakingPicturesPortrait;
    @BindView(2131296853)
    public ImageView ivWatermarkHandCard;
    @BindView(2131296854)
    public ImageView ivWatermarkNationalEmblem;
    @BindView(2131296855)
    public ImageView ivWatermarkPortrait;
    /**
     * Its bound id is the same id onViewClicked handles as submit. refreshSubmitButton changes
     * only its background, so the click is always handled and validated.
     */
    @BindView(2131297156)
    public LinearLayout llSubmit;
    /**
     * Used only as a loading spinner. initView disables pulling, so only showSwipLoading,
     * hideSwipLoading and showError change it.
     */
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297905)
    public TextView tvHint;
    @BindView(2131297915)
    public TextView tvIdCardNumber;
    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * Image URL for each slot. An empty or null value means the slot has no image, and both
     * refreshSubmitButton and submit check for that. Stored paths are made absolute with
     * Config.IMGURL2; uploaded URLs are kept as received.
     */
    public String portraitImg;
    public String nationalEmblemImg;
    public String handCardImg;
    /**
     * Read from the intent extra string_statusButtonStr. It is passed on to RealNameStatusActivity
     * after a successful submit, and only if it is not blank.
     */
    public String statusButtonStr;

    @Override
    public int getLayoutId() {
        return 2131493022;
    }

    @Override
    public void initListener() {
        // Filters run in array order, so NameInputFilter sees the input before LengthFilter caps
        // the name at 20 characters.
        NameInputFilter nameFilter = new NameInputFilter(this);
        this.etName.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(20)});
        this.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable this_) {
                // Strip the mask characters of a pre-filled value once the user edits it
                if (RealNameActivity.this.etName.hasFocus()) {
                    // Programmatic setText from showAuthInfo or showSubmitError happens while the
                    // field is unfocused, so the masked value survives until the user edits the
                    // focused field. For example, a focused edit that turns "ab**" into "ab**c"
                    // gives "abc".
                    if (!StringUtils.isTrimEmpty(this_.toString())) {
                        if (this_.toString().contains("*")) {
                            // setText calls this watcher again. The second pass finds no "*" and
                            // stops, so the recursion ends after one extra call.
                            RealNameActivity.this.etName.setText(this_.toString().replace("*", ""));
                            // setText puts the cursor back at the start, so it is moved to the end
                            // to let typing continue naturally.
                            RealNameActivity.this.etName.setSelection(RealNameActivity.this.etName.getText().length());
                        }
                    }
                }
                // Runs on every change, including programmatic pre-fills, so the button style
                // follows the text.
                RealNameActivity.this.refreshSubmitButton();
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int fb, int count) {
            }
        });
        // Same mask-stripping as the name field. No input or length filter is set on the ID field;
        // the submit click checks its length instead.
        this.etIdCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable this_) {
                if (RealNameActivity.this.etIdCardNumber.hasFocus()) {
                    if (!StringUtils.isTrimEmpty(this_.toString())) {
                        if (this_.toString().contains("*")) {
                            RealNameActivity.this.etIdCardNumber.setText(this_.toString().replace("*", ""));
                            RealNameActivity.this.etIdCardNumber.setSelection(RealNameActivity.this.etIdCardNumber.getText().length());
                        }
                    }
                }
                RealNameActivity.this.refreshSubmitButton();
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int fb, int count) {
            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        // Every later cast of mPresenter to RealNamePresenter depends on this return type.
        return new RealNamePresenter(this);
    }

    @Override
    public void initView() {
        // The toolbar gets an empty title; the visible title is written into toolbarTitle instead.
        setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("实名认证");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        // May be null. It is only read in showSubmitSuccess.
        this.statusButtonStr = getIntent().getStringExtra("string_statusButtonStr");
        TextView hintView = this.tvHint;
        // SpanUtils applies a style to the most recently appended text, so only the second string
        // gets the foreground colour. create() writes the result into tvHint.
        SpanUtils utils = new SpanUtils(hintView);
        utils.append(getString(2131755467));
        utils.append(getString(2131755468));
        utils.setForegroundColor(androidx.core.content.ContextCompat.getColor(this, 2131099888));
        utils.create();
        RealNamePresenter presenter = (RealNamePresenter) this.mPresenter;
        // Loads the stored auth record on the io scheduler and delivers it on the main thread. The
        // swipe spinner starts on subscribe, and doFinally hides it on success, error or disposal.
        // Both callbacks and the observer are built from the presenter rather than the view.
        RetrofitManager.create(IAccountApiService.class).getRealNameAuthInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowSwipeLoadingConsumer(presenter))
                .doFinally(new HideSwipeLoadingAction(presenter)).subscribe(new RealNameAuthObserver(presenter));
        // Turns off pull-to-refresh so the spinner shows only during requests.
        this.swipeRefresh.setEnabled(false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, this.swipeRefresh, true);
        this.swipeRefresh.setColorSchemeResources(com.didi.chameleon.sdk.R.color.colorPrimary);
    }

    // The submit button background depends on whether name, ID number and all three photos are present
    public final void refreshSubmitButton() {
        // The name counts as missing only when both etName and tvName are empty, because the value
        // sits in whichever view is visible. For example, in locked mode etName is empty but
        // tvName holds the masked name, so the name counts as present. The ID works the same way.
        // Any empty image URL also counts as missing.
        if (app.util.OutlinedCalls.isEmpty(this.etName) && StringUtils.isTrimEmpty(this.tvName.getText().toString())
                || app.util.OutlinedCalls.isEmpty(this.etIdCardNumber) && StringUtils.isTrimEmpty(this.tvIdCardNumber.getText().toString())
                || StringUtils.isEmpty(this.portraitImg) || StringUtils.isEmpty(this.nationalEmblemImg) || StringUtils.isEmpty(this.handCardImg)) {
            // Only the look changes; clicks on the button are still handled.
            this.llSubmit.setBackgroundResource(2131231288);
        } else {
            this.llSubmit.setBackgroundResource(2131231286);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Takes only the first picked item, since each picker call asks for one picture.
                ArrayList<LocalMedia> collection = (ArrayList) CommonUtils.copyMedia(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
                String path;
                if (collection.size() > 0) {
                    // Uses the compressed path if there is one, then the original path. An empty
                    // list or no usable path gives "", and the method returns before uploading.
                    if (!StringUtils.isTrimEmpty(collection.get(0).getCompressPath())) {
                        path = collection.get(0).getCompressPath();
                    } else if (!StringUtils.isTrimEmpty(collection.get(0).getPath())) {
                        path = collection.get(0).getPath();
                    } else {
                        path = "";
                    }
                } else {
                    path = "";
                }
                if (StringUtils.isTrimEmpty(path)) {
                    return;
                }
                // Request codes match the pickOnePicture calls in onViewClicked and the positions
                // in showUploadedImage: 1 portrait, 2 emblem, 3 hand-held card. Any other code is
                // ignored.
                if (requestCode != 1) {
                    if (requestCode != 2) {
                        if (requestCode == 3) {
                            ((RealNamePresenter) this.mPresenter).uploadFile(path, 3);
                        }
                    } else {
                        ((RealNamePresenter) this.mPresenter).uploadFile(path, 2);
                    }
                } else {
                    ((RealNamePresenter) this.mPresenter).uploadFile(path, 1);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle _this) {
        super.onCreate(_this);
    }

    @Override
    public void showError(String msg) {
        // Also stops the swipe spinner, so a failed fetch does not leave it spinning.
        this.swipeRefresh.setRefreshing(false);
        OrderHelper.showToastApp(msg);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideLoading() {
        // Closes the request dialog opened by showLoading during submit.
        dismissRequestDialog();
    }

    @Override
    public void showErrorToast(String msg) {
        OrderHelper.showToast(this, msg, 0);
    }

    @Override
    public void hideSwipLoading() {
        this.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void showLoading(String substring) {
        showRequestDialog(substring);
    }

    @Override
    public void showSwipLoading() {
        this.swipeRefresh.setRefreshing(true);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View android) {
        // Each id here is one clickable view. Picker clicks pass the request code that
        // onActivityResult maps to a photo slot.
        switch (android.getId()) {
            case 2131297048:
                ActivityUtils.startActivity(CustomerActivity.class);
                return;
            case 2131297156:
                String name;
                // The masked pre-fill, or an empty or hidden etName, falls back to the unmasked
                // identityName. Once the user edits the field, the watcher has removed every "*",
                // so the typed text is used.
                if (app.util.OutlinedCalls.isEmpty(this.etName) || this.etName.getText().toString().contains("*")) {
                    name = this.identityName;
                } else {
                    name = this.etName.getText().toString();
                }
                // Starts from the stored ID and uses the typed value only when it is non-empty and
                // contains no "*".
                String idCardNumber = this.identity;
                if (!app.util.OutlinedCalls.isEmpty(this.etIdCardNumber) && !this.etIdCardNumber.getText().toString().contains("*")) {
                    idCardNumber = this.etIdCardNumber.getText().toString();
                }
                // Checks run in this order: name, ID, ID length, portrait, emblem, hand-held card.
                // The first failure shows a toast and stops; nothing is sent.
                if (StringUtils.isTrimEmpty(name)) {
                    OrderHelper.showToastApp("请输入本人真实姓名");
                } else if (StringUtils.isTrimEmpty(idCardNumber)) {
                    OrderHelper.showToastApp("请输入身份证号");
                } else {
                    // Upper-casing turns a trailing lowercase x into X, and trimming removes outer
                    // spaces before the length check. For example, seventeen digits plus "x",
                    // padded with spaces, becomes 18 characters ending in "X" and passes. Only the
                    // length is checked, not the digits.
                    idCardNumber = idCardNumber.toUpperCase().trim();
                    if (idCardNumber.trim().length() != 18) {
                        OrderHelper.showToastApp("身份证号有误，请修改后重新提交");
                    } else if (StringUtils.isTrimEmpty(this.portraitImg)) {
                        OrderHelper.showToastApp("请上传身份证人像面");
                    } else if (StringUtils.isTrimEmpty(this.nationalEmblemImg)) {
                        OrderHelper.showToastApp("请上传身份证国徽面");
                    } else if (StringUtils.isTrimEmpty(this.handCardImg)) {
                        OrderHelper.showToastApp("请上传手持身份证照片");
                    } else {
                        RealNamePresenter presenter = (RealNamePresenter) this.mPresenter;
                        // These keys form the JSON body. The image values are full URLs, either
                        // stored paths prefixed with IMGURL2 or URLs returned by upload.
                        HashMap map = new HashMap<>();
                        map.put("identity", idCardNumber);
                        map.put("identityName", name);
                        map.put("identityNationalEmblemSideImg", this.nationalEmblemImg);
                        map.put("identityPersonSideImg", this.portraitImg);
                        map.put("identityHandheldCardImg", this.handCardImg);
                        // Posts the map as a JSON body on the io scheduler. The loading dialog
                        // opens on subscribe and closes in doFinally, and RealNameSubmitObserver,
                        // built from the presenter, handles the result.
                        RetrofitManager.create(IAccountApiService.class)
                                .postSaveRealNameAuth(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                        com.blankj.utilcode.util.GsonUtils.toJson(map))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(new ShowLoadingConsumer(presenter))
                                .doFinally(new HideLoadingAction(presenter)).subscribe(new RealNameSubmitObserver(presenter));
                    }
                }
                return;
            case 2131297443:
                // Request code 3 becomes the hand-held card slot in onActivityResult and
                // showUploadedImage.
                CommonUtils.pickOnePicture(this, 3);
                return;
            case 2131297450:
                CommonUtils.pickOnePicture(this, 2);
                return;
            case 2131297462:
                CommonUtils.pickOnePicture(this, 1);
                return;
            // These ids belong to tvIdCardNumber and tv_name, the read-only views. They leave the
            // switch so the check below can run; every other id has already returned.
            case 2131297915:
            case com.didi.chameleon.weex.R.id.tv_name:
                break;
            default:
                return;
        }
        // When the identity is not locked, tapping these views does nothing.
        if (this.identityLocked) {
            OrderHelper.showToastApp("身份信息已上传，不可修改");
        }
    }

    @Override
    public void showAuthError(BaseErrorBean baseErrorBean) {
        // Shows the error and puts the same placeholder drawable, with 10dp rounded corners, into
        // all three slots. It also hides every watermark and prompt overlay.
        OrderHelper.showToastApp(baseErrorBean.getError());
        Glide.with(BaseApp.appContext).load(2131624348).apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(this.ivPortrait);
        Glide.with(BaseApp.appContext).load(2131624348).apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(this.ivNationalEmblem);
        Glide.with(BaseApp.appContext).load(2131624348).apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(this.ivHandCard);
        this.ivWatermarkPortrait.setVisibility(View.GONE);
        this.ivWatermarkNationalEmblem.setVisibility(View.GONE);
        this.ivWatermarkHandCard.setVisibility(View.GONE);
        this.ivTakingPicturesPortrait.setVisibility(View.GONE);
        this.ivTakingPicturesNationalEmblem.setVisibility(View.GONE);
        this.ivTakingPicturesHandCard.setVisibility(View.GONE);
        this.ivBottomPortrait.setVisibility(View.GONE);
        this.ivBottomNationalEmblem.setVisibility(View.GONE);
        this.ivBottomHandCard.setVisibility(View.GONE);
    }

    @Override
    public void showAuthInfo(RealNameAuthInfoBean payloadBean) {
        // A null bean or payload leaves the screen as it is and skips refreshSubmitButton.
        if (payloadBean != null && payloadBean.getPayload() != null) {
            RealNameAuthInfoBean.PayloadBean payload = payloadBean.getPayload();
            // These are kept unmasked, so submit and submitError can fall back to them while the
            // fields show the maskName and maskIdNumber forms.
            this.identityName = payload.getIdentityName();
            this.identity = payload.getIdentity();
            // Only the "Init" status, together with both values passing the StringUtils.isTrimEmpty checks, locks the
            // identity into read-only text. Every other case leaves it editable and pre-filled.
            if (StringUtils.equals("Init", payload.getCheckStatus()) && !StringUtils.isTrimEmpty(payload.getIdentityName())
                    && !StringUtils.isTrimEmpty(payload.getIdentity())) {
                this.identityLocked = true;
                this.etName.setVisibility(View.GONE);
                this.etIdCardNumber.setVisibility(View.GONE);
                this.tvName.setVisibility(View.VISIBLE);
                this.tvIdCardNumber.setVisibility(View.VISIBLE);
                this.tvName.setText(CommonUtils.maskName(payload.getIdentityName()));
                this.tvIdCardNumber.setText(CommonUtils.maskIdNumber(payload.getIdentity()));
            } else {
                this.identityLocked = false;
                this.etName.setVisibility(View.VISIBLE);
                this.etIdCardNumber.setVisibility(View.VISIBLE);
                this.tvName.setVisibility(View.GONE);
                this.tvIdCardNumber.setVisibility(View.GONE);
                // setText calls the text watchers, which refresh the button. The fields are
                // unfocused at this point, so the masked text stays.
                this.etName.setText(CommonUtils.maskName(payload.getIdentityName()));
                this.etIdCardNumber.setText(CommonUtils.maskIdNumber(payload.getIdentity()));
            }
            // A blank stored image shows the prompt overlays. Otherwise the watermark is shown,
            // the prompts are hidden, and the URL is saved. A value containing "http" anywhere is
            // used as it is; any other value is prefixed with Config.IMGURL2, so "a/b.jpg" becomes
            // IMGURL2 + "a/b.jpg".
            if (StringUtils.isTrimEmpty(payload.getIdentityPersonSideImg())) {
                this.ivTakingPicturesPortrait.setVisibility(View.VISIBLE);
                this.ivBottomPortrait.setVisibility(View.VISIBLE);
            } else {
                this.ivWatermarkPortrait.setVisibility(View.VISIBLE);
                this.ivTakingPicturesPortrait.setVisibility(View.GONE);
                this.ivBottomPortrait.setVisibility(View.GONE);
                if (payload.getIdentityPersonSideImg().contains("http")) {
                    this.portraitImg = payload.getIdentityPersonSideImg();
                } else {
                    this.portraitImg = Config.IMGURL2 + payload.getIdentityPersonSideImg();
                }
                // On failure the error drawable is the same placeholder showAuthError uses. The
                // listener returns false so Glide still applies that drawable after the watermark
                // is hidden.
                RequestBuilder<Drawable> builder = (RequestBuilder) Glide.with(BaseApp.appContext).load(this.portraitImg)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).error(2131624348);
                builder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
                        RealNameActivity.this.ivWatermarkPortrait.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
                builder.into(this.ivPortrait);
            }
            // Same rules as the portrait slot, applied to the emblem side and nationalEmblemImg.
            if (StringUtils.isTrimEmpty(payload.getIdentityNationalEmblemSideImg())) {
                this.ivTakingPicturesNationalEmblem.setVisibility(View.VISIBLE);
                this.ivBottomNationalEmblem.setVisibility(View.VISIBLE);
            } else {
                this.ivWatermarkNationalEmblem.setVisibility(View.VISIBLE);
                this.ivTakingPicturesNationalEmblem.setVisibility(View.GONE);
                this.ivBottomNationalEmblem.setVisibility(View.GONE);
                if (payload.getIdentityNationalEmblemSideImg().contains("http")) {
                    this.nationalEmblemImg = payload.getIdentityNationalEmblemSideImg();
                } else {
                    this.nationalEmblemImg = Config.IMGURL2 + payload.getIdentityNationalEmblemSideImg();
                }
                RequestBuilder<Drawable> builder = (RequestBuilder) Glide.with(BaseApp.appContext).load(this.nationalEmblemImg)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).error(2131624348);
                builder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
                        RealNameActivity.this.ivWatermarkNationalEmblem.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
                builder.into(this.ivNationalEmblem);
            }
            // Same rules again, for the hand-held card and handCardImg.
            if (StringUtils.isTrimEmpty(payload.getIdentityHandheldCardImg())) {
                this.ivTakingPicturesHandCard.setVisibility(View.VISIBLE);
                this.ivBottomHandCard.setVisibility(View.VISIBLE);
            } else {
                this.ivWatermarkHandCard.setVisibility(View.VISIBLE);
                this.ivTakingPicturesHandCard.setVisibility(View.GONE);
                this.ivBottomHandCard.setVisibility(View.GONE);
                if (payload.getIdentityHandheldCardImg().contains("http")) {
                    this.handCardImg = payload.getIdentityHandheldCardImg();
                } else {
                    this.handCardImg = Config.IMGURL2 + payload.getIdentityHandheldCardImg();
                }
                RequestBuilder<Drawable> builder = (RequestBuilder) Glide.with(BaseApp.appContext).load(this.handCardImg)
                        .apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).error(2131624348);
                builder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
                        RealNameActivity.this.ivWatermarkHandCard.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
                builder.into(this.ivHandCard);
            }
            // Success and Init show no dialog. Apply shows a pending-review dialog whose only
            // button uses FinishActivityListener. Any other status shows the rejection dialog,
            // unless the intent extra showDialog equals "close".
            if (!(StringUtils.equals("Success", payload.getCheckStatus()) || StringUtils.equals("Init", payload.getCheckStatus()))) {
                if (StringUtils.equals("Apply", payload.getCheckStatus())) {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {"您的实名认证信息正在审核中"};
                    // Filling the dialog list is wrapped so an exception is logged with tag "TG"
                    // instead of stopping the dialog from showing.
                    try {
                        (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                    } catch (Exception e1) {
                        app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.body = "审核大约需要1-2个工作日，请耐心等候...";
                    dialog.positiveText = "好的，知道了";
                    dialog.listener = new FinishActivityListener(this);
                    dialog.show();
                } else if (getIntent().getStringExtra("showDialog") == null
                        || !StringUtils.equals(getIntent().getStringExtra("showDialog"), "close")) {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {"您的实名认证信息审核未通过"};
                    try {
                        (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                    } catch (Exception e1) {
                        app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    // When the check detail is blank the body is empty. Otherwise the detail
                    // follows a fixed reason prefix.
                    dialog.body = StringUtils.isTrimEmpty(payload.getCheckDetail()) ? "" :
                            app.util.OutlinedCalls.newBuilder("未通过原因：").append(payload.getCheckDetail()).toString();
                    dialog.negativeText = "取消";
                    dialog.positiveText = "重新认证";
                    // No listener is assigned here, unlike the Apply dialog.
                    dialog.show();
                }
            }
            // Runs after the image fields may have been filled, so the button style reflects the
            // stored images.
            refreshSubmitButton();
        }
    }

    @Override
    public void showSubmitSuccess(BaseBean baseBean) {
        // Opens the status screen and finishes this one, so Back does not return to the form.
        Intent intent = new Intent(this, RealNameStatusActivity.class);
        if (!StringUtils.isTrimEmpty(this.statusButtonStr)) {
            intent.putExtra("string_statusButtonStr", this.statusButtonStr);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showUploadedImage(String url, int position) {
        // Positions 1, 2 and 3 map to portrait, emblem and hand-held card, the same as the request
        // codes. The URL is stored as received, without the IMGURL2 prefix. No error drawable or
        // listener is set, so the watermark stays shown even if loading fails. Any other position
        // only refreshes the button.
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    this.handCardImg = url;
                    Glide.with(BaseApp.appContext).load(this.handCardImg).apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(this.ivHandCard);
                    this.ivWatermarkHandCard.setVisibility(View.VISIBLE);
                    this.ivTakingPicturesHandCard.setVisibility(View.GONE);
                    this.ivBottomHandCard.setVisibility(View.GONE);
                }
            } else {
                this.nationalEmblemImg = url;
                Glide.with(BaseApp.appContext).load(this.nationalEmblemImg).apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(this.ivNationalEmblem);
                this.ivWatermarkNationalEmblem.setVisibility(View.VISIBLE);
                this.ivTakingPicturesNationalEmblem.setVisibility(View.GONE);
                this.ivBottomNationalEmblem.setVisibility(View.GONE);
            }
        } else {
            this.portraitImg = url;
            Glide.with(BaseApp.appContext).load(this.portraitImg).apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(this, 10.0F), 0))).into(this.ivPortrait);
            this.ivWatermarkPortrait.setVisibility(View.VISIBLE);
            this.ivTakingPicturesPortrait.setVisibility(View.GONE);
            this.ivBottomPortrait.setVisibility(View.GONE);
        }
        refreshSubmitButton();
    }

    @Override
    public void showSubmitError(BaseErrorBean baseErrorBean) {
        // A null error does nothing. A blank code shows the error text as a toast. Codes 13016,
        // 14009, 14010 and 14011 unlock the identity. 13064 shows only a dialog, and any other
        // code shows a toast.
        if (baseErrorBean != null) {
            if (StringUtils.isTrimEmpty(baseErrorBean.getCode())) {
                OrderHelper.showToastApp(baseErrorBean.getError());
            } else {
                String code = baseErrorBean.getCode();
                switch (code) {
                    // For 13016 the error text is read as "title&body". For example, "A&B" lists
                    // "A", shows body "B", and uses CustomerServiceOpenerB. Text without "&", or
                    // like "A&" where split drops the trailing empty piece, shows the whole text
                    // with CustomerServiceOpenerA. A blank error unlocks the fields but shows no
                    // dialog.
                    case "13016": {
                        this.identityLocked = false;
                        this.etName.setVisibility(View.VISIBLE);
                        this.etIdCardNumber.setVisibility(View.VISIBLE);
                        // Refills only empty fields so typed text is kept. A masked refill makes
                        // submit fall back to identityName and identity.
                        if (app.util.OutlinedCalls.isEmpty(this.etName)) {
                            this.etName.setText(CommonUtils.maskName(this.identityName));
                        }
                        if (app.util.OutlinedCalls.isEmpty(this.etIdCardNumber)) {
                            this.etIdCardNumber.setText(CommonUtils.maskIdNumber(this.identity));
                        }
                        this.tvName.setVisibility(View.GONE);
                        this.tvIdCardNumber.setVisibility(View.GONE);
                        if (!StringUtils.isTrimEmpty(baseErrorBean.getError())) {
                            String[] arr = baseErrorBean.getError().split("&");
                            if (arr.length > 1) {
                                ContentDialog dialog = new ContentDialog(this);
                                dialog.title = "提示";
                                String[] contents = {arr[0]};
                                try {
                                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                                } catch (Exception e1) {
                                    app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                }
                                dialog.body = arr[1];
                                dialog.negativeText = "联系客服";
                                dialog.positiveText = "重新输入";
                                dialog.listener = new CustomerServiceOpenerB(this);
                                dialog.show();
                            } else {
                                ContentDialog dialog = new ContentDialog(this);
                                dialog.title = "提示";
                                String[] contents = {baseErrorBean.getError()};
                                try {
                                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                                } catch (Exception e1) {
                                    app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                }
                                dialog.negativeText = "取消";
                                dialog.positiveText = "联系客服";
                                dialog.listener = new CustomerServiceOpenerA(this);
                                dialog.show();
                            }
                        }
                        return;
                    }
                    // Shows the error in a one-button dialog and leaves the fields and the lock as
                    // they are.
                    case "13064": {
                        ContentDialog dialog = new ContentDialog(this);
                        dialog.title = "提示";
                        String[] contents = {baseErrorBean.getError()};
                        try {
                            (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                        } catch (Exception e1) {
                            app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                        }
                        dialog.positiveText = "好的，知道了";
                        dialog.show();
                        return;
                    }
                    // Unlocks and refills like 13016, but every dialog has one button and no
                    // listener. For example, "A&" contains "&" yet splits to one piece, so the
                    // whole text is listed. "&B" splits to "" and "B", so an empty item is listed
                    // with body "B".
                    case "14009":
                    case "14011": {
                        this.identityLocked = false;
                        this.etName.setVisibility(View.VISIBLE);
                        this.etIdCardNumber.setVisibility(View.VISIBLE);
                        if (app.util.OutlinedCalls.isEmpty(this.etName)) {
                            this.etName.setText(CommonUtils.maskName(this.identityName));
                        }
                        if (app.util.OutlinedCalls.isEmpty(this.etIdCardNumber)) {
                            this.etIdCardNumber.setText(CommonUtils.maskIdNumber(this.identity));
                        }
                        this.tvName.setVisibility(View.GONE);
                        this.tvIdCardNumber.setVisibility(View.GONE);
                        // Unlike 13016 and 14010, this case reads the error text without the StringUtils.isTrimEmpty
                        // check and splits it only when it contains "&".
                        if (baseErrorBean.getError().contains("&")) {
                            String[] arr = baseErrorBean.getError().split("&");
                            if (arr.length > 1) {
                                ContentDialog dialog = new ContentDialog(this);
                                dialog.title = "提示";
                                String[] contents = {arr[0]};
                                try {
                                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                                } catch (Exception e1) {
                                    app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                }
                                dialog.body = arr[1];
                                dialog.positiveText = "好的，知道了";
                                dialog.show();
                            } else {
                                ContentDialog dialog = new ContentDialog(this);
                                dialog.title = "提示";
                                String[] contents = {baseErrorBean.getError()};
                                try {
                                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                                } catch (Exception e1) {
                                    app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                }
                                dialog.positiveText = "好的，知道了";
                                dialog.show();
                            }
                        } else {
                            ContentDialog dialog = new ContentDialog(this);
                            dialog.title = "提示";
                            String[] contents = {baseErrorBean.getError()};
                            try {
                                (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                            } catch (Exception e1) {
                                app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            dialog.positiveText = "好的，知道了";
                            dialog.show();
                        }
                        return;
                    }
                    // Splits the error the same way as 13016, but both dialogs offer cancel and
                    // contact buttons. The split form uses CustomerServiceOpenerC and the
                    // whole-text form uses CustomerServiceOpenerD. A blank error shows no dialog.
                    case "14010": {
                        this.identityLocked = false;
                        this.etName.setVisibility(View.VISIBLE);
                        this.etIdCardNumber.setVisibility(View.VISIBLE);
                        if (app.util.OutlinedCalls.isEmpty(this.etName)) {
                            this.etName.setText(CommonUtils.maskName(this.identityName));
                        }
                        if (app.util.OutlinedCalls.isEmpty(this.etIdCardNumber)) {
                            this.etIdCardNumber.setText(CommonUtils.maskIdNumber(this.identity));
                        }
                        this.tvName.setVisibility(View.GONE);
                        this.tvIdCardNumber.setVisibility(View.GONE);
                        if (!StringUtils.isTrimEmpty(baseErrorBean.getError())) {
                            String[] arr = baseErrorBean.getError().split("&");
                            if (arr.length > 1) {
                                ContentDialog dialog = new ContentDialog(this);
                                dialog.title = "提示";
                                String[] contents = {arr[0]};
                                try {
                                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                                } catch (Exception e1) {
                                    app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                }
                                dialog.body = arr[1];
                                dialog.negativeText = "取消";
                                dialog.positiveText = "联系客服";
                                dialog.listener = new CustomerServiceOpenerC(this);
                                dialog.show();
                                return;
                            }
                            ContentDialog dialog = new ContentDialog(this);
                            dialog.title = "提示";
                            String[] contents = {baseErrorBean.getError()};
                            try {
                                (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                            } catch (Exception e1) {
                                app.util.OutlinedCalls.logError(e1, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            dialog.negativeText = "取消";
                            dialog.positiveText = "联系客服";
                            dialog.listener = new CustomerServiceOpenerD(this);
                            dialog.show();
                        }
                        return;
                    }
                    default: {
                        // Codes not listed above show only a toast and leave the form as it is.
                        OrderHelper.showToastApp(baseErrorBean.getError());
                    }
                }
            }
        }
    }
}
