/*
 * Confirm handler for the service picker popup. It walks the holder adapter's rows and commits
 * each service row's temporary selection and count. It totals price times count over the selected
 * rows, writes the result into the host activity's amount field and input box, and then dismisses
 * the popup. The holder's activity must be a ShenqingbukuanActivity, and its popupWindow must be
 * set.
 */
package app.ui.popup;

import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

public class ConfirmClickListener implements View.OnClickListener{
    
    public final ServicePickerHolder host;

    public ConfirmClickListener(ServicePickerHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Totalling and write-back only happen when a listener is set; the popup is dismissed
        // either way.
        if (host.listener != null) {
            
            // 总金额
            BigDecimal amount = BigDecimal.ZERO;
            if (host.adapter != null) {
                List<MultiItemEntity> data = host.adapter.getData();
                
                for (MultiItemEntity e : data) {
                    if (e instanceof AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean) {
                        AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean bean = (AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean) e;
                        // Selected rows copy their temporary state into the confirmed fields;
                        // unselected rows are reset to unselected with a count of 1.
                        if (bean.isSelectedOfTemp()) {// 是选中状态
                            bean.setSelectedOfSure(bean.isSelectedOfTemp());
                            bean.setCountOfSure(bean.getCountOfTemp());
                            BigDecimal countValue = new BigDecimal(bean.getCountOfTemp());
                            // The price is cut to its integer part by intValue(), so 12.9 counts
                            // as 12; e.g. price 1500 with count 3 adds 4500 to the total.
                            BigDecimal priceValue = BigDecimal.valueOf(bean.getItemPrice().intValue());
                            BigDecimal bdProduct = priceValue.multiply(countValue);// 单价与数量的乘积
                            amount = amount.add(bdProduct);

                        } else {
                            bean.setSelectedOfSure(false);
                            bean.setCountOfSure(1);
                        }
                    }
                }
            }
            
            // 单位：元
            double value = amount
                    .setScale(2, BigDecimal.ROUND_HALF_UP)// 四舍五入，保留2位小数
                    .doubleValue();
            // After rounding to 2 places the total is divided by 100, so 4500 becomes 45.0.
            value = value / 100;

            // 将金额回填到申请补款页面的输入框
            ShenqingbukuanActivity activity = (ShenqingbukuanActivity) host.activity;
            activity.amountValue = value;
            // A zero total clears the box instead of showing a formatted zero; otherwise the
            // cursor is moved to the end of the new text.
            if (value > 0.0) {
                activity.etShenqingjiner.setText(CommonUtils.formatMoney(value));
                EditText etShenqingjiner = activity.etShenqingjiner;
                etShenqingjiner.setSelection(etShenqingjiner.length());
            } else {
                activity.etShenqingjiner.setText("");
            }
        }
        
        
        host.popupWindow.dismiss();
    }

}
