// Stand-in for kale EasyDialog's BaseEasyDialog: a DialogFragment built by a Builder (title, message, buttons).
package kale.ui.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseEasyDialog extends DialogFragment {
    static final String KEY_TITLE = "key_title";
    static final String KEY_MESSAGE = "key_message";
    static final String KEY_POSITIVE = "key_positive_text";
    static final String KEY_NEGATIVE = "key_negative_text";
    static final String KEY_CANCELABLE = "key_cancelable";

    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    public void show(FragmentManager manager) {
        show(manager, "easy-dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        setCancelable(args.getBoolean(KEY_CANCELABLE, true));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (args.getCharSequence(KEY_TITLE) != null) {
            builder.setTitle(args.getCharSequence(KEY_TITLE));
        }
        if (args.getCharSequence(KEY_MESSAGE) != null) {
            builder.setMessage(args.getCharSequence(KEY_MESSAGE));
        }
        if (args.getCharSequence(KEY_POSITIVE) != null) {
            builder.setPositiveButton(args.getCharSequence(KEY_POSITIVE), positiveListener);
        }
        if (args.getCharSequence(KEY_NEGATIVE) != null) {
            builder.setNegativeButton(args.getCharSequence(KEY_NEGATIVE), negativeListener);
        }
        modifyAlertDialogBuilder(builder);
        return builder.create();
    }

    protected void modifyAlertDialogBuilder(AlertDialog.Builder builder) {
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        private final Bundle bundle = new Bundle();
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public T setTitle(CharSequence title) {
            bundle.putCharSequence(KEY_TITLE, title);
            return (T) this;
        }

        public T setMessage(CharSequence message) {
            bundle.putCharSequence(KEY_MESSAGE, message);
            return (T) this;
        }

        public T setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            bundle.putCharSequence(KEY_POSITIVE, text);
            positiveListener = listener;
            return (T) this;
        }

        public T setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            bundle.putCharSequence(KEY_NEGATIVE, text);
            negativeListener = listener;
            return (T) this;
        }

        public T setCancelable(boolean cancelable) {
            bundle.putBoolean(KEY_CANCELABLE, cancelable);
            return (T) this;
        }

        protected abstract BaseEasyDialog createDialog();

        public <D extends BaseEasyDialog> D build() {
            BaseEasyDialog dialog = createDialog();
            Bundle args = dialog.getArguments();
            if (args == null) {
                dialog.setArguments(new Bundle(bundle));
            } else {
                for (String key : bundle.keySet()) {
                    if (!args.containsKey(key)) {
                        args.putAll(bundle);
                        break;
                    }
                }
            }
            dialog.positiveListener = positiveListener;
            dialog.negativeListener = negativeListener;
            return (D) dialog;
        }
    }
}
