/*
 * Shows a fixed-layout confirmation dialog on a half-transparent style, sized to 85% of the
 * display width. The cancel button only closes it. The confirm button first calls the listener
 * given to setClickListener, if one is set, and then closes it, so the listener runs while the
 * dialog is still showing.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Objects;

import quaralix.esaipay.com.app.R;

public class BaojiaDialog extends Dialog {
    private OnDialogButtonClickListener clickListener;

    public BaojiaDialog(Context context) {
        super(context, R.style.HalfTransparentDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_baojia);
        //这里设置弹框背景色透明
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This MATCH_PARENT value is replaced by the next assignment. With a 1080 px wide display,
        // the width becomes (int)(0.85 * 1080) = 918 px.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 宽度设置为屏幕的0.85
        p.width =(int) (0.85*getWindow().getWindowManager().
                getDefaultDisplay().getWidth());
        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView ok = (TextView) findViewById(R.id.tv_sure);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, confirm behaves like cancel.
                if (null != clickListener) {
                    clickListener.sureClick();
                }
                dismiss();
            }
        });
    }

    /**
     * 设置监听
     */
    public void setClickListener(OnDialogButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 自定义按钮的点击事件
     */
    public interface OnDialogButtonClickListener {
        void sureClick();
    }
}
