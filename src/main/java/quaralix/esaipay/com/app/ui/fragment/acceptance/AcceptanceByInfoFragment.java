/*
 * Shows an owner-acceptance page for one order: a tip with a link to a rules page, a phone-number
 * field and a single-choice list of customer names, all prepared from the order id and payload in
 * the fragment arguments. Each time the page becomes visible it asks the order service whether
 * acceptance already succeeded, and the answer arrives in showAcceptanceHasSuccess, which switches
 * between the form, an error layout and a success toast that closes the host. The host must be
 * AlternativeOwnerAcceptanceActivity: it receives the root view for its pager, bottom-bar updates
 * and finish calls. The other view callbacks each hand off to one ViewUtils helper, and
 * getSelectedContent lets callers read the chosen name.
 */
package quaralix.esaipay.com.app.ui.fragment.acceptance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.format.AppHelper;

import app.base.listener.ViewUtils;
import app.binding.AcceptanceBinding;
import app.ui.acceptance.presenter.AcceptancePresenter;
import app.ui.acceptance.presenter.AcceptanceResultHandler;
import app.ui.acceptance.presenter.AcceptanceSuccessObserver;
import app.ui.acceptance.presenter.AcceptanceView;
import app.util.OrderHelper;
import app.util.RetrofitManager;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.SelectAdapter;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.AcceptanceHasSuccessBean;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.PrivacyNumberOrderBean;
import quaralix.esaipay.com.app.bean.SelectBean;
import quaralix.esaipay.com.app.router.OwnerAcceptanceRouter;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class AcceptanceByInfoFragment extends BaseMvpFragment implements AcceptanceView {

    /**
     * The six annotated views are filled in by AcceptanceByInfoFragment_ViewBinding and set back
     * to null by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.et_phone_number)
    public EditText etPhoneNumber;
    @BindView(R.id.tv_phone_number_error_tip)
    public TextView tvPhoneNumberErrorTip;
    @BindView(R.id.rv_info)
    public RecyclerView rvInfo;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.ll_error)
    public LinearLayout llError;
    /**
     * Backs the name list; initViews fills it, the item-click handler keeps at most one entry
     * selected, and getSelectedContent reads it.
     */
    public SelectAdapter adapter;
    public List<SelectBean> selectBeans = new ArrayList<>();
    public String orderId;
    public PrivacyNumberOrderBean.PayloadBean payload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate so orderId and payload are already set by the
        // time the base class runs; without arguments both stay null.
        if (getArguments() != null) {
            orderId = getArguments().getString("str_orderId");
            // A failed cast is logged and leaves payload null, which later just means an empty
            // name list.
            try{
                payload = (PrivacyNumberOrderBean.PayloadBean)getArguments().getSerializable("ser_bean");
            }catch (Exception ex){
                AppHelper.logError(ex, AppHelper.message("onCreate: "), "TG");
            }
        }

        super.onCreate(savedInstanceState);
    }


    /**
     * Runs on every return to visibility, not just once, so the acceptance status is checked again
     * each time. The request runs on the io scheduler and its result is observed on the main
     * thread, because the observer's presenter ends up touching views.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        AcceptancePresenter presenter = (AcceptancePresenter) mPresenter;
        RetrofitManager.create(IOrderApiService.class).getHasSuccess(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AcceptanceSuccessObserver(presenter));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_acceptance_by_info;
    }

    @Override
    public BasePresenter initPresenter() {
        return new AcceptancePresenter(this);
    }

    @Override
    public void initViews() {
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        // The clickable span covers offsets 35 to 41, which is the six characters of the bracketed
        // rule title at the end of this text (the opening bracket is at index 35 and the closing
        // one at 40). Changing the text means recomputing both offsets.
        SpannableString tip = new SpannableString("请输入业主的真实手机号，如客服回访发现虚假号码，将按虚假完工处罚。详见《惩罚规则》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the help-detail screen with a fixed id extra.
                Intent mainActivityIntent = new Intent(requireActivity(), HelpCenterDetailActivity.class);
                mainActivityIntent.putExtra("id", "1610929266737156097");
                startActivity(mainActivityIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0079C3"));
                ds.setUnderlineText(true);
            }
        };
        tip.setSpan(clickableSpan, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(tip);
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Typing into the phone field hides any phone error tip that is showing, so the tip
            // stays hidden until something shows it again.
            @Override
            public void afterTextChanged(Editable s) {
                if (tvPhoneNumberErrorTip.getVisibility() == View.VISIBLE) {
                    tvPhoneNumberErrorTip.setVisibility(View.GONE);
                }
            }
        });


        // Builds one option per selected customer name and then a final "none of the above"
        // option. For names A and B the list is A, B, none. With no payload or no names the list
        // stays empty and nothing is shown.
        if (payload != null && payload.getSelectedCustomerNames() != null && payload.getSelectedCustomerNames().size() > 0) {
            selectBeans.clear();
            for (int i = 0; i < payload.getSelectedCustomerNames().size(); i++) {
                selectBeans.add(new SelectBean(payload.getSelectedCustomerNames().get(i)));
            }
            selectBeans.add(new SelectBean("以上都不是"));

        }
        adapter = new SelectAdapter(selectBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectBeans.get(position).isSelected()) {
                    selectBeans.get(position).setSelected(false);
                } else {
                    for (int i = 0; i < selectBeans.size(); i++) {
                        selectBeans.get(i).setSelected(false);
                    }
                    selectBeans.get(position).setSelected(true);
                }
                AcceptanceByInfoFragment.this.adapter.notifyDataSetChanged();
            }
        });
        // The flexbox layout manager wraps the name options across rows rather than stacking them
        // in a single column.
        rvInfo.setLayoutManager(new FlexboxLayoutManager(requireActivity()));
        rvInfo.setAdapter(adapter);
        // Register this page's root view with the host activity's pager under position 1
        try{
            // If the host is not AlternativeOwnerAcceptanceActivity, the cast throws, and the
            // exception is logged instead of crashing.
            BaseDataBindingActivity ownerAcceptanceActivity=(AlternativeOwnerAcceptanceActivity)this.getActivity();
            if(ownerAcceptanceActivity!=null){
                ((AcceptanceBinding) ownerAcceptanceActivity.mViewBinding).viewPager.pageViews.put(1, this.mRootView);
            }
        }catch (Exception e){
            AppHelper.logError(e, AppHelper.message("initViews: "), "TG");
        }

    }

    @Override
    public void lazyFetchData() {

    }

    @OnClick({R.id.n_back, R.id.fixed_price})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The back button only finishes the host. The fixed-price button first starts
        // FixedPriceActivity with the order id under "Id" and then finishes the host, so the user
        // does not come back to this page.
        int id = view.getId();
        if (id == R.id.n_back) {
            try{
                AlternativeOwnerAcceptanceActivity ownerAcceptanceActivity=(AlternativeOwnerAcceptanceActivity)this.getActivity();
                if(ownerAcceptanceActivity!=null){
                    ownerAcceptanceActivity.finish();
                }
            }catch (Exception e){
                AppHelper.logError(e, AppHelper.message("initViews: "), "TG");
            }
        } else if (id == R.id.fixed_price) {
            Intent mIntent = new Intent(requireActivity(), FixedPriceActivity.class);
            mIntent.putExtra("Id", orderId);
            startActivity(mIntent);

            try{
                AlternativeOwnerAcceptanceActivity ownerAcceptanceActivity=(AlternativeOwnerAcceptanceActivity)this.getActivity();
                if(ownerAcceptanceActivity!=null){
                    ownerAcceptanceActivity.finish();
                }
            }catch (Exception e){
                AppHelper.logError(e, AppHelper.message("initViews: "), "TG");
            }
        }
    }

    /**
     * Each view callback from here on delegates directly to a ViewUtils helper and keeps no state
     * of its own.
     */
    @Override
    public void showSwipLoading() {
        ViewUtils.clearView(this);
    }

    @Override
    public void hideSwipLoading() {
        ViewUtils.showNetworkError(this);
    }

    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void showEmpty() {
        ViewUtils.hideNetworkError(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.hideError(this);
    }

    @Override
    public void showTrToast(String data) {
        ViewUtils.showDialog(this, data);
    }

    @Override
    public void showAcceptanceHasSuccess(AcceptanceHasSuccessBean bean) {
        // A null bean, a null payload or an empty status is ignored, and so is any status not
        // listed below.
        if (bean != null && bean.getPayload() != null && !StringUtils.isEmpty(bean.getPayload().getStatus())) {
            switch (bean.getPayload().getStatus()) {
                // NO_CONTENT and UN_ACCEPTANCE both show the form and the host's bottom bar, while
                // FAILED shows the error layout and hides the bar.
                case "NO_CONTENT":
                case "UN_ACCEPTANCE":
                    llContent.setVisibility(View.VISIBLE);
                    llError.setVisibility(View.GONE);
                    try {
                        AlternativeOwnerAcceptanceActivity ownerAcceptanceActivity = (AlternativeOwnerAcceptanceActivity) this.getActivity();
                        if (ownerAcceptanceActivity != null) {
                            ownerAcceptanceActivity.updateBottomBarVisibility(true);
                        }
                    } catch (Exception e) {
                        AppHelper.logError(e, AppHelper.message("getHasSuccessSuccess: "), "TG");
                    }
                    break;
                case "FAILED":
                    llContent.setVisibility(View.GONE);
                    llError.setVisibility(View.VISIBLE);
                    try {
                        AlternativeOwnerAcceptanceActivity ownerAcceptanceActivity = (AlternativeOwnerAcceptanceActivity) this.getActivity();
                        if (ownerAcceptanceActivity != null) {
                            ownerAcceptanceActivity.updateBottomBarVisibility(false);
                        }
                    } catch (Exception e) {
                        AppHelper.logError(e, AppHelper.message("getHasSuccessSuccess: "), "TG");
                    }
                    break;
                case "SUCCESS":
                    // On SUCCESS the page waits for the toast to be dismissed, then notifies the
                    // OwnerAcceptanceRouter receiver through onFinish and finishes the host.
                    OrderHelper.showToastWithCallback(requireActivity(), "验收成功", new TRToast.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Router.instance().getReceiver(OwnerAcceptanceRouter.class).onFinish();
                            try {
                                AlternativeOwnerAcceptanceActivity ownerAcceptanceActivity = (AlternativeOwnerAcceptanceActivity) getActivity();
                                if (ownerAcceptanceActivity != null) {
                                    ownerAcceptanceActivity.finish();
                                }
                            } catch (Exception e) {
                                AppHelper.logError(e, AppHelper.message("initViews: "), "TG");
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Boolean results and acceptance errors are handled by AcceptanceResultHandler, which gets
     * this fragment as the view.
     */
    @Override
    public void showBooleanResult(BooleanBean bean) {
        AcceptanceResultHandler.handleBooleanResult(this, bean);
    }

    @Override
    public void showAcceptanceError(BaseErrorBean error) {
        AcceptanceResultHandler.handleAcceptanceError(this, error);
    }

    @Override
    public void showLoadingDialog(String msg) {
        ViewUtils.showWarning(this, msg);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    @Override
    public void showLoading(String msg) {
        ViewUtils.showTip(this, msg);
    }

    @Override
    public void showError(String msg) {
        ViewUtils.showToast(this, msg);
    }

    @Override
    public void showErrorToast(String msg) {
        ViewUtils.showSnackbar(this, msg);
    }

    /**
     * Returns the content of the last selected entry, or an empty string when nothing is selected
     * or the list is empty. The click handler keeps at most one entry selected, so this is the
     * single chosen option.
     */
    public String getSelectedContent() {
        String content = "";
        if (selectBeans != null && selectBeans.size() > 0) {
            for (int i = 0; i < selectBeans.size(); i++) {
                if (selectBeans.get(i).isSelected()) {
                    content = selectBeans.get(i).getContent();
                }
            }
        }
        return content;
    }
}
