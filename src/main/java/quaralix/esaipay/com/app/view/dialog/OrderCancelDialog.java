/*
 * Shows a non-cancelable message dialog with an optional title and up to two buttons, all set up
 * through a Builder that packs the texts and the content gravity into the fragment arguments.
 * createDialog attaches that bundle to a new instance. bindViews later reads it back, fills the
 * title, message and button views, and hides any title or button whose text is null or empty.
 * Either button first notifies the optional listener, the left one through anniuButtonClick and
 * the right one through anniu2ButtonClick, and then dismisses the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

/**
 * 订单操作对话框
 */
public class OrderCancelDialog extends BaseCustomDialog {
    /**
     * Filled from the arguments in bindViews; they stay null when the dialog has no arguments
     * bundle.
     */
    CharSequence title;
    CharSequence content;
    CharSequence btnLeftText;
    CharSequence btnRightText;
    TextView tvContent;
    /**
     * Optional: both click handlers null-check it, so without a listener a tap only dismisses the
     * dialog.
     */
    private ShouhouweixiutishiDialog.OnDialogButtonClickListener listener;


    public void setOnButtonClickListener(ShouhouweixiutishiDialog.OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fragments are re-created through a public no-argument constructor, so every input arrives
     * through the arguments bundle rather than constructor parameters.
     */
    public OrderCancelDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches no longer close the dialog, so one of the two buttons
        // is the only way out.
        setCancelable(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_order_cancel;
    }

    @Override
    protected void bindViews(View aView) {
        Bundle arguments = getArguments();
        // This default alignment is used only when no arguments bundle exists.
        int contentGravity = Gravity.LEFT;
        if (null != arguments) {
            title = arguments.getCharSequence("title");
            content = arguments.getCharSequence("content");
            btnLeftText = arguments.getCharSequence("btnLeftText");
            btnRightText = arguments.getCharSequence("btnRightText");
            contentGravity = arguments.getInt("contentGravity");
        }

        TextView tvTitle = (TextView) aView.findViewById(R.id.tv_title);
        tvContent = (TextView) aView.findViewById(R.id.tv_content);
        TextView tvLeft = (TextView) aView.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) aView.findViewById(R.id.tv_right);


        // The content is set without a check, so null content shows as empty text and the view
        // stays visible, unlike the title and buttons below.
        tvContent.setGravity(contentGravity);
        tvContent.setText(content);

        // TextUtils.isEmpty treats null and "" alike. For example, setInputText(null, msg, "No",
        // "Yes") gives a dialog with no title row and two buttons.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(btnLeftText)) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setText(btnLeftText);
        }

        if (TextUtils.isEmpty(btnRightText)) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setText(btnRightText);
        }


        tvLeft.setOnClickListener(view -> {
            if (listener != null) {
                listener.anniuButtonClick();
            }
            // Dismiss runs after the callback, so the listener runs while the dialog is still
            // showing.
            dismiss();
        });

        tvRight.setOnClickListener(view -> {
            if (listener != null) {
                listener.anniu2ButtonClick();
            }
            dismiss();
        });

    }

    /**
     * Nothing to do here, because bindViews already fills every view.
     */
    @Override
    protected void setViews() {
    }


    public static class Builder extends BaseEasyDialog.Builder<OrderCancelDialog.Builder> {

        /**
         * Collects all inputs. Every setInputText overload writes the same keys again, so the last
         * call wins.
         */
        private Bundle bundle = new Bundle();

        public Builder(Context context) {
            super(context);
        }

        /**
         * @param title         标题
         * @param content       主要内容
         * @param btnLeftText   左边按钮文字
         * @param btnRightText  右边按钮文字
         */
        public OrderCancelDialog.Builder setInputText(CharSequence title, CharSequence content, CharSequence btnLeftText, CharSequence btnRightText) {
            bundle.putCharSequence("title", title);
            bundle.putCharSequence("content", content);
            bundle.putCharSequence("btnLeftText", btnLeftText);
            bundle.putCharSequence("btnRightText", btnRightText);
            return this;
        }

        /**
         * @param title           标题
         * @param content         主要内容
         * @param btnLeftText     左边按钮文字
         * @param btnRightText    右边按钮文字
         * @param contentGravity  文本对齐方式
         */
        public OrderCancelDialog.Builder setInputText(CharSequence title, CharSequence content, CharSequence btnLeftText, CharSequence btnRightText, int contentGravity) {
            // Same as the four-text overload, but it also stores the alignment; for example,
            // Gravity.CENTER centers the message.
            bundle.putCharSequence("title", title);
            bundle.putCharSequence("content", content);
            bundle.putCharSequence("btnLeftText", btnLeftText);
            bundle.putCharSequence("btnRightText", btnRightText);
            bundle.putCharSequence("btnRightText", btnRightText);
            bundle.putInt("contentGravity", contentGravity);
            return this;
        }


        @Override
        protected OrderCancelDialog createDialog() {
            OrderCancelDialog dialog = new OrderCancelDialog();
            // Attaching the bundle here is what bindViews later reads back through getArguments.
            dialog.setArguments(bundle);
            return dialog;
        }

    }

}
