// Stand-in for kale EasyDialog's EasyDialog: a plain alert dialog fragment made by EasyDialog.Builder.
package kale.ui.view.dialog;

import android.content.Context;

public class EasyDialog extends BaseEasyDialog {
    public static class Builder extends BaseEasyDialog.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected EasyDialog createDialog() {
            return new EasyDialog();
        }
    }
}
