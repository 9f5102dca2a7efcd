/*
 * Stops the amount field from starting with a zero. After each edit, a text longer than one
 * character that begins with 0 loses that first character, and the cursor moves to the end. Empty
 * or blank text is left alone.
 */
package app.order.deposit;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

/**
 * 申请补款
 * 金额输入去掉开头的0
 */

public class PriceTextWatcher implements TextWatcher {

    public final ShenqingbukuanActivity activity;
    public PriceTextWatcher(ShenqingbukuanActivity activity) {
        this.activity=activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        if (StringUtils.isTrimEmpty(content)) {
            return;
        }
        //解决第一个数字为0的问题
        if (content.length() > 1) {
            // Only the length and first character are checked. For example, 05 becomes 5, a lone 0
            // stays, and 0.5 becomes .5.
            if (content.startsWith("0")) {
                content = content.substring(1);
                // setText triggers this watcher again, so 005 becomes 05 here and then 5 in the
                // nested call.
                activity.etShenqingjiner.setText(content);
                try {
                    activity.etShenqingjiner.setSelection(content.length());
                } catch (Exception ex) {
                    app.util.OutlinedCalls.logError(ex, app.util.OutlinedCalls.newBuilder("restrictText: "), "TG");
                }
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
