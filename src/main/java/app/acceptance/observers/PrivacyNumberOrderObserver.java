/*
 * Handles the privacy-number order result on AlternativeOwnerAcceptanceActivity and builds the
 * acceptance page. Each result with a payload first requests getPrivacyNumberInfo for the order,
 * whose wrapper type is the one PrivacyNumberInfoObserver handles. When the customer phone is a
 * privacy number, it fills in the extension and creates the info fragment in every case. It then
 * builds either a two-tab pager with the code fragment first or a single fragment container,
 * depending on isHasShowVerificationEntry. Otherwise the privacy-number section is hidden.
 */
package app.acceptance.observers;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.binding.AcceptanceBinding;
import app.observer.acceptance.alternative.AlternativeOwnerPrivacyNumberInfoObserver;
import app.vm.acceptance.owner.AlternativeOwnerAcceptanceViewModel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PrivacyNumberInfoBean;
import quaralix.esaipay.com.app.bean.PrivacyNumberOrderBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.fragment.acceptance.AcceptanceByCodeFragment;
import quaralix.esaipay.com.app.ui.fragment.acceptance.AcceptanceByInfoFragment;
import quaralix.esaipay.com.app.repository.acceptance.AlternativeOwnerAcceptanceRepository;

public final class PrivacyNumberOrderObserver implements androidx.lifecycle.Observer {
    public final AlternativeOwnerAcceptanceActivity activity;

