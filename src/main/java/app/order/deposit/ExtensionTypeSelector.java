/*
 * Reacts to picking an application type from the popup. It shows the type's name and copies its
 * pay type, Id and name into the activity, then sets up the amount field by type. 增加服务项目 locks the
 * field and either fetches the service item list or opens the popup for a list already loaded.
 * 二次上门 fills the fixed price and shows the time block. Other types either fill and lock a forced
 * price or prefill an editable field.
 */
package app.order.deposit;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

import com.blankj.utilcode.util.StringUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

import app.ui.popup.ItemPopupWindow;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 申请类目的选择弹窗选择回调
 */
public final class ExtensionTypeSelector implements ItemPopupWindow.OnItemPickedListener {
    public final ShenqingbukuanActivity activity;

    public ExtensionTypeSelector(ShenqingbukuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemPicked(String type, int position) {
        activity.tvShenqingleimu.setText(type);
        // When payTypeItems is null only the label changes; the stored type, amount field and time
        // blocks stay as they were.
        if ((activity.payTypeItems != null) && (activity.payTypeItems.size() >= position)) {
            activity.selectedTypeIndex = activity.payTypeItems.get(position).getExtensionPayType();
            activity.applyTypeId = activity.payTypeItems.get(position).getId();
            activity.applyTypeName = activity.payTypeItems.get(position).getTypeName();
            // The time-confirm row and both next-time blocks are hidden first. This resets
            // whatever an earlier 二次上门 pick showed, and only that branch turns them back on.
            activity.llTimeIsSure.setVisibility(View.GONE);
            activity.setNextTimeBlockVisibility(View.GONE, View.GONE);
            if (StringUtils.equals("增加服务项目", activity.applyTypeName)) {
                // A positive amountValue is shown formatted with the cursor at the end; zero or
                // below empties the field.
                if (activity.amountValue > 0.0D) {
                    activity.etShenqingjiner.setText(CommonUtils.formatMoney(activity.amountValue));
                    activity.etShenqingjiner.setSelection(activity.etShenqingjiner.length());
                } else {
                    activity.etShenqingjiner.setText("");
                }

                // hideSoftInput needs a view, so a new throwaway View is passed when nothing has
                // focus.
                KeyboardUtils.hideSoftInput(activity.getCurrentFocus() != null ? activity.getCurrentFocus() : new View(activity));
                activity.etShenqingjiner.setFocusable(false);
                // A null payload means the service items are not loaded yet. The list is fetched
                // on an io thread, and AddItemListObserver delivers it on the main thread through
                // the presenter's view. Otherwise the loaded list is shown again at once.
                if (activity.payload == null) {
                    // mPresenter must be an AddItemListPresenter, or this cast throws.
                    AddItemListPresenter presenter = (AddItemListPresenter) activity.mPresenter;
                    RetrofitManager.createService(IOrderApiService.class).getAddItemExtensionList(activity.getIntent().getStringExtra("Id"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AddItemListObserver(presenter));
                } else {
                    activity.showServicePopup();
                }
            } else {
                if (TextUtils.equals("二次上门", activity.applyTypeName)) {
                    activity.etShenqingjiner.setText(CommonUtils.formatMoney(activity.payTypeItems.get(position).getPrice()));
                    activity.etShenqingjiner.setFocusable(false);
                    activity.llTimeIsSure.setVisibility(View.VISIBLE);
                    // timeSureState picks the block to show: 0 shows none, 1 the first block and 2
                    // the second. Any other value keeps both hidden as set above.
                    switch (activity.timeSureState) {
                        case 0:
                            activity.setNextTimeBlockVisibility(View.GONE, View.GONE);
                            break;
                        case 1:
                            activity.setNextTimeBlockVisibility(View.VISIBLE, View.GONE);
                            break;
                        case 2:
                            activity.setNextTimeBlockVisibility(View.GONE, View.VISIBLE);
                    }
                } else {
                    // A forced price is shown and the field is locked. Otherwise a positive price
                    // is prefilled, zero empties the field, and the field is made editable and
                    // focused with the cursor at the end.
                    if (activity.payTypeItems.get(position).isIsForcePrice()) {
                        activity.etShenqingjiner.setText(CommonUtils.formatMoney(activity.payTypeItems.get(position).getPrice()));
                        activity.etShenqingjiner.setFocusable(false);
                    } else {
                        if (activity.payTypeItems.get(position).getPrice() > 0.0D) {
                            activity.etShenqingjiner.setText(CommonUtils.formatMoney(activity.payTypeItems.get(position).getPrice()));
                        } else {
                            activity.etShenqingjiner.setText("");
                        }

                        activity.etShenqingjiner.setFocusable(true);
                        activity.etShenqingjiner.setFocusableInTouchMode(true);
                        activity.etShenqingjiner.requestFocus();
                        activity.etShenqingjiner.setSelection(activity.etShenqingjiner.length());
                    }
                }
            }

        }
    }
}
