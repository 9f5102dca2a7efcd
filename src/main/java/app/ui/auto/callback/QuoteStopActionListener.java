/*
 * Sends a stopAutoQuote request when the stop dialog on the auto-quote screen is confirmed. The
 * request goes through the repository's rxjava helper, and the result is published into the view
 * model's quoteStatusResult live data through an AutoQuoteBooleanCheckObserver. Cancelling the
 * dialog sends nothing. The activity is reached through the owning view binding callback.
 */
package app.ui.auto.callback;

import app.ui.dialog.common.ContentDialog;
import app.vm.observer.AutoQuoteBooleanCheckObserver;
import app.viewmodel.AutoQuoteViewModel;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;

public class QuoteStopActionListener implements ContentDialog.ContentActionListener {
    public final AutoQuoteActivity.ViewBindingCallback owner;

    public QuoteStopActionListener(AutoQuoteActivity.ViewBindingCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        BaseDataBindingActivity activity = owner.activity;
        int DEFAULT_POSITION = AutoQuoteActivity.DEFAULT_POSITION;

        // Both casts assume the activity's view model is an AutoQuoteViewModel whose repository is
        // an AutoQuoteRepository. Any other pairing throws ClassCastException when the button is
        // pressed.
        AutoQuoteViewModel viewModel = (AutoQuoteViewModel) activity.mViewModel;
        AutoQuoteRepository repository = (AutoQuoteRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<BooleanBean>> stopAutoQuoteData = viewModel.quoteStatusResult;
        repository.rxjava(stopAutoQuoteData, repository.apiService().stopAutoQuote(),
                new AutoQuoteBooleanCheckObserver(repository, stopAutoQuoteData));
    }

    @Override
    public void onNegative() {

    }
}
