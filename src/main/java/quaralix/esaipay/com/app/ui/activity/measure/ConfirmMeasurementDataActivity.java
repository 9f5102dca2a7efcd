/*
 * Shows the confirmation screen for one pay order's measurement data. initView sets the toolbar,
 * reads the order id from the "str_payOrderId" extra, and attaches observers to the view model's
 * measureData and baseData. It then asks the repository to fetch that order's measurement list and
 * order state into measureData. MeasureTypeSelector is bound as the layout's presenter and records
 * which measure type was chosen by swapping the images of two buttons.
 */
package quaralix.esaipay.com.app.ui.activity.measure;

import android.os.Bundle;

import app.binding.ConfirmMeasurementDataBinding;
import app.viewmodel2.ConfirmMeasureViewModel;
import app.observer.ConfirmMeasurementObserver;
import app.ui.measure.listener.ConfirmSubmitObserver;
import app.ui.measure.listener.MeasureDataObserver;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.measure.MeasureDataListAndOrderStateBean;
import quaralix.esaipay.com.app.repository.ConfirmMeasurementDataRepository;
import quaralix.esaipay.com.app.service.IOrderApiService;

public class ConfirmMeasurementDataActivity extends BaseDataBindingActivity<ConfirmMeasureViewModel, ConfirmMeasurementDataBinding> {
    /**
     * This is set only through MeasureTypeSelector.select. Type 1 is told apart from every other
     * value.
     */
    public int measureType;
    public String orderId;

    /**
     * The class is inner, not static, so it can write measureType and reach mViewBinding of the
     * enclosing activity.
     */
    public class MeasureTypeSelector {
        public final ConfirmMeasurementDataActivity activity = ConfirmMeasurementDataActivity.this; // the outer activity, read by the data binding's click dispatch
        /**
         * The two buttons always end up with opposite images. select(1) gives nextButton the first
         * resource and backButton the second, and any other type swaps them. Calling select(1) and
         * then select(2) flips both buttons.
         */
        public void select(int type) {
            ConfirmMeasurementDataActivity.this.measureType = type;
            if (type == 1) {
                ConfirmMeasurementDataActivity.this.mViewBinding.nextButton.setImageResource(2131624436);
                ConfirmMeasurementDataActivity.this.mViewBinding.backButton.setImageResource(2131624277);
                return;
            }
            ConfirmMeasurementDataActivity.this.mViewBinding.nextButton.setImageResource(2131624277);
            ConfirmMeasurementDataActivity.this.mViewBinding.backButton.setImageResource(2131624436);
        }
    }

    @Override
    public void onBoundViewModel() {
        this.mViewBinding.setPresenter(new MeasureTypeSelector());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(this.mViewBinding.toolbarBinding.includedToolbar);
        this.mViewBinding.toolbarBinding.contentLayout.setText("确认测量数据");
        // If the extra is absent, orderId is null and is passed on unchanged to the request below.
        this.orderId = getIntent().getStringExtra("str_payOrderId");
        this.mViewModel.measureData.observe(this, new MeasureDataObserver(this));
        this.mViewModel.baseData.observe(this, new ConfirmSubmitObserver(this));
        // Request the measurement data and order state for this order
        ConfirmMeasureViewModel viewModel = this.mViewModel;
        String payOrderId = this.orderId;
        // The cast assumes the view model was built with a ConfirmMeasurementDataRepository. Any
        // other repository type throws ClassCastException here.
        ConfirmMeasurementDataRepository repository = (ConfirmMeasurementDataRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<MeasureDataListAndOrderStateBean>> measureData = viewModel.measureData;
        // The helper is given the target live data, the API call for this order and an observer
        // built around the same live data.
        repository.rxjava(measureData, repository.apiService().getMeasureDataListAndOrderState(payOrderId),
                new ConfirmMeasurementObserver(repository, measureData));
    }

    @Override
    public int getLayoutId() {
        return 2131492939;
    }
}
