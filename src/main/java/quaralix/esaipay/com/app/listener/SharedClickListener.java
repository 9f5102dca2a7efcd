/*
 * Builds and shows a ContentDialog with a fixed title, one explanatory paragraph and a single
 * positive button each time the view is clicked.
 */
package quaralix.esaipay.com.app.listener;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.adapter.SeachAdapter;

/**
 * Shared by the distance text and its icon: explains how the distance is measured.
 */
public class SharedClickListener implements View.OnClickListener {
    public final SeachAdapter adapter;

    public SharedClickListener(SeachAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is created on every click; nothing is cached between clicks.
        ContentDialog dialog = new ContentDialog(view.getContext());
        dialog.title = "距离说明";
        String[] contents = {"订单距离为订单服务地址与师傅当前设置的居住地址之间计算的距离。如订单服务地址无法准确定位时，可能会出现数据显示异常。"};
        // Any failure while filling the list is only logged, and the dialog is still shown with
        // whatever items it holds.
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.positiveText = "好的，知道了";
        dialog.show();
    }
}
