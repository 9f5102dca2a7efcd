// Stand-in for Kongzue DialogV3's CustomDialog: shows a custom view in a dialog (top, centre or bottom) and
// hands it to OnBindView first.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {
    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final View customView;
    private ALIGN align = ALIGN.DEFAULT;
    private RelativeLayout.LayoutParams customLayoutParams;

    private CustomDialog(Context context, View customView) {
        super(context);
        this.customView = customView;
    }

    public static CustomDialog show(Context context, int layoutResId, OnBindView onBindView) {
        return show(context, LayoutInflater.from(context).inflate(layoutResId, null), onBindView);
    }

    public static CustomDialog show(Context context, View customView, OnBindView onBindView) {
        CustomDialog d = new CustomDialog(context, customView);
        if (onBindView != null) {
            onBindView.onBind(d, customView);
        }
        d.showView(customView);
        d.applyWindow();
        return d;
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        applyWindow();
        return this;
    }

    public CustomDialog setCustomLayoutParams(RelativeLayout.LayoutParams params) {
        this.customLayoutParams = params;
        applyWindow();
        return this;
    }

    private void applyWindow() {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(align == ALIGN.TOP ? Gravity.TOP : align == ALIGN.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
        if (customLayoutParams != null) {
            window.setLayout(customLayoutParams.width, customLayoutParams.height);
        } else {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public View getCustomView() {
        return customView;
    }

    public void doDismiss() {
        super.doDismiss();
    }
}
