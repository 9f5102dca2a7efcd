package app.order.todo.mvp;

import app.ui.dialog.common.ContentDialog;
import app.util.CommonUtils;
import quaralix.esaipay.com.app.ui.fragment.order.todo.ToDoOrderListFragment;

/**
 * 提示对话框回调，确认时处理传入的文本
 */
public class CopyOrderCallback implements ContentDialog.ContentActionListener {
    public final ToDoOrderListFragment fragment;
    public final String text;

    public CopyOrderCallback(ToDoOrderListFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    /**
     * The text captured at construction goes with the context to CommonUtils.copyText, but only on
     * confirm.
     */
    @Override
    public void onPositive() {
        CommonUtils.copyText(fragment.mContext, text);
    }

    /**
     * Dismissing without confirming leaves the text unused.
     */
    @Override
    public void onNegative() { }
}
