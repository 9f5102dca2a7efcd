/*
 * Base class for dialogs anchored to the bottom of the screen. The constructor builds a Dialog
 * with no title and a transparent background, and its window holds one FrameLayout that is as wide
 * as the screen. Subclasses supply the actual view through createContentView. The first show call
 * creates that view and later calls reuse it, so any state a subclass reads in createContentView
 * must be set before the first show. Back-key presses go through onKey, which dismisses the dialog
 * itself.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 底部自定义dialog基类
 */
public abstract class BaseDialog2<V extends View> implements DialogInterface.OnKeyListener {

    /**
     * Set to true after the first show, so createContentView runs only once per instance.
     */
    public boolean shown = false;
    public Context context;
    public int screenWidth;
    public FrameLayout container;
    public Dialog dialog;

    public BaseDialog2(Context context) {
        this.context = context;
        // 获取屏幕宽度
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(metrics);
        // Full display width in pixels, for example 1080 on a 1080x2340 screen; it later becomes
        // the container width.
        screenWidth = metrics.widthPixels;
        // 窗体容器
        container = new FrameLayout(this.context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        // 创建窗体
        dialog = new Dialog(this.context);
        dialog.setCanceledOnTouchOutside(true);
        // Non-cancelable, so the default back handling does nothing; onKey below dismisses on back
        // instead.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(this);
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置显示位置
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature must run before setContentView, because the window throws once
            // content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setContentView(container);
        }
        // 设置窗体宽度
        int w = screenWidth;
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = w;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        container.setLayoutParams(params);
    }

    public final void show() {
        if (!shown) {
            setContentView(createContentView());
            shown = true;
        }
        dialog.show();
    }

    public abstract V createContentView();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.dialog.dismiss();
            }
        }
        // Returning false leaves the key event unconsumed, even after dismissing.
        return false;
    }

    public void setContentView(View contentView) {
        container.removeAllViews();
        container.addView(contentView);
    }
}
