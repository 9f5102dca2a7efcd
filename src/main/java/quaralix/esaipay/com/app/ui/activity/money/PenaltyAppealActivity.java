/*
 * Lets the user appeal a penalty and attach pictures. initView reads the penalty id, pay order id
 * and debt amount from intent extras, shows the amount, and sets up a Flexbox image grid. It also
 * registers observers for the appeal and picture-upload results and a submit listener. Pictures
 * picked in the selector come back through onActivityResult, which refills mediaList.
 * tuiUploadImgId removes one image. The adapter shares the mediaList object, so changes to the
 * list show after a notify call.
 */
package quaralix.esaipay.com.app.ui.activity.money;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.ui.image.grid.ImageGridAdapter;
import app.binding.WithdrawBinding;
import app.ui.money.listener.PenaltyAppealCallbackHolder;
import app.ui.money.listener.PenaltyAppealResultObserver;
import app.ui.money.listener.PenaltyAppealSubmitListener;
import app.ui.money.listener.PenaltyTouchInterceptListener;
import app.ui.money.listener.PenaltyUploadObserver;
import app.viewmodel.PenaltyAppealViewModel;

import app.util.CommonUtils;

import com.luck.picture.lib.PictureSelector;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.router.TuiUploadImgId;

public class PenaltyAppealActivity extends BaseDataBindingActivity<PenaltyAppealViewModel, WithdrawBinding> implements TuiUploadImgId {

    public static final int DEFAULT_VALUE = 0;
    public String traderPenaltyId;
    public String payOrderId;
    public String debtMoney;
    public ImageGridAdapter adapter;
    public List<String> urls;
    /**
     * The adapter is given this same list object, so it must be changed in place; if it were
     * reassigned, adapter.images would need updating too.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Tracks how many images are selected; it is set after a non-empty pick and decremented on
     * each removal.
     */
    public int imageCount = 0;

    @Override
    public int getLayoutId() {
        return 2131493008;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.titleText.setText("我要申诉");

        traderPenaltyId = getIntent().getStringExtra("str_traderPenaltyId");
        payOrderId = getIntent().getStringExtra("str_payOrderId");
        debtMoney = getIntent().getStringExtra("str_debtMoney");

        mViewBinding.debtMoneyView.setText(debtMoney);
        mViewBinding.interceptView.setOnTouchListener(new PenaltyTouchInterceptListener(this));

        urls = new ArrayList<>();
        adapter = new ImageGridAdapter(this);
        mViewBinding.recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        adapter.images = mediaList;
        adapter.listener = new PenaltyAppealCallbackHolder(this);
        mViewBinding.recyclerView.setAdapter(adapter);

        mViewModel.appealResult.observe(this, new PenaltyAppealResultObserver(this));
        mViewModel.picturesResult.observe(this, new PenaltyUploadObserver(this));
        mViewBinding.submitButton.setOnClickListener(new PenaltyAppealSubmitListener(this));
    }

    @Override
    public void onBoundViewModel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return is handled, so a cancelled picker leaves the earlier selection
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Clearing first makes a new pick replace the old one: 2 earlier images plus a
                    // pick of 3 leaves 3, not 5.
                    mediaList.clear();
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    mediaList.addAll(CommonUtils.copyMedia(result));
                    // When nothing came back, this stops before imageCount and the grid are
                    // updated.
                    if (mediaList.size() <= 0) break;
                    imageCount = mediaList.size();
                    adapter.images = mediaList;
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void tuiUploadImgId(List<LocalMedia> list, int position) {
        // The position must be a valid index into mediaList. With 3 images, removing position 1
        // leaves 2 in the list and imageCount at 2. The passed list is not used.
        imageCount--;
        mediaList.remove(position);
        adapter.notifyDataSetChanged();
    }
}
