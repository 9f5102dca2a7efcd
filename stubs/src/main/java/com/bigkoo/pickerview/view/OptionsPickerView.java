// Stand-in for Android-PickerView's OptionsPickerView: a bottom dialog with up to three linked WheelView columns
// (taken in order from the custom layout, or made here); returnData() reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final View root;
    private final List<WheelView> wheels = new ArrayList<>();
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
            findWheels(root);
        } else {
            root = defaultLayout();
        }
        while (wheels.size() < 3) {
            wheels.add(new WheelView(options.context));
        }
        for (int i = 0; i < 3; i++) {
            wheels.get(i).setLabel(options.labels[i]);
        }
        wheels.get(0).setOnItemSelected(this::linkColumns);
        if (options.customListener != null) {
            options.customListener.customLayout(root);
        }
        // Always shown as a bottom Dialog, while Android-PickerView by default adds the picker to
        // the activity's decor view and uses a Dialog only when asked.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Top bar (cancel, title, submit) over a row of three wheel columns. */
    private View defaultLayout() {
        LinearLayout box = new LinearLayout(options.context);
        box.setOrientation(LinearLayout.VERTICAL);
        if (options.colorBg != 0) box.setBackgroundColor(options.colorBg);
        LinearLayout bar = new LinearLayout(options.context);
        if (options.colorTitleBg != 0) bar.setBackgroundColor(options.colorTitleBg);
        TextView cancel = new TextView(options.context);
        cancel.setText(options.textCancel);
        if (options.colorCancel != 0) cancel.setTextColor(options.colorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(options.context);
        title.setText(options.textTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(options.context);
        submit.setText(options.textSubmit);
        if (options.colorSubmit != 0) submit.setTextColor(options.colorSubmit);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        box.addView(bar);
        LinearLayout row = new LinearLayout(options.context);
        for (int i = 0; i < 3; i++) {
            WheelView w = new WheelView(options.context);
            wheels.add(w);
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        box.addView(row);
        return box;
    }

    private void findWheels(View v) {
        if (v instanceof WheelView) {
            wheels.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                findWheels(g.getChildAt(i));
            }
        }
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1Items = options1;
        this.options2Items = options2;
        this.options3Items = options3;
        wheels.get(0).setItems(options1);
        linkColumns();
        setSelectOptions(options.option1, options.option2);
    }

    private void linkColumns() {
        int first = wheels.get(0).getCurrentItem();
        if (options2Items != null && first < options2Items.size()) {
            wheels.get(1).setItems(options2Items.get(first));
        }
        if (options3Items != null && first < options3Items.size() && !options3Items.get(first).isEmpty()) {
            // The third column always gets the list for the second column's first entry, and only
            // the first wheel relinks columns, unlike Android-PickerView, which follows the second
            // wheel's current item.
            wheels.get(2).setItems(options3Items.get(first).get(0));
        }
    }

    public void setSelectOptions(int option1, int option2) {
        wheels.get(0).setCurrentItem(option1);
        wheels.get(1).setCurrentItem(option2);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void returnData() {
        if (options.selectListener != null) {
            options.selectListener.onOptionsSelect(wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(),
                    wheels.get(2).getCurrentItem(), root);
        }
    }
}
