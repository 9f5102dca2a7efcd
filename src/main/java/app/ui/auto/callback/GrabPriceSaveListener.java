/*
 * Checks the minimum and maximum grab prices typed into two EditTexts. If both are valid, it posts
 * them to the save-amount API through the repository's rxjava helper, with the reply going into
 * the view model's updateRangeResult. Every rejection shows a toast and sends nothing.
 */
package app.ui.auto.callback;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;
import app.util.OrderHelper;
import app.vm.observer.AutoGrabOrderReplyObserver;
import app.viewmodel.AutoGrabOrderViewModel;

/**
 * 自动抢单 - 拟定价格 - 确定按钮监听
 */
public class GrabPriceSaveListener implements View.OnClickListener {

    private final AutoGrabOrderActivity activity;

    private final EditText minPriceInput;
    private final EditText maxPriceInput;

    public GrabPriceSaveListener(AutoGrabOrderActivity activity,
                                 EditText minPriceInput,
                                 EditText maxPriceInput) {
        this.activity = activity;
        this.minPriceInput = minPriceInput;
        this.maxPriceInput = maxPriceInput;
    }

    @Override
    public void onClick(View view) {
        try {
            // The emptiness check comes first so that an empty field gets the 请输入抢单价格 prompt
            // instead of a format-error toast.
            if (TextUtils.isEmpty(minPriceInput.getText().toString())
                    || TextUtils.isEmpty(maxPriceInput.getText().toString())) {
                OrderHelper.showToastApp("请输入抢单价格");
                return;
            }
            // Non-numeric text, or a number outside the int range, throws here and ends in the
            // catch below, which shows a toast.
            int minPrice = Integer.parseInt(minPriceInput.getText().toString());
            int maxPrice = Integer.parseInt(maxPriceInput.getText().toString());
            // Both bounds must be at least 40: 30 and 100 is rejected, while 40 and 40 passes.
            if (minPrice < 40 || maxPrice < 40) {
                OrderHelper.showToastApp("价格低于40元，请重新输入");
                return;
            }

            // Equal values are allowed; min 80 with max 60 is rejected.
            if (maxPrice < minPrice) {
                OrderHelper.showToastApp("最高价低于最低价，请重新输入");
                return;
            }

            AutoGrabOrderViewModel viewModel = activity.mViewModel;
            // The raw text is sent, not the parsed int, so it goes out as typed: "080" parses as
            // 80 but is sent as "080".
            String minText = minPriceInput.getText().toString();
            String maxText = maxPriceInput.getText().toString();
            // This cast assumes the view model's repository is an AutoGrabOrderRepository; if it
            // is not, the ClassCastException reaches the generic catch and is only logged.
            AutoGrabOrderRepository repository = (AutoGrabOrderRepository) viewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<BaseBean>> saveAmountResult = viewModel.updateRangeResult;
            repository.rxjava(saveAmountResult,
                    repository.apiService().postSaveAmount(minText, maxText),
                    new AutoGrabOrderReplyObserver(repository, saveAmountResult));
        } catch (NumberFormatException e) {
            OrderHelper.showToastApp("价格格式错误，请重新输入");
        } catch (Exception e) {
            Log.e("TG", "onClick: " + e.getMessage());
        }
    }
}
