/*
 * Collects a card number, a bank and a name to bind a bank card, with optional reading of a card
 * photo. initView decorates the error text with an icon span, fills the real-name hint from the
 * intent, and attaches the input watchers. It also connects five view-model LiveData streams to
 * their observers. A picked photo comes back through onActivityResult, which uploads the first
 * compressed image into uploadFiles. A chosen bank arrives through onChooseBank. The text watcher
 * and onChooseBank both call updateConfirmState, onResume reloads real-name info, and
 * onAttachedToWindow shows a one-time guide popup.
 */
package quaralix.esaipay.com.app.ui.activity.withdraw.bank;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;

import com.luck.picture.lib.PictureSelector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;
import app.binding.BindingBankCardBinding;
import quaralix.esaipay.com.app.router.bank.ChooseBankRouter;
import quaralix.esaipay.com.app.service.IWalletApiService;
import app.util.TextWatcherLimiter;
import app.ui.dialog.CenteredImageSpan;
import app.withdraw.observer.BankCardOcrListObserver;
import quaralix.esaipay.com.app.vm.repository.withdraw.BindingBankCardRepository;
import app.vm.withdraw.bankcard.BindingBankCardViewModel;
import app.wallet.bankcard.callback.PopupShowRunnable;
import app.wallet.bankcard.callback.BindCardResultObserver;
import app.wallet.bankcard.callback.OcrUploadObserver;
import app.wallet.bankcard.callback.RealNameInfoObserver;
import app.wallet.bankcard.callback.BankListObserver;
import app.wallet.bankcard.callback.BankCardOcrObserver;

public class BindingBankCardActivity extends BaseDataBindingActivity<BindingBankCardViewModel, BindingBankCardBinding> implements ChooseBankRouter {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Defaults to empty and is replaced only when the intent supplies a non-blank
     * "string_realName".
     */
    public String realName = "";
    /**
     * Set by onChooseBank; null until a bank has been chosen.
     */
    public BankListBean.PayloadBean selectedBank;
    /**
     * Not assigned anywhere in this class.
     */
    public String cardNumber = null;

    public class BindingBankCardHandler {
        public final BindingBankCardActivity outerActivity = BindingBankCardActivity.this; // the outer activity, read by the data binding's click dispatch
        public final BindingBankCardActivity activity = BindingBankCardActivity.this; // the same, under the name the dialog confirm listener reads
        public BindingBankCardHandler() {
        }
    }

    /** Enables the confirm control only when all three inputs are filled. */
    public void updateConfirmState() {
        // The selected state of tipText serves as the confirm indicator. For example, a name of
        // only spaces is trim-empty, so tipText is deselected even when the other two fields are
        // filled.
        this.mViewBinding.tipText.setSelected(!StringUtils.isTrimEmpty(this.mViewBinding.amountEdit.getText().toString()) && !StringUtils.isTrimEmpty(this.mViewBinding.cardEdit.getText().toString()) && !StringUtils.isTrimEmpty(this.mViewBinding.nameEdit.getText().toString()));
    }

    @Override
    public int getLayoutId() {
        return 2131492916;
    }

