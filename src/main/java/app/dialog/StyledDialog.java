/*
 * Bottom dialog with a header row (cancel button, centred title, confirm button), an optional
 * divider, and a body supplied by the subclass that fills the remaining height. createContentView
 * builds all of this from the public style fields. BaseDialog2.show calls it only on the first
 * show, so these fields must be set beforehand. After that, changing them has no effect except
 * through the two colour setters. Button clicks go to DialogDismissListener and
 * CancelConfirmListener, and each receives this dialog.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtils;

public abstract class StyledDialog<V extends View> extends BaseDialog2<View> {
    // 分隔
    public boolean showDivider = true;
    public int dividerColor = 0xFFDDDDDD;
    public int dividerHeight = 1;
    public int headerBackgroundColor = Color.WHITE;// 标题栏背景颜色
    /**
     * Header height in dp, converted with CommonUtils.dpToPx when the header is built.
     */
    public int headerHeight = 40;
    /**
     * Horizontal padding in dp for both buttons, also used as the side margins of the default
     * title.
     */
    public int buttonPadding = 15;
    public boolean cancelVisible = true;
    public CharSequence cancelText = "";
    public CharSequence confirmText = "";
    public CharSequence contentText = "";
    public int cancelTextColor = Color.BLACK;
    public int confirmTextColor = Color.BLACK;
    public int contentTextColor = Color.BLACK;
    public int buttonTextColor = 0xFF0288CE;
    /**
     * Zero keeps the TextView's default size; any other value goes to setTextSize, which reads it
     * in sp.
     */
    public int cancelTextSize = 0;
    public int confirmTextSize = 0;
    public int backgroundColor = Color.WHITE; // 白底

    public TextView cancelButton;
    public View titleView;
    public TextView confirmButton;

    public StyledDialog(Context context) {
        super(context);
        // Defaults to the platform's localized cancel and OK strings; assigning the fields
        // afterwards replaces them.
        cancelText = context.getString(android.R.string.cancel);
        confirmText = context.getString(android.R.string.ok);
    }

    @Override
    public final View createContentView() {
        // container
        LinearLayout container = new LinearLayout(context);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        container.setBackgroundColor(backgroundColor);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        // This top padding of 20 is in raw pixels, not dp, unlike the header sizes.
        container.setPadding(0, 20, 0, 0);
        container.setClipToPadding(false);
        // header
        RelativeLayout header = new RelativeLayout(context);
        header.setLayoutParams(new RelativeLayout.LayoutParams(-1, CommonUtils.dpToPx(context, headerHeight)));
        header.setBackgroundColor(headerBackgroundColor);
        header.setGravity(Gravity.CENTER_VERTICAL);

        // left button
        cancelButton = new TextView(context);
        cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams params;
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        cancelButton.setLayoutParams(params);
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        cancelButton.setGravity(Gravity.CENTER);
        int padding = CommonUtils.dpToPx(context, buttonPadding);
        cancelButton.setPadding(padding, 0, padding, 0);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        // colorOrDefault receives the button's own colour, with buttonTextColor as the fallback
        // argument.
        cancelButton.setTextColor(CommonUtils.colorOrDefault(cancelTextColor, buttonTextColor));
        if (cancelTextSize != 0) {
            cancelButton.setTextSize(cancelTextSize);
        }
        cancelButton.setOnClickListener(new DialogDismissListener(this));
        header.addView(cancelButton);
        // title view
        if (titleView == null) {
            TextView title = new TextView(context);
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = params.leftMargin = CommonUtils.dpToPx(context, buttonPadding);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            title.setLayoutParams(params);
            title.setGravity(Gravity.CENTER);
            if (!TextUtils.isEmpty(contentText)) {
                title.setText(contentText);
            }
            title.setTextColor(contentTextColor);
            titleView = title;
        }
        header.addView(titleView);
        // right button
        confirmButton = new TextView(context);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        confirmButton.setLayoutParams(params);
        confirmButton.setBackgroundColor(Color.TRANSPARENT);
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setPadding(padding, 0, padding, 0);
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        confirmButton.setTextColor(CommonUtils.colorOrDefault(confirmTextColor, buttonTextColor));
        if (confirmTextSize != 0) {
            confirmButton.setTextSize(confirmTextSize);
        }
        confirmButton.setOnClickListener(new CancelConfirmListener(this));
        header.addView(confirmButton);
        container.addView(header);
        // divider
        if (showDivider) {
            View divider = new View(context);
            LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(-1, CommonUtils.dpToPx(context, dividerHeight));
            divider.setLayoutParams(divParams);
            divider.setBackgroundColor(dividerColor);
            container.addView(divider);
        }
        // content view
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
        contentParams.setMargins(0, 0, 0, 15);
        container.addView(createBodyView(), contentParams);
        // This drawable replaces the solid backgroundColor applied at the top of the method.
        container.setBackground(dialog.getContext().getResources().getDrawable(2131231277));
        return container;
    }

    /**
     * Before the build, the colour is stored for createContentView. After it, the button is
     * updated directly and the field keeps its old value.
     */
    public void setCancelTextColor(int cancelTextColor) {
        if (cancelButton != null) {
            cancelButton.setTextColor(cancelTextColor);
        }else{
            this.cancelTextColor = cancelTextColor;
        }
    }

    /**
     * Same rule as setCancelTextColor, applied to the confirm button.
     */
    public void setConfirmTextColor(int confirmTextColor) {
        if (confirmButton != null) {
            confirmButton.setTextColor(confirmTextColor);
        }else{
            this.confirmTextColor = confirmTextColor;
        }
    }

    /**
     * Takes effect only if called before the first show, because the header is built once.
     */
    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    /**
     * Called once from createContentView; the returned view becomes the weighted body below the
     * header.
     */
    public abstract V createBodyView();

    public void onContentReady() {
    }

}
