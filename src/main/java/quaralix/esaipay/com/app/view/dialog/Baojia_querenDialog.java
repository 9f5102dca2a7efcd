/*
 * Shows a confirmation dialog that displays an amount string passed to the constructor, on a
 * half-transparent style at 85% of the display width. The constructor stores the amount, and
 * onCreate writes it into tv_money. Cancel just closes the dialog; confirm calls the optional
 * listener set through setClickListener and then closes it.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import quaralix.esaipay.com.app.R;

public class Baojia_querenDialog extends Dialog {

        private OnDialogButtonClickListener clickListener;
        /**
         * Amount text shown in tv_money, used as given with no parsing or formatting.
         */
        private String money;
        public Baojia_querenDialog(Context context, String money) {
            super(context, R.style.HalfTransparentDialog);
            this.money = money;
        }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setContentView(R.layout.dialog_baojia_queren);
            //这里设置弹框背景色透明
            Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Overwritten just below: a 720 px display gives (int)(0.85 * 720) = 612 px.
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 宽度设置为屏幕的0.85
            p.width =(int) (0.85*getWindow().getWindowManager().
                    getDefaultDisplay().getWidth());
            TextView cancel = (TextView) findViewById(R.id.tv_cancel);
            TextView ok = (TextView) findViewById(R.id.tv_sure);
            TextView tv_money = (TextView) findViewById(R.id.tv_money);
            // isTrimEmpty is true for null, empty or whitespace-only text, so a money value of
            // null or "  " leaves the text the layout defines for tv_money.
            if (!StringUtils.isTrimEmpty(money)) {
                tv_money.setText(money);
            }
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be unset; the dialog still closes.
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
        public interface OnDialogButtonClickListener{
            void sureClick();
        }

}
