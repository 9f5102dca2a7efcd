package quaralix.esaipay.com.app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Dialog whose content is a layout: the subclass names it (getLayoutResId) and fills it (initData)
 * when the dialog is created.
 */
public abstract class BaseDialog extends Dialog {
    /** Optional reactions to the dialog's two buttons, for subclasses that have them. */
    public OnCancelClickListener onCancelClickListener;
    public OnConfirmClickListener onConfirmClickListener;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initData();
    }

    protected abstract int getLayoutResId();

    protected abstract void initData();

    public interface OnCancelClickListener {
        void onCancel();
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
