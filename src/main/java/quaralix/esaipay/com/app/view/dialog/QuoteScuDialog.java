/*
 * Shows a simple notice dialog whose only action is a confirm area that closes it. The Builder
 * passes an empty Bundle as arguments and onCreate reads nothing from it, so the dialog's content
 * comes entirely from its layout. Tapping the confirm area only dismisses the dialog.
 */
package quaralix.esaipay.com.app.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

import quaralix.esaipay.com.app.R;

public class QuoteScuDialog extends BaseCustomDialog {
    private OnDialogButtonClickListener buttonClickListner;
    public void setOnButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListner = listener;
    }
    private TextView text;
    private LinearLayout sure;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void bindViews(View view) {
        sure = findView(R.id.sure);
        text = findView(R.id.text);
    }
    @Override
    protected void setViews() {
        // The confirm area is a LinearLayout, so the tap target covers everything inside it, not
        // just one text view.
        sure.setOnClickListener(v -> dismiss());
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_quoscu;
    }
    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        /**
         * Stays empty because this Builder has no setter, though createDialog still attaches it as
         * arguments.
         */
        private Bundle bundle;
        public Builder(Context context) {
            super(context);
            bundle = new Bundle();
        }
        @Override
        protected QuoteScuDialog createDialog() {
            QuoteScuDialog dialog = new QuoteScuDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
    public interface OnDialogButtonClickListener {
        void cancelButtonClick();
        void okButtonClick();
    }
}