    public PrivacyNumberOrderObserver(AlternativeOwnerAcceptanceActivity alternativeOwnerAcceptanceActivity) {
        this.activity = alternativeOwnerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AlternativeOwnerAcceptanceActivity alternativeOwnerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper != null) {
            if (baseLiveDataWrapper.data != null && ((PrivacyNumberOrderBean) baseLiveDataWrapper.data).getPayload() != null) {
                AlternativeOwnerAcceptanceViewModel alternativeOwnerAcceptanceViewModel = alternativeOwnerAcceptanceActivity.mViewModel;
                String payOrderId = alternativeOwnerAcceptanceActivity.payOrderId;
                AlternativeOwnerAcceptanceRepository alternativeOwnerAcceptanceRepository = (AlternativeOwnerAcceptanceRepository) alternativeOwnerAcceptanceViewModel.mRepository;
                BaseLiveData<BaseLiveDataWrapper<PrivacyNumberInfoBean>> privacyNumberInfo = alternativeOwnerAcceptanceViewModel.privacyNumberInfo;
                // The info request goes out before the privacy-number flag is checked, so it is
                // sent whichever way that check goes.
                alternativeOwnerAcceptanceRepository.rxjava(privacyNumberInfo, alternativeOwnerAcceptanceRepository.apiService().getPrivacyNumberInfo(payOrderId),
                        new AlternativeOwnerPrivacyNumberInfoObserver(alternativeOwnerAcceptanceRepository, privacyNumberInfo));
                if (((PrivacyNumberOrderBean) baseLiveDataWrapper.data).getPayload().isCustomerPhoneIsPrivacyNumber()) {
                    alternativeOwnerAcceptanceActivity.mViewBinding.layoutPrivacyNumber.setVisibility(View.VISIBLE);
                    PrivacyNumberOrderBean.PayloadBean payload = ((PrivacyNumberOrderBean) baseLiveDataWrapper.data).getPayload();
                    // ownerName takes the customer phone and ownerPhone takes the extension, and
                    // the extension is what the view shows next.
                    alternativeOwnerAcceptanceActivity.ownerName = payload.getCustomerPhone();
                    alternativeOwnerAcceptanceActivity.ownerPhone = payload.getCustomerPhoneExtension();
                    alternativeOwnerAcceptanceActivity.mViewBinding.tvPhoneExtension.setText(alternativeOwnerAcceptanceActivity.ownerPhone);
                    // This flag picks the layout below and decides whether codeFragment is
                    // assigned at all. When it is false, codeFragment keeps its earlier value,
                    // which is why the result observers null-check it.
                    alternativeOwnerAcceptanceActivity.isCodeMode = payload.isHasShowVerificationEntry();
                    PrivacyNumberOrderBean.PayloadBean payload2 = ((PrivacyNumberOrderBean) baseLiveDataWrapper.data).getPayload();
                    String orderId = alternativeOwnerAcceptanceActivity.payOrderId;
                    AcceptanceByInfoFragment acceptanceByInfoFragment = new AcceptanceByInfoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("str_orderId", orderId);
                    // The payload is stored as a Serializable under "ser_bean", next to the order
                    // id under "str_orderId".
                    bundle.putSerializable("ser_bean", payload2);
                    acceptanceByInfoFragment.setArguments(bundle);
                    alternativeOwnerAcceptanceActivity.infoFragment = acceptanceByInfoFragment;
                    if (alternativeOwnerAcceptanceActivity.isCodeMode) {
                        alternativeOwnerAcceptanceActivity.mViewBinding.layoutTabMode.setVisibility(View.VISIBLE);
                        alternativeOwnerAcceptanceActivity.mViewBinding.layoutSingleMode.setVisibility(View.GONE);
                        // Tab titles are indexed like fragments: index 0 is the code fragment and
                        // index 1 is the info fragment. The titles and the fragment list must
                        // therefore be added in the same order.
                        alternativeOwnerAcceptanceActivity.imageUrls = new String[]{"业主验证码验收", "收货人信息验收"};
                        // A new fragments list is created each time this branch runs, replacing
                        // any earlier one before the adapter is set.
                        alternativeOwnerAcceptanceActivity.fragments = new ArrayList<>();
                        String codeOrderId = alternativeOwnerAcceptanceActivity.payOrderId;
                        AcceptanceByCodeFragment acceptanceByCodeFragment = new AcceptanceByCodeFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("str_orderId", codeOrderId);
                        acceptanceByCodeFragment.setArguments(bundle2);
                        alternativeOwnerAcceptanceActivity.codeFragment = acceptanceByCodeFragment;
                        alternativeOwnerAcceptanceActivity.fragments.add(acceptanceByCodeFragment);
                        alternativeOwnerAcceptanceActivity.fragments.add(alternativeOwnerAcceptanceActivity.infoFragment);
                        alternativeOwnerAcceptanceActivity.mViewBinding.viewPager.setAdapter(new AcceptancePagerAdapter(alternativeOwnerAcceptanceActivity, alternativeOwnerAcceptanceActivity.getSupportFragmentManager()));
                        // With two pages and a limit of 2, the pager keeps both fragments alive,
                        // so switching tabs does not destroy either page's views.
                        alternativeOwnerAcceptanceActivity.mViewBinding.viewPager.setOffscreenPageLimit(2);
                        AcceptanceBinding binding = alternativeOwnerAcceptanceActivity.mViewBinding;
                        // Passing autoRefresh as false keeps TabLayout from rebuilding its tabs
                        // when the adapter changes, which would discard the custom views set
                        // below.
                        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
                        // Custom tab views: the first tab starts selected (bold), the rest normal
                        for (int i2 = 0; i2 < alternativeOwnerAcceptanceActivity.imageUrls.length; i2++) {
                            TabLayout.Tab tabAt = alternativeOwnerAcceptanceActivity.mViewBinding.tabLayout.getTabAt(i2);
                            // getTabAt returns null when there are fewer tabs than titles, so such
                            // an index is skipped instead of crashing.
                            if (tabAt != null) {
                                // The view is inflated without a parent and is then attached to
                                // the tab through setCustomView.
                                View inflate = LayoutInflater.from(alternativeOwnerAcceptanceActivity).inflate(2131493529, (ViewGroup) null);
                                TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
                                textView.setText(alternativeOwnerAcceptanceActivity.imageUrls[i2]);
                                // Index 0 is the initially selected page, so its title starts bold
                                // and the others normal.
                                if (i2 == 0) {
                                    textView.setTextColor(alternativeOwnerAcceptanceActivity.getResources().getColor(2131100028));
                                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    textView.setTextColor(alternativeOwnerAcceptanceActivity.getResources().getColor(2131100031));
                                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                                tabAt.setCustomView(inflate);
                            }
                        }
                        // The listener is added after the custom views exist, and another one is
                        // added each time this branch runs.
                        alternativeOwnerAcceptanceActivity.mViewBinding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(alternativeOwnerAcceptanceActivity));
                    } else {
                        // isReadOnly is set only in this single-fragment branch; tab mode leaves
                        // it unchanged.
                        alternativeOwnerAcceptanceActivity.isReadOnly = true;
                        alternativeOwnerAcceptanceActivity.mViewBinding.layoutTabMode.setVisibility(View.GONE);
                        alternativeOwnerAcceptanceActivity.mViewBinding.layoutSingleMode.setVisibility(View.VISIBLE);
                        androidx.fragment.app.FragmentTransaction transaction = alternativeOwnerAcceptanceActivity.getSupportFragmentManager().beginTransaction();
                        transaction.replace(2131296590, alternativeOwnerAcceptanceActivity.infoFragment, null);
                        // commitNow runs the replace synchronously, so the info fragment is
                        // attached before this method returns, whereas commit would only queue it.
                        transaction.commitNow();
                    }
                } else {
                    // No fragment is created in this branch, so infoFragment and codeFragment keep
                    // whatever values they had.
                    alternativeOwnerAcceptanceActivity.mViewBinding.layoutPrivacyNumber.setVisibility(View.GONE);
                }
            }
        }
    }
}