    @Override
    public void onBoundViewModel() {
        this.mViewBinding.setHandler(new BindingBankCardHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(this.mViewBinding.toolbarBinding.toolbar);
        this.mViewBinding.toolbarBinding.titleView.setText("绑定银行卡");
        Drawable drawable = getResources().getDrawable(2131624316, null);
        if (drawable != null) {
            // An ImageSpan draws its drawable at these bounds, so the icon renders as a 14dp
            // square.
            drawable.setBounds(0, 0, com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(14.0f), com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(14.0f));
            CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
            // The "image " prefix is 6 characters; the icon span below covers indices 0 to 5, the
            // word "image", and the space separates the icon from the original text.
            SpannableString spannableString = new SpannableString(app.util.OutlinedCalls.newBuilder("image ").append((Object) this.mViewBinding.errorText.getText()).toString());
            spannableString.setSpan(centeredImageSpan, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Colors the last 12 characters of the combined text. For a 30-character original, the
            // total is 36 and the color covers 24 to 36. The original text must be at least 6
            // characters, or the start index goes negative and setSpan rejects it.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099888)), spannableString.length() - 12, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.mViewBinding.errorText.setText(spannableString);
        }
        // The intent extra is read twice, once for the blank check and once to store it.
        if (!(getIntent() == null || StringUtils.isTrimEmpty(getIntent().getStringExtra("string_realName")))) {
            this.realName = getIntent().getStringExtra("string_realName");
            this.mViewBinding.hintText.setText(CommonUtils.maskName(this.realName));
            this.mViewBinding.amountEdit.setHint(String.format("请输入%s本人银行卡号", CommonUtils.maskName(this.realName)));
        }
        // The limiter is added before the confirm watcher, so it sees each edit of amountEdit
        // first.
        TextWatcherLimiter limiter = new TextWatcherLimiter(this.mViewBinding.amountEdit, 4);
        limiter.limitListener = new TextWatcherLimiter.OnLimitListener() {
        };
        this.mViewBinding.amountEdit.addTextChangedListener(limiter);
        TextWatcher confirmStateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Re-checks the confirm state on every card-number or name edit. onChooseBank also
            // triggers it.
            @Override
            public void afterTextChanged(Editable s) {
                BindingBankCardActivity.this.updateConfirmState();
            }
        };
        // cardEdit gets no watcher because it is only filled by onChooseBank, which calls
        // updateConfirmState itself.
        this.mViewBinding.amountEdit.addTextChangedListener(confirmStateWatcher);
        this.mViewBinding.nameEdit.addTextChangedListener(confirmStateWatcher);
        // Each observer is built with this activity and uses it as lifecycle owner.
        this.mViewModel.stringData.observe(this, new BindCardResultObserver(this));
        this.mViewModel.bankListData.observe(this, new BankListObserver(this));
        this.mViewModel.realNameAuthInfo.observe(this, new RealNameInfoObserver(this));
        this.mViewModel.uploadFiles.observe(this, new OcrUploadObserver(this));
        this.mViewModel.bankCardOcr.observe(this, new BankCardOcrObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or unrelated results only reach super.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Only the first selected item is used; an empty list leaves the screen unchanged.
            ArrayList<LocalMedia> selectList = (ArrayList) CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(data));
            if (selectList.size() > 0) {
                String path = selectList.get(0).getCompressPath();
                BindingBankCardViewModel bindingBankCardViewModel = this.mViewModel;
                // The upload request is built here against the view model's repository, which must
                // be a BindingBankCardRepository for this cast.
                BindingBankCardRepository bindingBankCardRepository = (BindingBankCardRepository) bindingBankCardViewModel.mRepository;
                BaseLiveData<BaseLiveDataWrapper<List<UploadFileBean>>> baseLiveData = bindingBankCardViewModel.uploadFiles;
                Objects.requireNonNull(bindingBankCardRepository);
                File file = new File(path);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", "", RequestBody.create(MediaType.parse("image/*"), file));
                // Loading is flagged on the LiveData before the request starts, so its observer
                // can show progress.
                baseLiveData.setShowLoading(true);
                // The response lands in uploadFiles, which OcrUploadObserver watches from
                // initView.
                bindingBankCardRepository.rxjava(baseLiveData, bindingBankCardRepository.apiService().uploadBankCardImage(filePart), new BankCardOcrListObserver(bindingBankCardRepository, baseLiveData));
            }
        }
        // super runs for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Show the guide only once
        if (!getSharedPreferences("esaipay_worker", Context.MODE_PRIVATE).getBoolean("key_boolean_binding_bank_card_guide", false)) {
            CommonUtils.putBoolean(this, "key_boolean_binding_bank_card_guide", true);
            // Posted on a view with a 300 ms delay rather than shown directly from the attach
            // callback.
            this.mViewBinding.clearIcon.postDelayed(new PopupShowRunnable(this), 300L);
        }
    }

    @Override
    public void onChooseBank(BankListBean.PayloadBean bank) {
        this.selectedBank = bank;
        // cardEdit shows the bank's short name, while the full bean is kept in selectedBank.
        this.mViewBinding.cardEdit.setText(bank.getSimpleName());
        updateConfirmState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first start, so the realNameAuthInfo observer gets
        // fresh data each time.
        this.mViewModel.loadRealNameAuthInfo(false);
    }
}
