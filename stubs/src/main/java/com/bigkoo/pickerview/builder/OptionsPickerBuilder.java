// Stand-in for Android-PickerView's OptionsPickerBuilder: the options of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean outSideCancelable = true;
    /**
     * The content text size, centre and outer text colours, divider colour, line spacing and
     * textSizeSubCal are stored, but this stub's OptionsPickerView never reads them, while
     * Android-PickerView applies them to its wheels and buttons.
     */
    public int textSizeContent = 18;
    public int textColorCenter;
    public int textColorOut;
    public int dividerColor;
    public final String[] labels = {"", "", ""};
    public float lineSpacingMultiplier = 1.6f;
    public int option1;
    public int option2;
    public String textCancel = "取消";
    public String textSubmit = "确定";
    public String textTitle = "";
    public int colorCancel;
    public int colorSubmit;
    public int colorTitleBg;
    public int colorBg;
    public int textSizeSubCal = 17;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        labels[0] = label1 == null ? "" : label1;
        labels[1] = label2 == null ? "" : label2;
        labels[2] = label3 == null ? "" : label3;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        textCancel = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        textSubmit = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        textTitle = text;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        colorCancel = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        colorSubmit = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        colorTitleBg = color;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        colorBg = color;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int size) {
        textSizeSubCal = size;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
