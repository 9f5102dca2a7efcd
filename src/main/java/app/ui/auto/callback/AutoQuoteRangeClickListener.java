/*
 * Click handler for confirming the auto-quote range. It asks the activity which range item is
 * selected and posts that id to the server, or prompts the user to pick a range when none is
 * selected. The call result is published through the view model's quoteFlagResult live data.
 */
package app.ui.auto.callback;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import java.util.List;

import app.util.OrderHelper;
import app.viewmodel.AutoQuoteViewModel;
import app.vm.observer.AutoQuoteBooleanObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.repository.AutoQuoteRepository;

public class AutoQuoteRangeClickListener implements View.OnClickListener {

    public final AutoQuoteActivity activity;
    public final List items;
    public AutoQuoteRangeClickListener(AutoQuoteActivity quoteActivity, List rangeItems){
        activity = quoteActivity;
        items = rangeItems;
    }
    @Override
    public void onClick(View v) {
        //请求自动报价：修改范围（自动报价范围）
        String rangeId = activity.getSelectedContent(items);
        if (!StringUtils.isTrimEmpty(rangeId)) {
            AutoQuoteViewModel mViewModel = activity.mViewModel;
            AutoQuoteRepository mRepository = (AutoQuoteRepository) mViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<BooleanBean>> autoQuoteRangeLiveData = mViewModel.quoteFlagResult;
            // rxjava wires the API call to the live data through AutoQuoteBooleanObserver, which
            // is given the repository and that same live data.
            mRepository.rxjava(autoQuoteRangeLiveData,
                    mRepository.apiService().postAutoQuoteRange(rangeId),
                    new AutoQuoteBooleanObserver(mRepository, autoQuoteRangeLiveData));
        } else {
            //错误提示
            OrderHelper.showToastApp("请设置抢单范围");
        }
    }
}
